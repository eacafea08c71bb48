/*
 * Binds gender_choose_dialog_view, a LinearLayout root with three TextViews: cancel, female and
 * male. inflate creates the views, and bind looks up the ids in that order. bind returns a binding
 * holding all three, or throws NullPointerException with the resource name of the first missing
 * one.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class GenderChooseDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView female;

  @NonNull
  public final TextView male;

  private GenderChooseDialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView female, @NonNull TextView male) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.female = female;
    this.male = male;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderChooseDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root comes back
    // with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderChooseDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gender_choose_dialog_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderChooseDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing cancel view stops the search before female and male are looked up.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      // All three views are non-null here; the root cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new GenderChooseDialogViewBinding((LinearLayout) rootView, cancel, female, male);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

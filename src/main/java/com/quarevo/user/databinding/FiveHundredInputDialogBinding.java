/*
 * Binds five_hundred_input_dialog, whose RoundLinearLayout root holds two CheckBoxes (cancel,
 * confirm), an EditText content and two TextViews (length, title). inflate creates the tree and
 * passes its root to bind. bind resolves the five ids in that order, stopping at the first one not
 * found and throwing NullPointerException with its resource name. On success the private
 * constructor stores each view once in a final field, giving callers typed access without repeated
 * lookups.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundLinearLayout;
import com.quarevo.user.R;

public final class FiveHundredInputDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final CheckBox cancel;

  @NonNull
  public final CheckBox confirm;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView title;

  private FiveHundredInputDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CheckBox cancel, @NonNull CheckBox confirm, @NonNull EditText content,
      @NonNull TextView length, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.length = length;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveHundredInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveHundredInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.five_hundred_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveHundredInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each lookup so the shared throw after the block can report which
      // view failed; for instance, a missing length leaves id as R.id.length.
      id = R.id.cancel;
      CheckBox cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      CheckBox confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundLinearLayout; otherwise it throws
      // ClassCastException.
      return new FiveHundredInputDialogBinding((RoundLinearLayout) rootView, cancel, confirm,
          content, length, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

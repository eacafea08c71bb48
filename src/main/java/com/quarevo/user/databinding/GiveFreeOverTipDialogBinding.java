/*
 * Binds the give_free_over_tip_dialog layout, rooted at a CardView, to a confirm CheckBox and two
 * TextViews. bind looks up the three children in the order confirm, desc, title. It either returns
 * a binding with all of them set or throws a NullPointerException naming the first absent id.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class GiveFreeOverTipDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Held as a CheckBox, so its checked state can be read and set through this field without a
   * cast.
   */
  @NonNull
  public final CheckBox confirm;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private GiveFreeOverTipDialogBinding(@NonNull CardView rootView, @NonNull CheckBox confirm,
      @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveFreeOverTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveFreeOverTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, the view is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.give_free_over_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveFreeOverTipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each search, so after a break it still holds the id that was not
      // found; a missing desc is reported as com.quarevo.user:id/desc.
      id = R.id.confirm;
      CheckBox confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GiveFreeOverTipDialogBinding((CardView) rootView, confirm, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

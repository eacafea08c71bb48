/*
 * Binds the group_buy_open_group_number_tip_dialog layout, whose CardView root contains one
 * required CheckBox with id confirm. Both inflate overloads end in bind, which returns a binding
 * holding the root and the CheckBox, or throws naming confirm if it is absent.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class GroupBuyOpenGroupNumberTipDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox confirm;

  /**
   * Private, so bind is the only caller, and it passes confirm only after a non-null lookup.
   */
  private GroupBuyOpenGroupNumberTipDialogBinding(@NonNull CardView rootView,
      @NonNull CheckBox confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyOpenGroupNumberTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyOpenGroupNumberTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the CardView root itself, with layout params taken from
    // parent. Attaching by hand then requires a non-null parent.
    View root = inflater.inflate(R.layout.group_buy_open_group_number_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyOpenGroupNumberTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm;
      CheckBox confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView. Any other root class fails here even though
      // confirm was found.
      return new GroupBuyOpenGroupNumberTipDialogBinding((CardView) rootView, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

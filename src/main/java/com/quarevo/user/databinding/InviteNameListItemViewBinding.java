/*
 * Gives typed access to the five child views of one invite_name_list_item_view layout, whose root
 * is a LinearLayout. Instances come from inflate, which inflates and can attach the result, or
 * from bind applied to an existing view. bind checks each child in turn and throws before
 * construction if one is missing, so no field of an instance is null.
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

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

public final class InviteNameListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView inviteDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNum;

  private InviteNameListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView avatar, @NonNull TextView income, @NonNull TextView inviteDate,
      @NonNull TextView name, @NonNull TextView orderNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.income = income;
    this.inviteDate = inviteDate;
    this.name = name;
    this.orderNum = orderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteNameListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteNameListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand only when asked, so it is attached at
    // most once; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invite_name_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteNameListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view, and that
    // resource's name goes into the exception below.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      // The resource ID is invite_date, so a missing view is reported as invite_date, not
      // inviteDate; order_num below works the same way.
      id = R.id.invite_date;
      TextView inviteDate = ViewBindings.findChildViewById(rootView, id);
      if (inviteDate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new InviteNameListItemViewBinding((LinearLayout) rootView, avatar, income, inviteDate,
          name, orderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

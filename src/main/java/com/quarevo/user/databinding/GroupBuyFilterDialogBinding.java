/*
 * Turns group_buy_filter_dialog into typed references to its confirm text and list. Inflate always
 * ends in bind, which returns a binding only if both ids are found under the root and otherwise
 * throws naming the missing one.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

/**
 * Views of group_buy_filter_dialog under a LinearLayout root: the group-buy list and the confirm
 * action. Both are required.
 */
public final class GroupBuyFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView groupBuyRv;

  private GroupBuyFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull RecyclerView groupBuyRv) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.groupBuyRv = groupBuyRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached here, so it takes parent's layout
    // params; attaching happens only through the branch below.
    View root = inflater.inflate(R.layout.group_buy_filter_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // confirm is looked up before groupBuyRv, so when both are missing the exception reports
    // confirm.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.groupBuyRv;
      RecyclerView groupBuyRv = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyRv == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new GroupBuyFilterDialogBinding((LinearLayout) rootView, confirm, groupBuyRv);
    }
    // id still holds the failing lookup, and its resource name, such as
    // com.quarevo.user:id/groupBuyRv, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the order_type_group_buy_label layout, whose root is a single TextView with no children to
 * look up, so bind only checks for null and casts the root.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarevo.user.R;

public final class OrderTypeGroupBuyLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private OrderTypeGroupBuyLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTypeGroupBuyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTypeGroupBuyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_type_group_buy_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTypeGroupBuyLabelBinding bind(@NonNull View rootView) {
    // This explicit check replaces the child lookups other bindings fail on first; a root that is
    // not a TextView passes it and then fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderTypeGroupBuyLabelBinding((TextView) rootView);
  }
}

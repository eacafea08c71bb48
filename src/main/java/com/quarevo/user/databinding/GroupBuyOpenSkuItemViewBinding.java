/*
 * Binds group_buy_open_sku_item_view, a LinearLayout root with two required TextViews, price and
 * skuName. inflate produces the tree, and bind resolves price first, then skuName, so when both
 * are missing the exception names price.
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

public final class GroupBuyOpenSkuItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView skuName;

  /**
   * Private, so only bind constructs it. Both view parameters are TextViews, so the order price
   * then skuName must match the call in bind.
   */
  private GroupBuyOpenSkuItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull TextView skuName) {
    this.rootView = rootView;
    this.price = price;
    this.skuName = skuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyOpenSkuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyOpenSkuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root with parent-derived
    // layout params. The manual attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.group_buy_open_sku_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyOpenSkuItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The cast requires the root to be a LinearLayout.
      return new GroupBuyOpenSkuItemViewBinding((LinearLayout) rootView, price, skuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

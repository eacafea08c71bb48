/*
 * Binds the square root container of the service_place_order_remark_image_item_view_add layout to
 * its two ImageViews, delete and image_item. The inflate overloads build the tree from that layout
 * and pass its root to bind. bind looks up delete first and image_item second, and only then calls
 * the private constructor. The first id not found stops the search and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.square.SquareRelativeLayout;
import com.quarevo.user.R;

public final class ServicePlaceOrderRemarkImageItemViewAddBinding implements ViewBinding {
  /**
   * Typed as SquareRelativeLayout because bind casts its root to that class, which throws
   * ClassCastException for any other root.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imageItem;

  private ServicePlaceOrderRemarkImageItemViewAddBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView imageItem) {
    this.rootView = rootView;
    this.delete = delete;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePlaceOrderRemarkImageItemViewAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePlaceOrderRemarkImageItemViewAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_place_order_remark_image_item_view_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePlaceOrderRemarkImageItemViewAddBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      return new ServicePlaceOrderRemarkImageItemViewAddBinding((SquareRelativeLayout) rootView,
          delete, imageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the service_place_order_remark_image_item_view layout, whose SquareRelativeLayout root
 * holds a delete ImageView and an image_item view typed as RoundedImageView. It uses the same ids
 * as ServicePlaceOrderRemarkImageItemViewAddBinding but differs in the type of imageItem and in
 * the layout it inflates. inflate builds the tree and passes its root to bind. bind checks delete
 * and then image_item before constructing the binding, and throws a NullPointerException naming
 * the first missing id.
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

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.foin.baselibrary.view.widget.square.SquareRelativeLayout;
import com.quarevo.user.R;

public final class ServicePlaceOrderRemarkImageItemViewBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundedImageView imageItem;

  private ServicePlaceOrderRemarkImageItemViewBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView delete, @NonNull RoundedImageView imageItem) {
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
  public static ServicePlaceOrderRemarkImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePlaceOrderRemarkImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view as the item root itself; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.service_place_order_remark_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePlaceOrderRemarkImageItemViewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image_item;
      // Assigning the lookup to RoundedImageView means an image_item of another class in this
      // layout fails with ClassCastException, not with the missing-id error.
      RoundedImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      return new ServicePlaceOrderRemarkImageItemViewBinding((SquareRelativeLayout) rootView,
          delete, imageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

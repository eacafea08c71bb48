/*
 * Gives typed access to the count, image and serviceName children of the
 * year_meal_place_order_gift_service_item_view layout, under a LinearLayout root. inflate builds
 * the view and passes it to bind. bind finds the three children in order and returns a fully
 * populated binding, or throws naming the first missing id.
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

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;

public final class YearMealPlaceOrderGiftServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView serviceName;

  private YearMealPlaceOrderGiftServiceItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView count, @NonNull RoundedImageView image, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.count = count;
    this.image = image;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearMealPlaceOrderGiftServiceItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearMealPlaceOrderGiftServiceItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Adding the root to parent is done below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.year_meal_place_order_gift_service_item_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearMealPlaceOrderGiftServiceItemViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run as count, image, serviceName. If count and serviceName are both missing, the
    // exception names count.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and that is checked only after all three children
      // are found.
      return new YearMealPlaceOrderGiftServiceItemViewBinding((LinearLayout) rootView, count,
          image, serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

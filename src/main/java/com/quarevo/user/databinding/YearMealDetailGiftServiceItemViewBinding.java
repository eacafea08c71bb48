/*
 * Gives typed access to the views of the year_meal_detail_gift_service_item_view layout, whose
 * root must be a LinearLayout. Either inflate overload inflates the layout, optionally adds it to
 * parent, and passes the root to bind. bind checks each id in turn, then builds the binding or
 * throws NullPointerException naming the first missing id.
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

public final class YearMealDetailGiftServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its class comes from the base library package; a view of another class under this id fails
   * with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView serviceName;

  private YearMealDetailGiftServiceItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView price, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearMealDetailGiftServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearMealDetailGiftServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false gives the root layout params made by that parent
    // without adding it, which suits containers that attach their children themselves.
    View root = inflater.inflate(R.layout.year_meal_detail_gift_service_item_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearMealDetailGiftServiceItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Reaching this return means all three views were found; the cast then requires the root to
      // be a LinearLayout.
      return new YearMealDetailGiftServiceItemViewBinding((LinearLayout) rootView, image, price,
          serviceName);
    }
    // Reached only through a break; getResourceName turns the numeric id held in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

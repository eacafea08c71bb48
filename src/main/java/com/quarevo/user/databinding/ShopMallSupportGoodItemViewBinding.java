/*
 * Holds typed references to the views of a product item layout: a rounded image, a name and a
 * price. Inflation builds R.layout.shop_mall_support_good_item_view and passes the root to bind.
 * bind resolves the three children in declaration order, throws on the first missing one, and
 * casts the root to LinearLayout. Every field of a returned binding is non-null and fixed for its
 * lifetime.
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

public final class ShopMallSupportGoodItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView price;

  private ShopMallSupportGoodItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView goodImage, @NonNull TextView goodName, @NonNull TextView price) {
    this.rootView = rootView;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMallSupportGoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMallSupportGoodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is done by addView below, so bind
    // always sees the layout's root.
    View root = inflater.inflate(R.layout.shop_mall_support_good_item_view, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMallSupportGoodItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Lookups run in field order with id set first. If goodName and price are both missing, the
    // exception names goodName.
    missingId: {
      id = R.id.goodImage;
      RoundedImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShopMallSupportGoodItemViewBinding((LinearLayout) rootView, goodImage, goodName,
          price);
    }
    // The failing id is turned into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

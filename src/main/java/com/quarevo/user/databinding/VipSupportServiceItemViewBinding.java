/*
 * Wraps an item layout whose root is a CardView holding an image and three text views. inflate
 * creates the card and hands it to bind, which finds each child by id and builds the object
 * through the private constructor only when all four exist; otherwise it throws a
 * NullPointerException with the missing id's resource name. getRoot returns the CardView itself.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class VipSupportServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  private VipSupportServiceItemViewBinding(@NonNull CardView rootView,
      @NonNull TextView discountPrice, @NonNull TextView price, @NonNull ImageView serviceImage,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.price = price;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSupportServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipSupportServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the CardView, not parent; parent only shapes
    // its layout params. Adding happens below on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_support_service_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSupportServiceItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is discountPrice, price, serviceImage, serviceName; if price is absent, id is
    // R.id.price on exit and the last two lookups are skipped. A serviceImage that is not an
    // ImageView fails its cast with ClassCastException.
    missingId: {
      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new VipSupportServiceItemViewBinding((CardView) rootView, discountPrice, price,
          serviceImage, serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the views of the home_seckill_service_item_view layout to typed fields. Both inflate
 * overloads end in bind, which looks up four required children under a LinearLayout root and
 * either returns a binding holding them all or throws naming the first absent id.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;

public final class HomeSeckillServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout saleOutView;

  @NonNull
  public final TextView serviceName;

  /**
   * Private so that instances only come from bind, after every child has been found non-null.
   */
  private HomeSeckillServiceItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView price,
      @NonNull RelativeLayout saleOutView, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
    this.saleOutView = saleOutView;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSeckillServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSeckillServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent, if any, still supplies layout
    // params, and attachment is done by hand on the next lines.
    View root = inflater.inflate(R.layout.home_seckill_service_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSeckillServiceItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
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

      id = R.id.saleOutView;
      RelativeLayout saleOutView = ViewBindings.findChildViewById(rootView, id);
      if (saleOutView == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new HomeSeckillServiceItemViewBinding((LinearLayout) rootView, image, price,
          saleOutView, serviceName);
    }
    // Reached only by a break, so id is the first missing one; e.g. image found but price absent
    // leaves R.id.price, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

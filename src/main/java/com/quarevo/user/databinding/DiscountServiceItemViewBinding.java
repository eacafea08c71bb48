/*
 * Binds discount_service_item_view, a LinearLayout root with eight required descendants: seven
 * TextViews and one RoundImageView. Both inflate overloads end in bind, which fetches the ids in
 * declaration order, firstReduce through vipPrice. bind builds an instance only if every lookup
 * succeeds. A missing view stops the search at once and becomes a NullPointerException whose
 * message carries that view's resource name.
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

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

public final class DiscountServiceItemViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstReduce;

  @NonNull
  public final TextView giveCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView vipPrice;

  private DiscountServiceItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstReduce, @NonNull TextView giveCount, @NonNull TextView price,
      @NonNull RoundImageView serviceImage, @NonNull TextView serviceName, @NonNull TextView symbol,
      @NonNull TextView unit, @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.firstReduce = firstReduce;
    this.giveCount = giveCount;
    this.price = price;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.symbol = symbol;
    this.unit = unit;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive layout params from, so the root's
    // layout width and height attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so that inflate returns the layout root, which
    // bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.discount_service_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountServiceItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the lines after this block, while full success returns
    // from inside it, so the throw runs only on a miss. For example, if serviceImage is absent,
    // price was the last success and id holds R.id.serviceImage.
    missingId: {
      id = R.id.firstReduce;
      TextView firstReduce = ViewBindings.findChildViewById(rootView, id);
      if (firstReduce == null) {
        break missingId;
      }

      id = R.id.giveCount;
      TextView giveCount = ViewBindings.findChildViewById(rootView, id);
      if (giveCount == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      RoundImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.vipPrice;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new DiscountServiceItemViewBinding((LinearLayout) rootView, firstReduce, giveCount,
          price, serviceImage, serviceName, symbol, unit, vipPrice);
    }
    // getResourceName yields the full "package:type/name" form, e.g. "com.quarevo.user:id/vipPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

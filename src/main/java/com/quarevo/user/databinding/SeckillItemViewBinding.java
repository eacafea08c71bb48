/*
 * Binds the seckill_item_view layout, whose root is a rounded linear layout exposed both by
 * getRoot and by the itemView field. The inflate overloads build the tree and call bind. Bind
 * resolves the six required children by id, reusing one id variable so that the first missing view
 * is reported by resource name. Everything found is then passed to the private constructor, which
 * keeps it in final fields.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.foin.baselibrary.view.widget.roundview.RoundLinearLayout;
import com.quarevo.user.R;

public final class SeckillItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView discountTotal;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RoundLinearLayout itemView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final ImageView snatch;

  private SeckillItemViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView discountTotal, @NonNull RoundLinearLayout itemView, @NonNull TextView price,
      @NonNull TextView salePrice, @NonNull RoundImageView serviceImage,
      @NonNull TextView serviceName, @NonNull ImageView snatch) {
    this.rootView = rootView;
    this.discountTotal = discountTotal;
    this.itemView = itemView;
    this.price = price;
    this.salePrice = salePrice;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.snatch = snatch;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a true flag with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.seckill_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.discountTotal;
      TextView discountTotal = ViewBindings.findChildViewById(rootView, id);
      if (discountTotal == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it can never be reported missing; a
      // root of another type throws ClassCastException here, after discountTotal has been found.
      RoundLinearLayout itemView = (RoundLinearLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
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

      id = R.id.snatch;
      ImageView snatch = ViewBindings.findChildViewById(rootView, id);
      if (snatch == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field the constructor sets
      // is non-null.
      return new SeckillItemViewBinding((RoundLinearLayout) rootView, discountTotal, itemView, price,
          salePrice, serviceImage, serviceName, snatch);
    }
    // Reached only through a break; for example, a missing snatch leaves id at R.id.snatch, and
    // its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

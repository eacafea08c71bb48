/*
 * Wraps one inflated meal-order list item so callers reach its eighteen child views through typed
 * fields instead of repeated lookups. Either inflate overload loads the meal_order_item_view
 * layout and passes the new root to bind. bind finds each required child by id in a fixed order
 * and hands them all to the private constructor. A missing child stops bind with a
 * NullPointerException naming the id, so any binding that exists has every field set. The fields
 * are final, so one binding stays tied to one view tree for its lifetime.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

public final class MealOrderItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView attrSku;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final CheckBox lookPack;

  @NonNull
  public final TextView mealRefund;

  @NonNull
  public final TextView mealTimes;

  @NonNull
  public final TextView needService;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final TextView refundDate;

  @NonNull
  public final LinearLayout refundDateView;

  @NonNull
  public final LinearLayout refundView;

  @NonNull
  public final ImageView seckillOrder;

  @NonNull
  public final TextView sendService;

  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  /**
   * Looked up under the id store_icon, unlike the other fields, whose ids match their names.
   */
  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView total;

  private MealOrderItemViewBinding(@NonNull FrameLayout rootView, @NonNull TextView attrSku,
      @NonNull TextView expireTime, @NonNull CheckBox lookPack, @NonNull TextView mealRefund,
      @NonNull TextView mealTimes, @NonNull TextView needService, @NonNull TextView orderStatus,
      @NonNull TextView payOrder, @NonNull TextView refundDate,
      @NonNull LinearLayout refundDateView, @NonNull LinearLayout refundView,
      @NonNull ImageView seckillOrder, @NonNull TextView sendService,
      @NonNull RoundImageView serviceImage, @NonNull TextView serviceName,
      @NonNull ImageView storeIcon, @NonNull TextView storeName, @NonNull TextView total) {
    this.rootView = rootView;
    this.attrSku = attrSku;
    this.expireTime = expireTime;
    this.lookPack = lookPack;
    this.mealRefund = mealRefund;
    this.mealTimes = mealTimes;
    this.needService = needService;
    this.orderStatus = orderStatus;
    this.payOrder = payOrder;
    this.refundDate = refundDate;
    this.refundDateView = refundDateView;
    this.refundView = refundView;
    this.seckillOrder = seckillOrder;
    this.sendService = sendService;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.total = total;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false flag
    // keeps the call returning the layout's own root rather than parent, and that root is the view
    // bind needs.
    View root = inflater.inflate(R.layout.meal_order_item_view, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding. rootView must be a FrameLayout holding every
   * required id beneath it, or a lookup or the cast fails.
   */
  @NonNull
  public static MealOrderItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still holding the id that was not found,
    // so only the first missing view is reported even if several are absent. For example, if
    // orderStatus were missing, the six lookups before it succeed, the seventh finds null, and the
    // code after the block names orderStatus.
    missingId: {
      id = R.id.attrSku;
      TextView attrSku = ViewBindings.findChildViewById(rootView, id);
      if (attrSku == null) {
        break missingId;
      }

      id = R.id.expireTime;
      TextView expireTime = ViewBindings.findChildViewById(rootView, id);
      if (expireTime == null) {
        break missingId;
      }

      id = R.id.lookPack;
      CheckBox lookPack = ViewBindings.findChildViewById(rootView, id);
      if (lookPack == null) {
        break missingId;
      }

      id = R.id.mealRefund;
      TextView mealRefund = ViewBindings.findChildViewById(rootView, id);
      if (mealRefund == null) {
        break missingId;
      }

      id = R.id.mealTimes;
      TextView mealTimes = ViewBindings.findChildViewById(rootView, id);
      if (mealTimes == null) {
        break missingId;
      }

      id = R.id.needService;
      TextView needService = ViewBindings.findChildViewById(rootView, id);
      if (needService == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.payOrder;
      TextView payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
        break missingId;
      }

      id = R.id.refundDate;
      TextView refundDate = ViewBindings.findChildViewById(rootView, id);
      if (refundDate == null) {
        break missingId;
      }

      id = R.id.refundDateView;
      LinearLayout refundDateView = ViewBindings.findChildViewById(rootView, id);
      if (refundDateView == null) {
        break missingId;
      }

      id = R.id.refundView;
      LinearLayout refundView = ViewBindings.findChildViewById(rootView, id);
      if (refundView == null) {
        break missingId;
      }

      id = R.id.seckillOrder;
      ImageView seckillOrder = ViewBindings.findChildViewById(rootView, id);
      if (seckillOrder == null) {
        break missingId;
      }

      id = R.id.sendService;
      TextView sendService = ViewBindings.findChildViewById(rootView, id);
      if (sendService == null) {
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

      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new MealOrderItemViewBinding((FrameLayout) rootView, attrSku, expireTime, lookPack,
          mealRefund, mealTimes, needService, orderStatus, payOrder, refundDate, refundDateView,
          refundView, seckillOrder, sendService, serviceImage, serviceName, storeIcon, storeName,
          total);
    }
    // getResourceName turns the numeric id into a package:type/entry string, giving a message that
    // ends in id/orderStatus in the case above. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

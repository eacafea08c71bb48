/*
 * Holds direct references to the views of the service_place_order_activity layout, so callers
 * reach them through fields instead of repeated lookups. Either inflate overload builds the view
 * tree from that layout and passes its root to bind. bind can also wrap a tree the caller inflated
 * some other way. bind looks up 39 child ids in a fixed order and, only when every one is found,
 * hands them with the root to the private constructor. A missing id stops the search at once and
 * ends in a NullPointerException naming that id, so a half-filled binding is never returned.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

public final class ServicePlaceOrderActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts
   * whatever root it is given to LinearLayout, so this is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor. Because bind rejects any
   * null lookup, a caller needs no null check on these references.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout addressView;

  /**
   * The only RelativeLayout among the fields. If the layout declared this id with another class,
   * the assignment of the lookup result in bind would throw ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public final RelativeLayout attrPriceView;

  @NonNull
  public final LinearLayout cashCouponView;

  @NonNull
  public final LinearLayout chooseAddress;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView discountTotal;

  @NonNull
  public final TextView firstReduce;

  @NonNull
  public final LinearLayout firstReduceView;

  @NonNull
  public final TextView fullPrice;

  @NonNull
  public final LinearLayout fullPriceView;

  @NonNull
  public final TextView isDefault;

  @NonNull
  public final ImageView less;

  @NonNull
  public final TextView multiServiceTip;

  @NonNull
  public final TextView nameAndPhone;

  @NonNull
  public final TextView nightPrice;

  /**
   * Fields such as nightPrice and nightPriceView come in pairs, but each half has its own id and
   * is found and checked separately. A layout that drops only one half still fails bind.
   */
  @NonNull
  public final LinearLayout nightPriceView;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout numberView;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView placeOrder;

  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final TextView point;

  @NonNull
  public final LinearLayout pointView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView queueSize;

  @NonNull
  public final TextView recentTime;

  /**
   * The only EditText among the fields; the binding just holds the reference and neither reads nor
   * sets its content.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout remarkView;

  /**
   * Typed as RoundImageView from the base library. The lookup in bind assigns to that type, so the
   * layout must declare this id with that class or a subclass.
   */
  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final LinearLayout serviceTimeView;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView vipDiscountPrice;

  @NonNull
  public final LinearLayout vipDiscountView;

  @NonNull
  public final TextView visitPrice;

  @NonNull
  public final LinearLayout visitPriceView;

  /**
   * Private, so bind is the only way to build an instance. It takes every argument as already
   * checked for null and only stores them.
   */
  private ServicePlaceOrderActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout addressView, @NonNull RelativeLayout attrPriceView,
      @NonNull LinearLayout cashCouponView, @NonNull LinearLayout chooseAddress,
      @NonNull TextView couponAmount, @NonNull TextView couponName, @NonNull TextView discountTotal,
      @NonNull TextView firstReduce, @NonNull LinearLayout firstReduceView,
      @NonNull TextView fullPrice, @NonNull LinearLayout fullPriceView, @NonNull TextView isDefault,
      @NonNull ImageView less, @NonNull TextView multiServiceTip, @NonNull TextView nameAndPhone,
      @NonNull TextView nightPrice, @NonNull LinearLayout nightPriceView,
      @NonNull TextView number, @NonNull LinearLayout numberView, @NonNull TextView payPrice,
      @NonNull TextView placeOrder, @NonNull TextView poiAddress, @NonNull TextView point,
      @NonNull LinearLayout pointView, @NonNull TextView price, @NonNull TextView queueSize,
      @NonNull TextView recentTime, @NonNull EditText remark, @NonNull LinearLayout remarkView,
      @NonNull RoundImageView serviceImage, @NonNull TextView serviceName,
      @NonNull TextView servicePrice, @NonNull LinearLayout serviceTimeView,
      @NonNull TextView skuName, @NonNull TextView vipDiscountPrice,
      @NonNull LinearLayout vipDiscountView, @NonNull TextView visitPrice,
      @NonNull LinearLayout visitPriceView) {
    this.rootView = rootView;
    this.add = add;
    this.addressView = addressView;
    this.attrPriceView = attrPriceView;
    this.cashCouponView = cashCouponView;
    this.chooseAddress = chooseAddress;
    this.couponAmount = couponAmount;
    this.couponName = couponName;
    this.discountTotal = discountTotal;
    this.firstReduce = firstReduce;
    this.firstReduceView = firstReduceView;
    this.fullPrice = fullPrice;
    this.fullPriceView = fullPriceView;
    this.isDefault = isDefault;
    this.less = less;
    this.multiServiceTip = multiServiceTip;
    this.nameAndPhone = nameAndPhone;
    this.nightPrice = nightPrice;
    this.nightPriceView = nightPriceView;
    this.number = number;
    this.numberView = numberView;
    this.payPrice = payPrice;
    this.placeOrder = placeOrder;
    this.poiAddress = poiAddress;
    this.point = point;
    this.pointView = pointView;
    this.price = price;
    this.queueSize = queueSize;
    this.recentTime = recentTime;
    this.remark = remark;
    this.remarkView = remarkView;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.serviceTimeView = serviceTimeView;
    this.skuName = skuName;
    this.vipDiscountPrice = vipDiscountPrice;
    this.vipDiscountView = vipDiscountView;
    this.visitPrice = visitPrice;
    this.visitPriceView = visitPriceView;
  }

  /**
   * Satisfies ViewBinding; the returned LinearLayout is the very view given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent. The root therefore gets no LayoutParams from a
   * container and is not attached anywhere, and the caller must place it.
   */
  @NonNull
  public static ServicePlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams for the root.
    // Attaching is always false here and done by hand below, so the returned view is the layout's
    // own top view rather than the parent.
    View root = inflater.inflate(R.layout.service_place_order_activity, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, and every id is searched for inside it.
   * Each lookup runs in turn, so the work grows with the number of ids.
   */
  @NonNull
  public static ServicePlaceOrderActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // after it, with id still holding the value that failed. For example, if add and addressView
    // are found but attrPriceView is not, the break leaves id equal to R.id.attrPriceView.
    missingId: {
      // id is reassigned before every lookup so that it always names the view currently being
      // searched for.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.attrPriceView;
      RelativeLayout attrPriceView = ViewBindings.findChildViewById(rootView, id);
      if (attrPriceView == null) {
        break missingId;
      }

      id = R.id.cashCouponView;
      LinearLayout cashCouponView = ViewBindings.findChildViewById(rootView, id);
      if (cashCouponView == null) {
        break missingId;
      }

      id = R.id.chooseAddress;
      LinearLayout chooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddress == null) {
        break missingId;
      }

      id = R.id.couponAmount;
      TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.couponName;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.discountTotal;
      TextView discountTotal = ViewBindings.findChildViewById(rootView, id);
      if (discountTotal == null) {
        break missingId;
      }

      id = R.id.firstReduce;
      TextView firstReduce = ViewBindings.findChildViewById(rootView, id);
      if (firstReduce == null) {
        break missingId;
      }

      id = R.id.firstReduceView;
      LinearLayout firstReduceView = ViewBindings.findChildViewById(rootView, id);
      if (firstReduceView == null) {
        break missingId;
      }

      id = R.id.fullPrice;
      TextView fullPrice = ViewBindings.findChildViewById(rootView, id);
      if (fullPrice == null) {
        break missingId;
      }

      id = R.id.fullPriceView;
      LinearLayout fullPriceView = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceView == null) {
        break missingId;
      }

      id = R.id.isDefault;
      TextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = ViewBindings.findChildViewById(rootView, id);
      if (less == null) {
        break missingId;
      }

      id = R.id.multiServiceTip;
      TextView multiServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (multiServiceTip == null) {
        break missingId;
      }

      id = R.id.nameAndPhone;
      TextView nameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (nameAndPhone == null) {
        break missingId;
      }

      id = R.id.nightPrice;
      TextView nightPrice = ViewBindings.findChildViewById(rootView, id);
      if (nightPrice == null) {
        break missingId;
      }

      id = R.id.nightPriceView;
      LinearLayout nightPriceView = ViewBindings.findChildViewById(rootView, id);
      if (nightPriceView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberView;
      LinearLayout numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      TextView placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.poiAddress;
      TextView poiAddress = ViewBindings.findChildViewById(rootView, id);
      if (poiAddress == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.pointView;
      LinearLayout pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.queueSize;
      TextView queueSize = ViewBindings.findChildViewById(rootView, id);
      if (queueSize == null) {
        break missingId;
      }

      id = R.id.recentTime;
      TextView recentTime = ViewBindings.findChildViewById(rootView, id);
      if (recentTime == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkView;
      LinearLayout remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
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

      id = R.id.servicePrice;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.serviceTimeView;
      LinearLayout serviceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeView == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.vipDiscountPrice;
      TextView vipDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipDiscountPrice == null) {
        break missingId;
      }

      id = R.id.vipDiscountView;
      LinearLayout vipDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (vipDiscountView == null) {
        break missingId;
      }

      id = R.id.visitPrice;
      TextView visitPrice = ViewBindings.findChildViewById(rootView, id);
      if (visitPrice == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 39 ids resolved to non-null
      // views.
      id = R.id.visitPriceView;
      LinearLayout visitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (visitPriceView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds. A root of another type
      // that still contains all ids throws ClassCastException here instead of the missing-id
      // error.
      return new ServicePlaceOrderActivityBinding((LinearLayout) rootView, add, addressView,
          attrPriceView, cashCouponView, chooseAddress, couponAmount, couponName, discountTotal,
          firstReduce, firstReduceView, fullPrice, fullPriceView, isDefault, less, multiServiceTip,
          nameAndPhone, nightPrice, nightPriceView, number, numberView, payPrice, placeOrder,
          poiAddress, point, pointView, price, queueSize, recentTime, remark, remarkView,
          serviceImage, serviceName, servicePrice, serviceTimeView, skuName, vipDiscountPrice,
          vipDiscountView, visitPrice, visitPriceView);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // shows a readable name rather than a number. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so the binding object is never constructed in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

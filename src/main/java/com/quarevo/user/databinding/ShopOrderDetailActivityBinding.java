/*
 * Gives typed access to the shop_order_detail_activity layout: a LinearLayout root and 29 required
 * child views, made up of TextViews, LinearLayout and RelativeLayout containers, and one
 * RoundedImageView. The inflate overloads inflate the layout and then call bind. bind checks the
 * children one by one, in the same order as the fields, and calls the private constructor only
 * after all 29 have been found. A returned instance therefore has every field set. A failure
 * reports just the first missing id in that order.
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

public final class ShopOrderDetailActivityBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; every public field below refers to a view in
   * its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Container fields differ in type: addressView, completeDateView, contactService, goodInfoView,
   * orderSnView and payTypeView are LinearLayouts, while pointView and postPriceView are
   * RelativeLayouts. If the layout changes one of these container types, the matching field and
   * lookup in bind must change with it, or the cast fails.
   */
  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView completeDate;

  @NonNull
  public final LinearLayout completeDateView;

  @NonNull
  public final LinearLayout contactService;

  @NonNull
  public final TextView createDate;

  /**
   * The only image child, typed as RoundedImageView from the base library; the lookup in bind
   * casts to this class.
   */
  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final LinearLayout goodInfoView;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodTotalPrice;

  @NonNull
  public final TextView isReserve;

  @NonNull
  public final TextView lookLogistics;

  @NonNull
  public final TextView nameAndPhone;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final LinearLayout orderSnView;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final TextView payType;

  @NonNull
  public final LinearLayout payTypeView;

  @NonNull
  public final TextView point;

  @NonNull
  public final RelativeLayout pointView;

  @NonNull
  public final TextView postPrice;

  @NonNull
  public final RelativeLayout postPriceView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView realPay;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private, so instances come only from bind, which supplies each of the 29 views after checking
   * it is non-null. Because the arguments are positional, their order must match the call in bind
   * exactly; since most of them are TextViews, a swap would still compile but would wire the wrong
   * views.
   */
  private ShopOrderDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressView, @NonNull TextView comment, @NonNull TextView complete,
      @NonNull TextView completeDate, @NonNull LinearLayout completeDateView,
      @NonNull LinearLayout contactService, @NonNull TextView createDate,
      @NonNull RoundedImageView goodImage, @NonNull LinearLayout goodInfoView,
      @NonNull TextView goodName, @NonNull TextView goodTotalPrice, @NonNull TextView isReserve,
      @NonNull TextView lookLogistics, @NonNull TextView nameAndPhone, @NonNull TextView number,
      @NonNull TextView orderSn, @NonNull LinearLayout orderSnView, @NonNull TextView orderStatus,
      @NonNull TextView payOrder, @NonNull TextView payType, @NonNull LinearLayout payTypeView,
      @NonNull TextView point, @NonNull RelativeLayout pointView, @NonNull TextView postPrice,
      @NonNull RelativeLayout postPriceView, @NonNull TextView price, @NonNull TextView realPay,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.address = address;
    this.addressView = addressView;
    this.comment = comment;
    this.complete = complete;
    this.completeDate = completeDate;
    this.completeDateView = completeDateView;
    this.contactService = contactService;
    this.createDate = createDate;
    this.goodImage = goodImage;
    this.goodInfoView = goodInfoView;
    this.goodName = goodName;
    this.goodTotalPrice = goodTotalPrice;
    this.isReserve = isReserve;
    this.lookLogistics = lookLogistics;
    this.nameAndPhone = nameAndPhone;
    this.number = number;
    this.orderSn = orderSn;
    this.orderSnView = orderSnView;
    this.orderStatus = orderStatus;
    this.payOrder = payOrder;
    this.payType = payType;
    this.payTypeView = payTypeView;
    this.point = point;
    this.pointView = pointView;
    this.postPrice = postPrice;
    this.postPriceView = postPriceView;
    this.price = price;
    this.realPay = realPay;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView below does the attaching,
    // so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.shop_order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, bind runs after the root has already joined the parent, so a missing child
    // leaves that root in the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ShopOrderDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it for the error.
    int id;
    missingId: {
      id = R.id.address;
      // Each lookup casts on assignment; a view with the right id but the wrong class throws
      // ClassCastException here instead of breaking out of the block.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The lookups follow field order. For example, if both payType and realPay are absent,
      // payType is checked first and breaks out, so only payType appears in the error.
      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.completeDate;
      TextView completeDate = ViewBindings.findChildViewById(rootView, id);
      if (completeDate == null) {
        break missingId;
      }

      id = R.id.completeDateView;
      LinearLayout completeDateView = ViewBindings.findChildViewById(rootView, id);
      if (completeDateView == null) {
        break missingId;
      }

      id = R.id.contactService;
      LinearLayout contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.goodImage;
      RoundedImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodInfoView;
      LinearLayout goodInfoView = ViewBindings.findChildViewById(rootView, id);
      if (goodInfoView == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodTotalPrice;
      TextView goodTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodTotalPrice == null) {
        break missingId;
      }

      id = R.id.isReserve;
      TextView isReserve = ViewBindings.findChildViewById(rootView, id);
      if (isReserve == null) {
        break missingId;
      }

      id = R.id.lookLogistics;
      TextView lookLogistics = ViewBindings.findChildViewById(rootView, id);
      if (lookLogistics == null) {
        break missingId;
      }

      id = R.id.nameAndPhone;
      TextView nameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (nameAndPhone == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.orderSn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.orderSnView;
      LinearLayout orderSnView = ViewBindings.findChildViewById(rootView, id);
      if (orderSnView == null) {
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

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.payTypeView;
      LinearLayout payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.pointView;
      // Checked as a RelativeLayout, not a LinearLayout like the other container views.
      RelativeLayout pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.postPrice;
      TextView postPrice = ViewBindings.findChildViewById(rootView, id);
      if (postPrice == null) {
        break missingId;
      }

      id = R.id.postPriceView;
      RelativeLayout postPriceView = ViewBindings.findChildViewById(rootView, id);
      if (postPriceView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.realPay;
      TextView realPay = ViewBindings.findChildViewById(rootView, id);
      if (realPay == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when none of the 29 lookups broke out of the block. The cast means the layout
      // root must be a LinearLayout; any other root throws ClassCastException here.
      return new ShopOrderDetailActivityBinding((LinearLayout) rootView, address, addressView,
          comment, complete, completeDate, completeDateView, contactService, createDate, goodImage,
          goodInfoView, goodName, goodTotalPrice, isReserve, lookLogistics, nameAndPhone, number,
          orderSn, orderSnView, orderStatus, payOrder, payType, payTypeView, point, pointView,
          postPrice, postPriceView, price, realPay, totalPrice);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned, so callers never
    // see a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

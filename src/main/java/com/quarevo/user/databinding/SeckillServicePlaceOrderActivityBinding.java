/*
 * Wraps the seckill_service_place_order_activity layout in an object whose final fields hold its
 * 26 required child views plus the root LinearLayout. There are two ways in: inflate builds the
 * layout and hands the new root to bind, or a caller passes an existing view tree straight to
 * bind. bind looks up every child id in a fixed order and constructs the object only when all of
 * them are found, so no field is null after construction. A missing view ends in a
 * NullPointerException that names the first id not found.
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

/**
 * Instances only hold references to views; the fields are public and final, so callers read each
 * view directly from the binding.
 */
public final class SeckillServicePlaceOrderActivityBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final RelativeLayout attrPriceView;

  @NonNull
  public final LinearLayout chooseAddress;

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
  public final TextView price;

  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout remarkView;

  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final LinearLayout serviceTimeView;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView visitPrice;

  @NonNull
  public final LinearLayout visitPriceView;

  /**
   * Private, so bind is the only place an instance is created, and bind checks every argument for
   * null first.
   */
  private SeckillServicePlaceOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView add, @NonNull LinearLayout addressView,
      @NonNull RelativeLayout attrPriceView, @NonNull LinearLayout chooseAddress,
      @NonNull TextView isDefault, @NonNull ImageView less, @NonNull TextView multiServiceTip,
      @NonNull TextView nameAndPhone, @NonNull TextView nightPrice,
      @NonNull LinearLayout nightPriceView, @NonNull TextView number,
      @NonNull LinearLayout numberView, @NonNull TextView payPrice, @NonNull TextView placeOrder,
      @NonNull TextView poiAddress, @NonNull TextView price, @NonNull EditText remark,
      @NonNull LinearLayout remarkView, @NonNull RoundImageView serviceImage,
      @NonNull TextView serviceName, @NonNull TextView servicePrice, @NonNull TextView serviceTime,
      @NonNull LinearLayout serviceTimeView, @NonNull TextView skuName,
      @NonNull TextView visitPrice, @NonNull LinearLayout visitPriceView) {
    this.rootView = rootView;
    this.add = add;
    this.addressView = addressView;
    this.attrPriceView = attrPriceView;
    this.chooseAddress = chooseAddress;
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
    this.price = price;
    this.remark = remark;
    this.remarkView = remarkView;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.serviceTime = serviceTime;
    this.serviceTimeView = serviceTimeView;
    this.skuName = skuName;
    this.visitPrice = visitPrice;
    this.visitPriceView = visitPriceView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root
   * as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static SeckillServicePlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static SeckillServicePlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the inflater returns the layout's own root
    // rather than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.seckill_service_place_order_activity, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view in both cases,
    // which is the view bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the children and creates the binding, so an inflated layout that lacks any
    // required id fails here.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere; that view must be a LinearLayout containing every id
   * below, or this method throws.
   */
  @NonNull
  public static SeckillServicePlaceOrderActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Any break out of this labeled block skips the constructor call and lands on the error code
    // after the block.
    missingId: {
      // Each step sets id before its lookup, so when a lookup returns null and the break runs, id
      // still names the failed view. For example, with add and addressView present but
      // attrPriceView absent, the block exits with id equal to R.id.attrPriceView.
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

      id = R.id.chooseAddress;
      LinearLayout chooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddress == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remark;
      // remark is declared as EditText. findChildViewById returns the found view as the assigned
      // type, so a view with this id but of another class fails with ClassCastException, not with
      // the null check.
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
      // The same type rule applies here: the layout must declare the RoundImageView class from
      // com.foin.baselibrary for serviceImage.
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

      id = R.id.serviceTime;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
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

      id = R.id.visitPrice;
      TextView visitPrice = ViewBindings.findChildViewById(rootView, id);
      if (visitPrice == null) {
        break missingId;
      }

      id = R.id.visitPriceView;
      LinearLayout visitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (visitPriceView == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new SeckillServicePlaceOrderActivityBinding((LinearLayout) rootView, add, addressView,
          attrPriceView, chooseAddress, isDefault, less, multiServiceTip, nameAndPhone, nightPrice,
          nightPriceView, number, numberView, payPrice, placeOrder, poiAddress, price, remark,
          remarkView, serviceImage, serviceName, servicePrice, serviceTime, serviceTimeView,
          skuName, visitPrice, visitPriceView);
    }
    // Turns the numeric id left by the failed step into its full resource name, for example the
    // entry for visitPriceView when that is the only missing view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; when several are missing, each run
    // names just one of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

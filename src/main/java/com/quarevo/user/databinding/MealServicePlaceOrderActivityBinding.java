/*
 * Wraps the meal-service place-order screen's layout, giving typed access to its fourteen child
 * views, among them the remark EditText and the address and service-time rows. The inflate
 * overloads load meal_service_place_order_activity and pass the root to bind. bind checks each
 * child id in turn and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot hands back the LinearLayout root.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

public final class MealServicePlaceOrderActivityBinding implements ViewBinding {
  /**
   * This is the same object bind was given, cast to LinearLayout; all the public fields are views
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView attrSku;

  @NonNull
  public final LinearLayout chooseAddress;

  @NonNull
  public final TextView multiServiceTip;

  @NonNull
  public final TextView nameAndPhone;

  @NonNull
  public final TextView placeOrder;

  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final TextView queueSize;

  @NonNull
  public final TextView recentTime;

  /**
   * Typed as EditText, so text entered into the remark box can be read back through this field.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout remarkView;

  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final LinearLayout serviceTimeView;

  /**
   * Private so that a binding exists only through bind, where each argument has already been
   * checked against null.
   */
  private MealServicePlaceOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressView, @NonNull TextView attrSku,
      @NonNull LinearLayout chooseAddress, @NonNull TextView multiServiceTip,
      @NonNull TextView nameAndPhone, @NonNull TextView placeOrder, @NonNull TextView poiAddress,
      @NonNull TextView queueSize, @NonNull TextView recentTime, @NonNull EditText remark,
      @NonNull LinearLayout remarkView, @NonNull RoundImageView serviceImage,
      @NonNull TextView serviceName, @NonNull LinearLayout serviceTimeView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.attrSku = attrSku;
    this.chooseAddress = chooseAddress;
    this.multiServiceTip = multiServiceTip;
    this.nameAndPhone = nameAndPhone;
    this.placeOrder = placeOrder;
    this.poiAddress = poiAddress;
    this.queueSize = queueSize;
    this.recentTime = recentTime;
    this.remark = remark;
    this.remarkView = remarkView;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.serviceTimeView = serviceTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealServicePlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to apply to and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealServicePlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is passed even when attaching so that inflate returns the layout root instead
    // of parent; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.meal_service_place_order_activity, parent, false);
    // Attaching after inflation gives the same tree as letting the inflater attach, but a null
    // parent with a true flag throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must carry all fourteen ids beneath it and be a LinearLayout, else a
   * NullPointerException or ClassCastException follows.
   */
  @NonNull
  public static MealServicePlaceOrderActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of field name. When several views are absent, the one
    // reported is the first in that order, for example addressView before remark.
    missingId: {
      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.attrSku;
      TextView attrSku = ViewBindings.findChildViewById(rootView, id);
      if (attrSku == null) {
        break missingId;
      }

      id = R.id.chooseAddress;
      LinearLayout chooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddress == null) {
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

      id = R.id.serviceTimeView;
      LinearLayout serviceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeView == null) {
        break missingId;
      }

      // Only reachable once all lookups returned non-null views, which is what lets the
      // constructor treat every field as present.
      return new MealServicePlaceOrderActivityBinding((LinearLayout) rootView, addressView,
          attrSku, chooseAddress, multiServiceTip, nameAndPhone, placeOrder, poiAddress, queueSize,
          recentTime, remark, remarkView, serviceImage, serviceName, serviceTimeView);
    }
    // id still holds the failed lookup's id here because break leaves the block before any later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

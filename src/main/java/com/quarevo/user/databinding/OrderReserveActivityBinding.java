/*
 * Binds the order_reserve_activity layout to typed view references. Either inflate overload
 * inflates that layout and passes its root to bind. bind looks up fourteen required child views by
 * id in a fixed order and hands them, with the root, to the private constructor. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException naming its resource id,
 * so a returned binding has every field filled. The binding holds no state beyond these final
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

/**
 * Instances come only from bind, because the constructor is private, so each public field refers
 * to a view found inside the bound root.
 */
public final class OrderReserveActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final LinearLayout chooseAddress;

  @NonNull
  public final TextView isDefault;

  @NonNull
  public final TextView multiServiceTip;

  @NonNull
  public final TextView nameAndPhone;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView placeOrder;

  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final TextView queueSize;

  @NonNull
  public final TextView recentTime;

  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout remarkView;

  @NonNull
  public final RecyclerView serviceRv;

  @NonNull
  public final LinearLayout serviceTimeView;

  private OrderReserveActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressView, @NonNull LinearLayout chooseAddress,
      @NonNull TextView isDefault, @NonNull TextView multiServiceTip, @NonNull TextView nameAndPhone,
      @NonNull TextView payPrice, @NonNull TextView placeOrder, @NonNull TextView poiAddress,
      @NonNull TextView queueSize, @NonNull TextView recentTime, @NonNull EditText remark,
      @NonNull LinearLayout remarkView, @NonNull RecyclerView serviceRv,
      @NonNull LinearLayout serviceTimeView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.chooseAddress = chooseAddress;
    this.isDefault = isDefault;
    this.multiServiceTip = multiServiceTip;
    this.nameAndPhone = nameAndPhone;
    this.payPrice = payPrice;
    this.placeOrder = placeOrder;
    this.poiAddress = poiAddress;
    this.queueSize = queueSize;
    this.recentTime = recentTime;
    this.remark = remark;
    this.remarkView = remarkView;
    this.serviceRv = serviceRv;
    this.serviceTimeView = serviceTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReserveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent's layout params and
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReserveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true would return the
    // parent instead of the layout root, and bind needs the layout root; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.order_reserve_activity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReserveActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the id
    // of the first view that was not found; when every lookup succeeds the block ends in a return
    // and never reaches the throw.
    missingId: {
      id = R.id.addressView;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // lookups run in field order, so only the first absent view is reported.
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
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

      id = R.id.serviceRv;
      RecyclerView serviceRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceRv == null) {
        break missingId;
      }

      id = R.id.serviceTimeView;
      LinearLayout serviceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeView == null) {
        break missingId;
      }

      // The cast means a root of any other type fails with ClassCastException, even after every
      // lookup has succeeded.
      return new OrderReserveActivityBinding((LinearLayout) rootView, addressView, chooseAddress,
          isDefault, multiServiceTip, nameAndPhone, payPrice, placeOrder, poiAddress, queueSize,
          recentTime, remark, remarkView, serviceRv, serviceTimeView);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if
    // chooseAddress is absent, addressView is found, id becomes R.id.chooseAddress, that lookup
    // returns null, and the message ends in :id/chooseAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

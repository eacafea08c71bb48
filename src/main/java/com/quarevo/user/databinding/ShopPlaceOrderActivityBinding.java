/*
 * Wraps the views of the shop_place_order_activity layout. It inflates that layout, or takes a
 * view already inflated from it, finds sixteen child views by id and holds them as final fields on
 * one object. Callers go through inflate, which calls bind, or call bind directly, and getRoot
 * hands back the LinearLayout root. Every field is set once, by the private constructor, and bind
 * either fills all of them or throws, so a built object never holds a null field.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ShopPlaceOrderActivityBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed only through getRoot, and it is the same
   * object bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final LinearLayout attrPriceView;

  @NonNull
  public final LinearLayout chooseAddress;

  @NonNull
  public final ImageView goodAvatar;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final LinearLayout integralCountView;

  @NonNull
  public final TextView integralDesc;

  @NonNull
  public final TextView isDefault;

  @NonNull
  public final TextView nameAndPhone;

  /**
   * This is the only EditText among the fields, so it is the one view here whose text a user can
   * type into; callers read or set that text directly through this field.
   */
  @NonNull
  public final EditText number;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final TextView postPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView unit;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null. The parameter order must match the order of the arguments in the bind call, so
   * adding a view means changing the fields, this signature and that call together.
   */
  private ShopPlaceOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressView, @NonNull LinearLayout attrPriceView,
      @NonNull LinearLayout chooseAddress, @NonNull ImageView goodAvatar,
      @NonNull TextView goodName, @NonNull LinearLayout integralCountView,
      @NonNull TextView integralDesc, @NonNull TextView isDefault,
      @NonNull TextView nameAndPhone, @NonNull EditText number, @NonNull TextView payOrder,
      @NonNull TextView poiAddress, @NonNull TextView postPrice, @NonNull TextView price,
      @NonNull TextView totalPrice, @NonNull TextView unit) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.attrPriceView = attrPriceView;
    this.chooseAddress = chooseAddress;
    this.goodAvatar = goodAvatar;
    this.goodName = goodName;
    this.integralCountView = integralCountView;
    this.integralDesc = integralDesc;
    this.isDefault = isDefault;
    this.nameAndPhone = nameAndPhone;
    this.number = number;
    this.payOrder = payOrder;
    this.poiAddress = poiAddress;
    this.postPrice = postPrice;
    this.price = price;
    this.totalPrice = totalPrice;
    this.unit = unit;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, the root's layout_
   * attributes are not turned into layout parameters, which matters if the caller later adds the
   * root to a container.
   */
  @NonNull
  public static ShopPlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // the root's layout parameters. The attach is done by hand just below.
    View root = inflater.inflate(R.layout.shop_place_order_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ShopPlaceOrderActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the labeled block is left with id still
    // set to that failing id, and the error message below uses it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both goodName and price are
      // absent, the exception names goodName only.
      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.attrPriceView;
      LinearLayout attrPriceView = ViewBindings.findChildViewById(rootView, id);
      if (attrPriceView == null) {
        break missingId;
      }

      id = R.id.chooseAddress;
      LinearLayout chooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddress == null) {
        break missingId;
      }

      id = R.id.goodAvatar;
      ImageView goodAvatar = ViewBindings.findChildViewById(rootView, id);
      if (goodAvatar == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.integralCountView;
      LinearLayout integralCountView = ViewBindings.findChildViewById(rootView, id);
      if (integralCountView == null) {
        break missingId;
      }

      id = R.id.integralDesc;
      TextView integralDesc = ViewBindings.findChildViewById(rootView, id);
      if (integralDesc == null) {
        break missingId;
      }

      id = R.id.isDefault;
      TextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.nameAndPhone;
      TextView nameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (nameAndPhone == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.payOrder;
      TextView payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
        break missingId;
      }

      id = R.id.poiAddress;
      TextView poiAddress = ViewBindings.findChildViewById(rootView, id);
      if (poiAddress == null) {
        break missingId;
      }

      id = R.id.postPrice;
      TextView postPrice = ViewBindings.findChildViewById(rootView, id);
      if (postPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A root of any other type
      // fails here with ClassCastException rather than with the missing-view message.
      return new ShopPlaceOrderActivityBinding((LinearLayout) rootView, addressView, attrPriceView,
          chooseAddress, goodAvatar, goodName, integralCountView, integralDesc, isDefault,
          nameAndPhone, number, payOrder, poiAddress, postPrice, price, totalPrice, unit);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message, for example one ending in id/unit when the unit
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

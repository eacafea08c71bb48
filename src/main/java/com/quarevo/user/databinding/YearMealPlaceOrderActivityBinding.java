/*
 * Gives typed access to the eleven child views of the year_meal_place_order_activity layout, under
 * a LinearLayout root. The children include a RecyclerView, an EditText and a GradientTextView.
 * inflate builds the tree and passes it to bind. bind looks up each id in order and either builds
 * the instance through the private constructor or throws with the resource name of the first
 * missing view. Every field of a built binding is final and non-null.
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

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;
import com.william.gradient.GradientTextView;

public final class YearMealPlaceOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only finds the RecyclerView and sets no adapter or layout manager on it. Whoever
   * uses the binding must supply both before rows can appear.
   */
  @NonNull
  public final RecyclerView giftServiceRv;

  @NonNull
  public final TextView multiServiceTip;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView placeOrder;

  @NonNull
  public final TextView price;

  /**
   * Only the EditText reference is held here. Reading or clearing the remark text is left to
   * whoever uses the binding.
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
  public final TextView skuName;

  /**
   * The field type drives the unchecked cast in the lookup. If the layout's unit view is changed
   * to a plain TextView, bind throws ClassCastException at that assignment.
   */
  @NonNull
  public final GradientTextView unit;

  /**
   * Only bind calls this constructor. Several parameters are TextView, so the argument order in
   * bind must match this list exactly for each view to land in the right field.
   */
  private YearMealPlaceOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView giftServiceRv, @NonNull TextView multiServiceTip,
      @NonNull TextView payPrice, @NonNull TextView placeOrder, @NonNull TextView price,
      @NonNull EditText remark, @NonNull LinearLayout remarkView,
      @NonNull RoundImageView serviceImage, @NonNull TextView serviceName,
      @NonNull TextView skuName, @NonNull GradientTextView unit) {
    this.rootView = rootView;
    this.giftServiceRv = giftServiceRv;
    this.multiServiceTip = multiServiceTip;
    this.payPrice = payPrice;
    this.placeOrder = placeOrder;
    this.price = price;
    this.remark = remark;
    this.remarkView = remarkView;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.skuName = skuName;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearMealPlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because addView is called on
   * parent directly.
   */
  @NonNull
  public static YearMealPlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachToRoot is false, so the root is attached at
    // most once, by the addView below.
    View root = inflater.inflate(R.layout.year_meal_place_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearMealPlaceOrderActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The only exit from this block other than the return is a break, which leaves id set to the
    // view that was not found.
    missingId: {
      id = R.id.giftServiceRv;
      RecyclerView giftServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (giftServiceRv == null) {
        break missingId;
      }

      id = R.id.multiServiceTip;
      TextView multiServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (multiServiceTip == null) {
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

      // R.id.price is the same app-wide constant used by the year-meal item binding. The lookup is
      // scoped to rootView's tree, so the two layouts do not collide.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.unit;
      GradientTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all eleven lookups succeed.
      return new YearMealPlaceOrderActivityBinding((LinearLayout) rootView, giftServiceRv,
          multiServiceTip, payPrice, placeOrder, price, remark, remarkView, serviceImage,
          serviceName, skuName, unit);
    }
    // For example, if remark is missing, the lookups before it pass, the break fires there, and
    // the message ends with remark's package:id/remark resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

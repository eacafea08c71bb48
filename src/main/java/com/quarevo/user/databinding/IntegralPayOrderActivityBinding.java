/*
 * Ties the integral_pay_order_activity layout's twelve required views to fields for an order
 * payment screen. Both inflate overloads end in bind, which checks the children in field order
 * under a LinearLayout root and throws on the first absent one. The aliView, balanceView and
 * wechatView rows each pair with an ImageView named as a checkbox, so any checked look comes from
 * images the caller sets; recharge is the only real CheckBox and keeps its own checked state.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class IntegralPayOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds no checked state of its own; the same goes for balanceCheckbox and wechatCheckbox.
   */
  @NonNull
  public final ImageView aliCheckbox;

  @NonNull
  public final LinearLayout aliView;

  @NonNull
  public final ImageView balanceCheckbox;

  @NonNull
  public final LinearLayout balanceView;

  @NonNull
  public final LinearLayout cashCouponView;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payTotal;

  /**
   * A real CheckBox, so its checked state persists between reads without caller bookkeeping.
   */
  @NonNull
  public final CheckBox recharge;

  @NonNull
  public final TextView surplusTime;

  @NonNull
  public final ImageView wechatCheckbox;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View wechatLine;

  @NonNull
  public final LinearLayout wechatView;

  /**
   * Private so instances only come from bind, after all twelve children are found non-null.
   */
  private IntegralPayOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aliCheckbox, @NonNull LinearLayout aliView,
      @NonNull ImageView balanceCheckbox, @NonNull LinearLayout balanceView,
      @NonNull LinearLayout cashCouponView, @NonNull TextView pay, @NonNull TextView payTotal,
      @NonNull CheckBox recharge, @NonNull TextView surplusTime,
      @NonNull ImageView wechatCheckbox, @NonNull View wechatLine,
      @NonNull LinearLayout wechatView) {
    this.rootView = rootView;
    this.aliCheckbox = aliCheckbox;
    this.aliView = aliView;
    this.balanceCheckbox = balanceCheckbox;
    this.balanceView = balanceView;
    this.cashCouponView = cashCouponView;
    this.pay = pay;
    this.payTotal = payTotal;
    this.recharge = recharge;
    this.surplusTime = surplusTime;
    this.wechatCheckbox = wechatCheckbox;
    this.wechatLine = wechatLine;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params.
   */
  @NonNull
  public static IntegralPayOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralPayOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while a given parent still sets layout params;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.integral_pay_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralPayOrderActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The lookups run in the same alphabetical order as the fields, so the reported id is the
    // earliest missing one in that order.
    missingId: {
      id = R.id.aliCheckbox;
      ImageView aliCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (aliCheckbox == null) {
        break missingId;
      }

      id = R.id.aliView;
      LinearLayout aliView = ViewBindings.findChildViewById(rootView, id);
      if (aliView == null) {
        break missingId;
      }

      id = R.id.balanceCheckbox;
      ImageView balanceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (balanceCheckbox == null) {
        break missingId;
      }

      id = R.id.balanceView;
      LinearLayout balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.cashCouponView;
      LinearLayout cashCouponView = ViewBindings.findChildViewById(rootView, id);
      if (cashCouponView == null) {
        break missingId;
      }

      // pay and payTotal are separate ids; pay is checked first, so a layout missing both reports
      // pay.
      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payTotal;
      TextView payTotal = ViewBindings.findChildViewById(rootView, id);
      if (payTotal == null) {
        break missingId;
      }

      id = R.id.recharge;
      CheckBox recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.surplusTime;
      TextView surplusTime = ViewBindings.findChildViewById(rootView, id);
      if (surplusTime == null) {
        break missingId;
      }

      id = R.id.wechatCheckbox;
      ImageView wechatCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckbox == null) {
        break missingId;
      }

      id = R.id.wechatLine;
      View wechatLine = ViewBindings.findChildViewById(rootView, id);
      if (wechatLine == null) {
        break missingId;
      }

      id = R.id.wechatView;
      LinearLayout wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new IntegralPayOrderActivityBinding((LinearLayout) rootView, aliCheckbox, aliView,
          balanceCheckbox, balanceView, cashCouponView, pay, payTotal, recharge, surplusTime,
          wechatCheckbox, wechatLine, wechatView);
    }
    // id is the first missing one; e.g. if the layout drops wechatLine, all earlier lookups pass,
    // the message names R.id.wechatLine, and wechatView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

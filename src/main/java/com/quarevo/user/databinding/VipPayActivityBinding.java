/*
 * Wraps the VIP payment layout, a LinearLayout root with twelve child views: three LinearLayout
 * rows each paired with an ImageView, a CheckBox, several TextViews and plain Views. Only bind
 * creates instances, and it does so after looking up every id in a fixed order; the first id that
 * is not found ends the search with a NullPointerException carrying its resource name. Both
 * inflate overloads inflate the tree without attaching it and then pass the root to bind.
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

public final class VipPayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aliCheckbox;

  @NonNull
  public final LinearLayout aliView;

  @NonNull
  public final TextView balance;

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
   * recharge is a real CheckBox, unlike the three fields named with Checkbox, which are
   * ImageViews.
   */
  @NonNull
  public final CheckBox recharge;

  @NonNull
  public final ImageView wechatCheckbox;

  /**
   * Held as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View wechatLine;

  @NonNull
  public final LinearLayout wechatView;

  /**
   * Private: bind is the only caller, and it passes views already checked non-null.
   */
  private VipPayActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView aliCheckbox,
      @NonNull LinearLayout aliView, @NonNull TextView balance, @NonNull ImageView balanceCheckbox,
      @NonNull LinearLayout balanceView, @NonNull LinearLayout cashCouponView,
      @NonNull TextView pay, @NonNull TextView payTotal, @NonNull CheckBox recharge,
      @NonNull ImageView wechatCheckbox, @NonNull View wechatLine,
      @NonNull LinearLayout wechatView) {
    this.rootView = rootView;
    this.aliCheckbox = aliCheckbox;
    this.aliView = aliView;
    this.balance = balance;
    this.balanceCheckbox = balanceCheckbox;
    this.balanceView = balanceView;
    this.cashCouponView = cashCouponView;
    this.pay = pay;
    this.payTotal = payTotal;
    this.recharge = recharge;
    this.wechatCheckbox = wechatCheckbox;
    this.wechatLine = wechatLine;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent; attachment
    // happens by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order follows the field order; e.g. if the first five are found but cashCouponView is
    // missing, id holds R.id.cashCouponView and pay through wechatView are never searched for. A
    // found view of the wrong class, say a recharge that is not a CheckBox, throws
    // ClassCastException on assignment instead.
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

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new VipPayActivityBinding((LinearLayout) rootView, aliCheckbox, aliView, balance,
          balanceCheckbox, balanceView, cashCouponView, pay, payTotal, recharge, wechatCheckbox,
          wechatLine, wechatView);
    }
    // Reached only by break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

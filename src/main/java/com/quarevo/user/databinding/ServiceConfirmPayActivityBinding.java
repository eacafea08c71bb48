/*
 * Inflates or wraps the service_confirm_pay_activity layout and holds typed references to its
 * nineteen required views, whose root is a RelativeLayout. The inflate overloads create the tree,
 * optionally attach it to a parent, and delegate to bind. bind resolves each id in turn, and any
 * missing view aborts the whole binding with a NullPointerException that names that id. On
 * success, the private constructor stores the references, and nothing in the class changes them
 * afterwards. The fields mix plain View, ImageView, TextView, LinearLayout, RelativeLayout, Switch
 * and CheckBox types, and each must match the view class actually found under its id.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ServiceConfirmPayActivityBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the layout's root, so getRoot() returns it without a cast. The
   * cast in bind enforces this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView, not CheckBox, so its checked state is not tracked by the widget. Any
   * such state has to live outside this binding.
   */
  @NonNull
  public final ImageView aliCheckbox;

  @NonNull
  public final LinearLayout aliView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView balanceCheckbox;

  @NonNull
  public final LinearLayout balanceView;

  @NonNull
  public final RelativeLayout cashCouponView;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView incomeTitle;

  /**
   * Switch and CheckBox are the only fields here with a built-in checked state. They are bound
   * like every other view.
   */
  @NonNull
  public final Switch isUseIncome;

  @NonNull
  public final TextView pay;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView price;

  @NonNull
  public final CheckBox recharge;

  /**
   * Declared as a plain View, so any view class found under this id satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView surplusTime;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final ImageView wechatCheckbox;

  @NonNull
  public final LinearLayout wechatView;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind. By then
   * every argument has passed its null check.
   */
  private ServiceConfirmPayActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aliCheckbox, @NonNull LinearLayout aliView, @NonNull ImageView back,
      @NonNull TextView balance, @NonNull ImageView balanceCheckbox,
      @NonNull LinearLayout balanceView, @NonNull RelativeLayout cashCouponView,
      @NonNull TextView income, @NonNull TextView incomeTitle, @NonNull Switch isUseIncome,
      @NonNull TextView pay, @NonNull ImageView poster, @NonNull TextView price,
      @NonNull CheckBox recharge, @NonNull View statusBar, @NonNull TextView surplusTime,
      @NonNull TextView symbol, @NonNull ImageView wechatCheckbox,
      @NonNull LinearLayout wechatView) {
    this.rootView = rootView;
    this.aliCheckbox = aliCheckbox;
    this.aliView = aliView;
    this.back = back;
    this.balance = balance;
    this.balanceCheckbox = balanceCheckbox;
    this.balanceView = balanceView;
    this.cashCouponView = cashCouponView;
    this.income = income;
    this.incomeTitle = incomeTitle;
    this.isUseIncome = isUseIncome;
    this.pay = pay;
    this.poster = poster;
    this.price = price;
    this.recharge = recharge;
    this.statusBar = statusBar;
    this.surplusTime = surplusTime;
    this.symbol = symbol;
    this.wechatCheckbox = wechatCheckbox;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceConfirmPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a container's layout params
    // and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceConfirmPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps the value passed to bind equal to the layout's
    // own root. When attachToParent is true, it is added manually afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.service_confirm_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceConfirmPayActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: set id, search the root's descendants, and break out
    // of this labeled block on null. After a break, id names the view that failed, and the throw
    // after the block reports it.
    missingId: {
      id = R.id.aliCheckbox;
      // The generic lookup result is cast to the declared local type on assignment. A view of an
      // unexpected class under this id throws ClassCastException here, not the missing-view
      // exception below.
      ImageView aliCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (aliCheckbox == null) {
        break missingId;
      }

      id = R.id.aliView;
      LinearLayout aliView = ViewBindings.findChildViewById(rootView, id);
      if (aliView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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
      RelativeLayout cashCouponView = ViewBindings.findChildViewById(rootView, id);
      if (cashCouponView == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.incomeTitle;
      TextView incomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomeTitle == null) {
        break missingId;
      }

      id = R.id.isUseIncome;
      Switch isUseIncome = ViewBindings.findChildViewById(rootView, id);
      if (isUseIncome == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recharge;
      CheckBox recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Typed View, so this step can only fail when the id is absent. A type mismatch cannot occur
      // for it.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.surplusTime;
      TextView surplusTime = ViewBindings.findChildViewById(rootView, id);
      if (surplusTime == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.wechatCheckbox;
      ImageView wechatCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckbox == null) {
        break missingId;
      }

      // This is the last of nineteen checks. The order matters only for which id is named when
      // more than one view is missing; for example, a layout lacking both back and wechatView
      // reports back.
      id = R.id.wechatView;
      LinearLayout wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a RelativeLayout. It runs
      // only after every child lookup has succeeded.
      return new ServiceConfirmPayActivityBinding((RelativeLayout) rootView, aliCheckbox, aliView,
          back, balance, balanceCheckbox, balanceView, cashCouponView, income, incomeTitle,
          isUseIncome, pay, poster, price, recharge, statusBar, surplusTime, symbol, wechatCheckbox,
          wechatView);
    }
    // getResourceName maps the failed numeric id to its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

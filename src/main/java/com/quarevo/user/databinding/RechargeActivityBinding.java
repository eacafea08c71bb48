/*
 * Creates or wraps recharge_activity, whose root is a NestedScrollView, and exposes eleven child
 * views: ImageViews, LinearLayout containers, TextViews, a CheckBox, a RecyclerView and one plain
 * View. The inflate overloads build the hierarchy and hand it to bind. bind resolves the children
 * by id one after another. It constructs the binding only when every child is present; otherwise
 * it throws, naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class RechargeActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * aliCheckbox, checkbox and wechatCheckbox are ImageViews with no checked state of their own;
   * rechargeAgreement is the only real CheckBox here.
   */
  @NonNull
  public final ImageView aliCheckbox;

  @NonNull
  public final LinearLayout aliView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceBill;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final CheckBox rechargeAgreement;

  /**
   * Only the reference is held; bind sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rechargeMealRv;

  @NonNull
  public final ImageView wechatCheckbox;

  @NonNull
  public final View wechatLine;

  @NonNull
  public final LinearLayout wechatView;

  /**
   * Private, so instances come only from bind once every listed child has been found.
   */
  private RechargeActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView aliCheckbox, @NonNull LinearLayout aliView, @NonNull TextView balance,
      @NonNull TextView balanceBill, @NonNull ImageView checkbox, @NonNull TextView recharge,
      @NonNull CheckBox rechargeAgreement, @NonNull RecyclerView rechargeMealRv,
      @NonNull ImageView wechatCheckbox, @NonNull View wechatLine,
      @NonNull LinearLayout wechatView) {
    this.rootView = rootView;
    this.aliCheckbox = aliCheckbox;
    this.aliView = aliView;
    this.balance = balance;
    this.balanceBill = balanceBill;
    this.checkbox = checkbox;
    this.recharge = recharge;
    this.rechargeAgreement = rechargeAgreement;
    this.rechargeMealRv = rechargeMealRv;
    this.wechatCheckbox = wechatCheckbox;
    this.wechatLine = wechatLine;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout params; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.recharge_activity, parent, false);
    // parent is nullable, but attachToParent true dereferences it, so it must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks here to the exception; falling through to the return means all
    // eleven children were found.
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

      id = R.id.balanceBill;
      TextView balanceBill = ViewBindings.findChildViewById(rootView, id);
      if (balanceBill == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.rechargeAgreement;
      // The generic lookup is cast to CheckBox on assignment, so a view of another type under this
      // id fails with ClassCastException.
      CheckBox rechargeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAgreement == null) {
        break missingId;
      }

      id = R.id.rechargeMealRv;
      RecyclerView rechargeMealRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMealRv == null) {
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

      // The root is cast to NestedScrollView; a layout with another root type would pass the
      // lookups and fail here.
      return new RechargeActivityBinding((NestedScrollView) rootView, aliCheckbox, aliView, balance,
          balanceBill, checkbox, recharge, rechargeAgreement, rechargeMealRv, wechatCheckbox,
          wechatLine, wechatView);
    }
    // If aliCheckbox through rechargeAgreement resolve but rechargeMealRv is absent, id is
    // R.id.rechargeMealRv and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

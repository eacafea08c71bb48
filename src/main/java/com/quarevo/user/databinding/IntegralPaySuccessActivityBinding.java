/*
 * Ties the integral_pay_success_activity layout's views to fields: goMain and orderDetail texts
 * and a paySuccessIcon image. Both inflate overloads end in bind, which finds the three children
 * under a RelativeLayout root and throws on the first absent one.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class IntegralPaySuccessActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goMain;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final ImageView paySuccessIcon;

  /**
   * Private so instances only come from bind with all three children found.
   */
  private IntegralPaySuccessActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goMain, @NonNull TextView orderDetail,
      @NonNull ImageView paySuccessIcon) {
    this.rootView = rootView;
    this.goMain = goMain;
    this.orderDetail = orderDetail;
    this.paySuccessIcon = paySuccessIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralPaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralPaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while a given parent still sets layout params;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.integral_pay_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralPaySuccessActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.goMain;
      TextView goMain = ViewBindings.findChildViewById(rootView, id);
      if (goMain == null) {
        break missingId;
      }

      id = R.id.orderDetail;
      TextView orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.paySuccessIcon;
      ImageView paySuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new IntegralPaySuccessActivityBinding((RelativeLayout) rootView, goMain, orderDetail,
          paySuccessIcon);
    }
    // id is the first missing one; e.g. goMain present but orderDetail absent reports
    // R.id.orderDetail, and paySuccessIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

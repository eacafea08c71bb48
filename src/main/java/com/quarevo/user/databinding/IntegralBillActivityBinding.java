/*
 * Ties the integral_bill_activity layout's views to fields: a RecyclerView for the bill list plus
 * status bar and toolbar views. Both inflate overloads end in bind, which finds four required
 * children under a RelativeLayout root and throws on the first absent one.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class IntegralBillActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView billRv;

  /**
   * This and toolbarBack are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final FrameLayout toolbarParent;

  /**
   * Private so instances only come from bind after all four children are found.
   */
  private IntegralBillActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView billRv, @NonNull View statusBar, @NonNull View toolbarBack,
      @NonNull FrameLayout toolbarParent) {
    this.rootView = rootView;
    this.billRv = billRv;
    this.statusBar = statusBar;
    this.toolbarBack = toolbarBack;
    this.toolbarParent = toolbarParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralBillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralBillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while a given parent still sets layout params;
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.integral_bill_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralBillActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.billRv;
      RecyclerView billRv = ViewBindings.findChildViewById(rootView, id);
      if (billRv == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      View toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarParent;
      FrameLayout toolbarParent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new IntegralBillActivityBinding((RelativeLayout) rootView, billRv, statusBar,
          toolbarBack, toolbarParent);
    }
    // id is the first missing one in field order; e.g. billRv and statusBar found but toolbarBack
    // absent reports R.id.toolbarBack and skips toolbarParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the coupon_center_activity layout, whose RelativeLayout root must contain a RecyclerView,
 * a plain View and a FrameLayout with the ids cashCouponRv, statusBar and toolbar. inflate builds
 * the hierarchy and passes its root to bind. bind resolves the three ids in that order and either
 * returns an instance holding all of them or throws NullPointerException naming the first id it
 * could not find.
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

public final class CouponCenterActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cashCouponRv;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout toolbar;

  private CouponCenterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cashCouponRv, @NonNull View statusBar, @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.cashCouponRv = cashCouponRv;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets back a root that has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search stops at the first miss: if cashCouponRv is absent, statusBar and toolbar are
      // never looked up.
      id = R.id.cashCouponRv;
      RecyclerView cashCouponRv = ViewBindings.findChildViewById(rootView, id);
      if (cashCouponRv == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CouponCenterActivityBinding((RelativeLayout) rootView, cashCouponRv, statusBar,
          toolbar);
    }
    // Reached only through a break; getResourceName turns the remembered id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the home_new_member_coupon_dialog layout and binds its RecyclerView and text
 * view. inflate leads to bind, which checks couponRv before receive. The first one absent ends the
 * search, and its resource name is reported in a NullPointerException. The root is cast to
 * RelativeLayout.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class HomeNewMemberCouponDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final TextView receive;

  private HomeNewMemberCouponDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView couponRv, @NonNull TextView receive) {
    this.rootView = rootView;
    this.couponRv = couponRv;
    this.receive = receive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewMemberCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewMemberCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.home_new_member_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewMemberCouponDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.couponRv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.receive;
      TextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      // The constructor receives views only after both lookups succeed, so neither field is null.
      // A root that is not a RelativeLayout throws a ClassCastException at this cast.
      return new HomeNewMemberCouponDialogBinding((RelativeLayout) rootView, couponRv, receive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

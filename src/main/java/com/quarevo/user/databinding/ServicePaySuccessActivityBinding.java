/*
 * Binds the service_pay_success_activity layout, a LinearLayout root with six required children:
 * four TextViews, a nested LinearLayout and an ImageView. Both inflate methods funnel into bind,
 * which checks the ids in a fixed order. It builds the binding through the private constructor
 * once all six are found, and otherwise throws a NullPointerException naming the first id that is
 * missing.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ServicePaySuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goMain;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final LinearLayout payInfoView;

  @NonNull
  public final ImageView paySuccessIcon;

  @NonNull
  public final TextView payType;

  /**
   * Only bind calls this, after all six lookups succeed, so none of the public fields is ever
   * null.
   */
  private ServicePaySuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goMain, @NonNull TextView orderDetail, @NonNull TextView payAmount,
      @NonNull LinearLayout payInfoView, @NonNull ImageView paySuccessIcon,
      @NonNull TextView payType) {
    this.rootView = rootView;
    this.goMain = goMain;
    this.orderDetail = orderDetail;
    this.payAmount = payAmount;
    this.payInfoView = payInfoView;
    this.paySuccessIcon = paySuccessIcon;
    this.payType = payType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_ attributes are not applied as LayoutParams and the view
   * is left unattached; the caller can still add it to a container later.
   */
  @NonNull
  public static ServicePaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the LinearLayout root for bind; if
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.service_pay_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePaySuccessActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored in id before its lookup, so a break leaves the missing one there for the
    // message below.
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

      id = R.id.payAmount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.payInfoView;
      LinearLayout payInfoView = ViewBindings.findChildViewById(rootView, id);
      if (payInfoView == null) {
        break missingId;
      }

      id = R.id.paySuccessIcon;
      ImageView paySuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessIcon == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires rootView to be a
      // LinearLayout, else a ClassCastException is thrown.
      return new ServicePaySuccessActivityBinding((LinearLayout) rootView, goMain, orderDetail,
          payAmount, payInfoView, paySuccessIcon, payType);
    }
    // For example, if goMain and orderDetail are present but payAmount is not, the message names
    // payAmount and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

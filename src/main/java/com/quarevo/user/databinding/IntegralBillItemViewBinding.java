/*
 * Ties the integral_bill_item_view layout's three text views to fields for one bill row. Both
 * inflate overloads end in bind, which finds amount, createDate and title under a LinearLayout
 * root and throws on the first absent one.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class IntegralBillItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView title;

  /**
   * Private so instances only come from bind with all three children found.
   */
  private IntegralBillItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView createDate, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.createDate = createDate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralBillItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralBillItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while a given parent still sets layout params;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.integral_bill_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralBillItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new IntegralBillItemViewBinding((LinearLayout) rootView, amount, createDate, title);
    }
    // id is the first missing one; e.g. amount present but createDate absent reports
    // R.id.createDate, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the integral_header_view layout's views to fields: two LinearLayout containers, expend and
 * income, and an integral text. Both inflate overloads end in bind, which finds them under a
 * LinearLayout root and throws on the first absent one.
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

public final class IntegralHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, as is income, so the binding exposes the container and not any text
   * inside it.
   */
  @NonNull
  public final LinearLayout expend;

  @NonNull
  public final LinearLayout income;

  @NonNull
  public final TextView integral;

  /**
   * Private so instances only come from bind with all three children found.
   */
  private IntegralHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout expend,
      @NonNull LinearLayout income, @NonNull TextView integral) {
    this.rootView = rootView;
    this.expend = expend;
    this.income = income;
    this.integral = integral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while a given parent still sets layout params;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.integral_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralHeaderViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.expend;
      LinearLayout expend = ViewBindings.findChildViewById(rootView, id);
      if (expend == null) {
        break missingId;
      }

      id = R.id.income;
      LinearLayout income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new IntegralHeaderViewBinding((LinearLayout) rootView, expend, income, integral);
    }
    // id is the first missing one; e.g. expend present but income absent reports R.id.income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the income_activity layout's views to typed fields: a balance area, income and withdraw
 * texts, and a MagicIndicator beside a ViewPager. Both inflate overloads end in bind, which checks
 * six required children in field order under a LinearLayout root and throws on the first absent
 * one. The indicator and pager are exposed as separate fields; nothing here links them, so the
 * caller does that.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quarevo.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout balanceView;

  @NonNull
  public final TextView income;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView withdraw;

  @NonNull
  public final TextView withdrawConfig;

  /**
   * Private so instances only come from bind, after every child has been found.
   */
  private IncomeActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout balanceView,
      @NonNull TextView income, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager, @NonNull TextView withdraw,
      @NonNull TextView withdrawConfig) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.income = income;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.withdraw = withdraw;
    this.withdrawConfig = withdrawConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while false keeps the inflater from
    // attaching; attachment happens below only if attachToParent is set.
    View root = inflater.inflate(R.layout.income_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.balanceView;
      FrameLayout balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.withdrawConfig;
      TextView withdrawConfig = ViewBindings.findChildViewById(rootView, id);
      if (withdrawConfig == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new IncomeActivityBinding((LinearLayout) rootView, balanceView, income, magicIndicator,
          viewPager, withdraw, withdrawConfig);
    }
    // id holds the id that failed; e.g. if balanceView through viewPager are found but withdraw is
    // not, the message names R.id.withdraw's resource, and withdrawConfig is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

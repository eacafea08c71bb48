/*
 * Binds the group_buy_statistics_activity layout, which exposes six TextViews under a LinearLayout
 * root: today, yesterday and total values for both income and order. inflate creates the tree and
 * passes it to bind. bind resolves the six ids in a fixed order and returns a binding only when
 * every one is present. Otherwise it raises a NullPointerException naming the first absent view.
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

public final class GroupBuyStatisticsActivityBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, the top of the inflated tree, which holds all six TextViews
   * below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView todayIncome;

  @NonNull
  public final TextView todayOrder;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView totalOrder;

  @NonNull
  public final TextView yesterdayIncome;

  @NonNull
  public final TextView yesterdayOrder;

  /**
   * The constructor is private, so a binding is only built by bind, after each TextView has been
   * confirmed non-null.
   */
  private GroupBuyStatisticsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView todayIncome, @NonNull TextView todayOrder, @NonNull TextView totalIncome,
      @NonNull TextView totalOrder, @NonNull TextView yesterdayIncome,
      @NonNull TextView yesterdayOrder) {
    this.rootView = rootView;
    this.todayIncome = todayIncome;
    this.todayOrder = todayOrder;
    this.totalIncome = totalIncome;
    this.totalOrder = totalOrder;
    this.yesterdayIncome = yesterdayIncome;
    this.yesterdayOrder = yesterdayOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false. With a null parent, the root receives no
    // parent-derived layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView only when asked. Setting
    // attachToParent with a null parent throws from that addView call.
    View root = inflater.inflate(R.layout.group_buy_statistics_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyStatisticsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries the right name to the error path. For
    // example, with only totalOrder missing, todayIncome, todayOrder and totalIncome resolve, then
    // the break leaves id as R.id.totalOrder.
    missingId: {
      id = R.id.todayIncome;
      TextView todayIncome = ViewBindings.findChildViewById(rootView, id);
      if (todayIncome == null) {
        break missingId;
      }

      id = R.id.todayOrder;
      TextView todayOrder = ViewBindings.findChildViewById(rootView, id);
      if (todayOrder == null) {
        break missingId;
      }

      id = R.id.totalIncome;
      TextView totalIncome = ViewBindings.findChildViewById(rootView, id);
      if (totalIncome == null) {
        break missingId;
      }

      id = R.id.totalOrder;
      TextView totalOrder = ViewBindings.findChildViewById(rootView, id);
      if (totalOrder == null) {
        break missingId;
      }

      id = R.id.yesterdayIncome;
      TextView yesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayIncome == null) {
        break missingId;
      }

      id = R.id.yesterdayOrder;
      TextView yesterdayOrder = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayOrder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new GroupBuyStatisticsActivityBinding((LinearLayout) rootView, todayIncome, todayOrder,
          totalIncome, totalOrder, yesterdayIncome, yesterdayOrder);
    }
    // Control reaches here only through a break, so id is the first of the six ids whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Produces, for example, "Missing required view with ID: com.quarevo.user:id/yesterdayOrder".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

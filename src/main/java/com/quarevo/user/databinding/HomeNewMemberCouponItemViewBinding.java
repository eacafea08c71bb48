/*
 * Inflates or wraps the home_new_member_coupon_item_view layout and binds six children: five text
 * views and a square container. inflate leads to bind and then to the private constructor. bind
 * assigns id before each lookup, so the thrown NullPointerException names the view that was
 * actually absent. The root must be a RelativeLayout, and each field is set once by the
 * constructor.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.square.SquareRelativeLayout;
import com.quarevo.user.R;

public final class HomeNewMemberCouponItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * amountView is declared as the base library's SquareRelativeLayout, unlike its sibling fields,
   * which are TextView. If the layout has a different widget under this id, the lookup in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final SquareRelativeLayout amountView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView title;

  private HomeNewMemberCouponItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull SquareRelativeLayout amountView, @NonNull TextView date,
      @NonNull TextView desc, @NonNull TextView symbol, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountView = amountView;
    this.date = date;
    this.desc = desc;
    this.symbol = symbol;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewMemberCouponItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewMemberCouponItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the item root. When
    // attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_new_member_coupon_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewMemberCouponItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run amount, amountView, date, desc, symbol, title. The first missing one breaks out,
    // and its id is reported, e.g. "Missing required view with ID: com.quarevo.user:id/date".
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountView;
      SquareRelativeLayout amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list. Four of these arguments
      // are TextView, so swapping two of them would compile but would bind the wrong text views to
      // the fields. The root cast throws a ClassCastException if the layout root is not a
      // RelativeLayout.
      return new HomeNewMemberCouponItemViewBinding((RelativeLayout) rootView, amount, amountView,
          date, desc, symbol, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException and not as a layout-specific type, so
    // callers must catch that type to handle a layout that lacks one of these six ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

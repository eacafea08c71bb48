/*
 * Holds typed references to the views of the coupon_cash_item_view layout, whose root is a
 * CardView with seven required descendants. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up each child by id in a fixed order and returns an instance only
 * when all seven are found; otherwise it throws NullPointerException. The private constructor sets
 * the final fields once, so every instance holds non-null views from one inflated hierarchy.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class CouponCashItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView use;

  private CouponCashItemViewBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView desc, @NonNull TextView shopName,
      @NonNull LinearLayout status, @NonNull TextView title, @NonNull TextView use) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.desc = desc;
    this.shopName = shopName;
    this.status = status;
    this.title = title;
    this.use = use;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCashItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCashItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true the inflater would return the parent rather than
    // the layout root, and bind would then search the wrong view; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.coupon_cash_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCashItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. After a break, id therefore names the
    // first missing view in this order, e.g. "Missing required view with ID:
    // com.quarevo.user:id/date" when only date is absent.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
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

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.status;
      LinearLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new CouponCashItemViewBinding((CardView) rootView, amount, date, desc, shopName,
          status, title, use);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the 26 child views of the year_meal_item_view layout, under a FrameLayout
 * root. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * child id in a fixed order and calls the private constructor only after every lookup succeeds. If
 * any child is absent, bind throws instead of returning a partial binding, so each public field of
 * a built instance is assigned once and is non-null. getRoot hands the root back to whoever places
 * it on screen.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

public final class YearMealItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the tree through the
   * ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The diamond, platinum and silver groups share one shape: two RoundImageView fields, a limit
   * and a total TextView, and a LinearLayout container, each with its own ids.
   */
  @NonNull
  public final RoundImageView diamondImage1;

  @NonNull
  public final RoundImageView diamondImage2;

  @NonNull
  public final TextView diamondLimit;

  @NonNull
  public final TextView diamondTotal;

  @NonNull
  public final LinearLayout diamondView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final RelativeLayout discountView;

  /**
   * image is a RoundedImageView from a different package than the RoundImageView used by the three
   * groups. If the layout changes a view's class, the field type here and the lookup in bind must
   * change with it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView mealCount;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final RoundImageView platinumImage1;

  @NonNull
  public final RoundImageView platinumImage2;

  @NonNull
  public final TextView platinumLimit;

  @NonNull
  public final TextView platinumTotal;

  @NonNull
  public final LinearLayout platinumView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final RoundImageView silverImage1;

  @NonNull
  public final RoundImageView silverImage2;

  @NonNull
  public final TextView silverLimit;

  @NonNull
  public final TextView silverTotal;

  @NonNull
  public final LinearLayout silverView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tip;

  /**
   * Only bind calls this constructor. Its parameter order matches the argument list in bind, and
   * many parameters share a type, so swapping two TextView arguments would still compile but would
   * bind views to the wrong fields.
   */
  private YearMealItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView diamondImage1, @NonNull RoundImageView diamondImage2,
      @NonNull TextView diamondLimit, @NonNull TextView diamondTotal,
      @NonNull LinearLayout diamondView, @NonNull TextView discount,
      @NonNull RelativeLayout discountView, @NonNull RoundedImageView image,
      @NonNull TextView mealCount, @NonNull TextView originalPrice,
      @NonNull RoundImageView platinumImage1, @NonNull RoundImageView platinumImage2,
      @NonNull TextView platinumLimit, @NonNull TextView platinumTotal,
      @NonNull LinearLayout platinumView, @NonNull TextView price, @NonNull TextView priceSymbol,
      @NonNull TextView priceTitle, @NonNull TextView serviceName,
      @NonNull RoundImageView silverImage1, @NonNull RoundImageView silverImage2,
      @NonNull TextView silverLimit, @NonNull TextView silverTotal,
      @NonNull LinearLayout silverView, @NonNull TextView timer, @NonNull TextView tip) {
    this.rootView = rootView;
    this.diamondImage1 = diamondImage1;
    this.diamondImage2 = diamondImage2;
    this.diamondLimit = diamondLimit;
    this.diamondTotal = diamondTotal;
    this.diamondView = diamondView;
    this.discount = discount;
    this.discountView = discountView;
    this.image = image;
    this.mealCount = mealCount;
    this.originalPrice = originalPrice;
    this.platinumImage1 = platinumImage1;
    this.platinumImage2 = platinumImage2;
    this.platinumLimit = platinumLimit;
    this.platinumTotal = platinumTotal;
    this.platinumView = platinumView;
    this.price = price;
    this.priceSymbol = priceSymbol;
    this.priceTitle = priceTitle;
    this.serviceName = serviceName;
    this.silverImage1 = silverImage1;
    this.silverImage2 = silverImage2;
    this.silverLimit = silverLimit;
    this.silverTotal = silverTotal;
    this.silverView = silverView;
    this.timer = timer;
    this.tip = tip;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers can use layout-specific API
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static YearMealItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it only supplies layout
   * params, and this method does the attaching itself. When attachToParent is true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static YearMealItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.year_meal_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the root through bind, so inflation also fails with bind's exception if the layout
    // lacks any required id.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example a recycled list item, without
   * inflating again.
   */
  @NonNull
  public static YearMealItemViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The normal path returns from inside the block, so control reaches the code after it only
    // through a break, with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup rather than after, which is what lets the throw below
      // name the exact view that failed.
      id = R.id.diamondImage1;
      RoundImageView diamondImage1 = ViewBindings.findChildViewById(rootView, id);
      if (diamondImage1 == null) {
        break missingId;
      }

      id = R.id.diamondImage2;
      RoundImageView diamondImage2 = ViewBindings.findChildViewById(rootView, id);
      if (diamondImage2 == null) {
        break missingId;
      }

      id = R.id.diamondLimit;
      TextView diamondLimit = ViewBindings.findChildViewById(rootView, id);
      if (diamondLimit == null) {
        break missingId;
      }

      id = R.id.diamondTotal;
      TextView diamondTotal = ViewBindings.findChildViewById(rootView, id);
      if (diamondTotal == null) {
        break missingId;
      }

      id = R.id.diamondView;
      LinearLayout diamondView = ViewBindings.findChildViewById(rootView, id);
      if (diamondView == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountView;
      RelativeLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mealCount;
      TextView mealCount = ViewBindings.findChildViewById(rootView, id);
      if (mealCount == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.platinumImage1;
      RoundImageView platinumImage1 = ViewBindings.findChildViewById(rootView, id);
      if (platinumImage1 == null) {
        break missingId;
      }

      id = R.id.platinumImage2;
      RoundImageView platinumImage2 = ViewBindings.findChildViewById(rootView, id);
      if (platinumImage2 == null) {
        break missingId;
      }

      id = R.id.platinumLimit;
      TextView platinumLimit = ViewBindings.findChildViewById(rootView, id);
      if (platinumLimit == null) {
        break missingId;
      }

      id = R.id.platinumTotal;
      TextView platinumTotal = ViewBindings.findChildViewById(rootView, id);
      if (platinumTotal == null) {
        break missingId;
      }

      id = R.id.platinumView;
      LinearLayout platinumView = ViewBindings.findChildViewById(rootView, id);
      if (platinumView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceSymbol;
      TextView priceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbol == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.silverImage1;
      RoundImageView silverImage1 = ViewBindings.findChildViewById(rootView, id);
      if (silverImage1 == null) {
        break missingId;
      }

      id = R.id.silverImage2;
      RoundImageView silverImage2 = ViewBindings.findChildViewById(rootView, id);
      if (silverImage2 == null) {
        break missingId;
      }

      id = R.id.silverLimit;
      TextView silverLimit = ViewBindings.findChildViewById(rootView, id);
      if (silverLimit == null) {
        break missingId;
      }

      id = R.id.silverTotal;
      TextView silverTotal = ViewBindings.findChildViewById(rootView, id);
      if (silverTotal == null) {
        break missingId;
      }

      id = R.id.silverView;
      LinearLayout silverView = ViewBindings.findChildViewById(rootView, id);
      if (silverView == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, but only after all 26 lookups have passed.
      return new YearMealItemViewBinding((FrameLayout) rootView, diamondImage1, diamondImage2,
          diamondLimit, diamondTotal, diamondView, discount, discountView, image, mealCount,
          originalPrice, platinumImage1, platinumImage2, platinumLimit, platinumTotal, platinumView,
          price, priceSymbol, priceTitle, serviceName, silverImage1, silverImage2, silverLimit,
          silverTotal, silverView, timer, tip);
    }
    // Lookups run in the order written, so the first gap in that order is the one reported. For
    // example, if both diamondImage1 and tip are missing, the break fires at diamondImage1 and the
    // message names diamondImage1's full resource name, in the package:id/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no caller ever holds a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

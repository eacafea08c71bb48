/*
 * Gives typed access to every required view of the year_meal_detail_activity layout, so callers
 * avoid their own findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind also accepts a tree inflated elsewhere: it looks up each child id in a fixed
 * order and calls the private constructor only when every lookup succeeded, otherwise it throws.
 * The result is immutable, since every field is final and set once in the constructor, and getRoot
 * hands back the root for the caller to place on screen.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.quarevo.user.R;

/**
 * Holds one final reference per required view; none can be null after construction, because bind
 * throws before the constructor runs if any lookup fails.
 */
public final class YearMealDetailActivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind casts its argument to that type and throws ClassCastException
   * when the layout root is some other view class; getRoot returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agreementView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView buyYearMeal;

  /**
   * Bound as an ImageView, not a CheckBox; the field of type CheckBox in this binding is
   * userAgreement.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final RecyclerView detailImageRv;

  @NonNull
  public final TextView diamondTitle;

  @NonNull
  public final TextView diamondTotal;

  @NonNull
  public final LinearLayout diamondView;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final RecyclerView giftServiceRv;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout otherMerchantOperateView;

  @NonNull
  public final TextView platinumTitle;

  @NonNull
  public final TextView platinumTotal;

  @NonNull
  public final LinearLayout platinumView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final TextView remark;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BGABanner serviceBanner;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final TextView serviceRole;

  @NonNull
  public final LinearLayout serviceView;

  @NonNull
  public final TextView silverAmount;

  @NonNull
  public final TextView silverTitle;

  @NonNull
  public final LinearLayout silverView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView unitName;

  @NonNull
  public final CheckBox userAgreement;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the arguments are stored as given with no further checks.
   */
  private YearMealDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agreementView, @NonNull ImageView back, @NonNull View bottomLine,
      @NonNull TextView buyYearMeal, @NonNull ImageView checkbox,
      @NonNull RecyclerView detailImageRv, @NonNull TextView diamondTitle,
      @NonNull TextView diamondTotal, @NonNull LinearLayout diamondView,
      @NonNull TextView discountAmount, @NonNull RecyclerView giftServiceRv,
      @NonNull ImageView headerImage, @NonNull TextView mealName, @NonNull TextView originalPrice,
      @NonNull LinearLayout otherMerchantOperateView, @NonNull TextView platinumTitle,
      @NonNull TextView platinumTotal, @NonNull LinearLayout platinumView, @NonNull TextView price,
      @NonNull TextView priceSymbol, @NonNull TextView remark,
      @NonNull NestedScrollView scrollView, @NonNull BGABanner serviceBanner,
      @NonNull TextView serviceDescription, @NonNull TextView serviceRole,
      @NonNull LinearLayout serviceView, @NonNull TextView silverAmount,
      @NonNull TextView silverTitle, @NonNull LinearLayout silverView, @NonNull View statusBar,
      @NonNull TextView title, @NonNull View toolbarBack, @NonNull TextView unitName,
      @NonNull CheckBox userAgreement) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.back = back;
    this.bottomLine = bottomLine;
    this.buyYearMeal = buyYearMeal;
    this.checkbox = checkbox;
    this.detailImageRv = detailImageRv;
    this.diamondTitle = diamondTitle;
    this.diamondTotal = diamondTotal;
    this.diamondView = diamondView;
    this.discountAmount = discountAmount;
    this.giftServiceRv = giftServiceRv;
    this.headerImage = headerImage;
    this.mealName = mealName;
    this.originalPrice = originalPrice;
    this.otherMerchantOperateView = otherMerchantOperateView;
    this.platinumTitle = platinumTitle;
    this.platinumTotal = platinumTotal;
    this.platinumView = platinumView;
    this.price = price;
    this.priceSymbol = priceSymbol;
    this.remark = remark;
    this.scrollView = scrollView;
    this.serviceBanner = serviceBanner;
    this.serviceDescription = serviceDescription;
    this.serviceRole = serviceRole;
    this.serviceView = serviceView;
    this.silverAmount = silverAmount;
    this.silverTitle = silverTitle;
    this.silverView = silverView;
    this.statusBar = statusBar;
    this.title = title;
    this.toolbarBack = toolbarBack;
    this.unitName = unitName;
    this.userAgreement = userAgreement;
  }

  /**
   * Returns the stored root itself rather than a copy, so changes made through it act on the live
   * view hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the new tree has no parent and is attached nowhere, so
   * the caller must add getRoot itself.
   */
  @NonNull
  public static YearMealDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearMealDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater would
    // otherwise return parent instead of the layout's own root, and bind needs that root; a
    // non-null parent is still used here to build layout params for the root.
    View root = inflater.inflate(R.layout.year_meal_detail_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly and
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first miss, so when several ids are absent the
   * error names the earliest one in this sequence: with both mealName and price missing, id ends
   * as R.id.mealName and price is never looked up.
   */
  @NonNull
  public static YearMealDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.agreementView;
      // findChildViewById returns null when no view under rootView carries this id; its generic
      // result is assigned without an explicit cast, so a view of the wrong class surfaces as
      // ClassCastException at this assignment rather than as null.
      LinearLayout agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.buyYearMeal;
      TextView buyYearMeal = ViewBindings.findChildViewById(rootView, id);
      if (buyYearMeal == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.detailImageRv;
      RecyclerView detailImageRv = ViewBindings.findChildViewById(rootView, id);
      if (detailImageRv == null) {
        break missingId;
      }

      id = R.id.diamondTitle;
      TextView diamondTitle = ViewBindings.findChildViewById(rootView, id);
      if (diamondTitle == null) {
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

      id = R.id.discountAmount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.giftServiceRv;
      RecyclerView giftServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (giftServiceRv == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.mealName;
      TextView mealName = ViewBindings.findChildViewById(rootView, id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.otherMerchantOperateView;
      LinearLayout otherMerchantOperateView = ViewBindings.findChildViewById(rootView, id);
      if (otherMerchantOperateView == null) {
        break missingId;
      }

      id = R.id.platinumTitle;
      TextView platinumTitle = ViewBindings.findChildViewById(rootView, id);
      if (platinumTitle == null) {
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

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceBanner;
      BGABanner serviceBanner = ViewBindings.findChildViewById(rootView, id);
      if (serviceBanner == null) {
        break missingId;
      }

      id = R.id.serviceDescription;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.serviceRole;
      TextView serviceRole = ViewBindings.findChildViewById(rootView, id);
      if (serviceRole == null) {
        break missingId;
      }

      id = R.id.serviceView;
      LinearLayout serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }

      id = R.id.silverAmount;
      TextView silverAmount = ViewBindings.findChildViewById(rootView, id);
      if (silverAmount == null) {
        break missingId;
      }

      id = R.id.silverTitle;
      TextView silverTitle = ViewBindings.findChildViewById(rootView, id);
      if (silverTitle == null) {
        break missingId;
      }

      id = R.id.silverView;
      LinearLayout silverView = ViewBindings.findChildViewById(rootView, id);
      if (silverView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      View toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.unitName;
      TextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      CheckBox userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Only this return leaves the block normally, and reaching it means every lookup returned a
      // view, which is what keeps the @NonNull fields true; the root cast runs only after all
      // lookups have passed.
      return new YearMealDetailActivityBinding((RelativeLayout) rootView, agreementView, back,
          bottomLine, buyYearMeal, checkbox, detailImageRv, diamondTitle, diamondTotal, diamondView,
          discountAmount, giftServiceRv, headerImage, mealName, originalPrice,
          otherMerchantOperateView, platinumTitle, platinumTotal, platinumView, price, priceSymbol,
          remark, scrollView, serviceBanner, serviceDescription, serviceRole, serviceView,
          silverAmount, silverTitle, silverView, statusBar, title, toolbarBack, unitName,
          userAgreement);
    }
    // Reached only through a break. Turns the numeric id into its resource name, such as
    // "com.quarevo.user:id/back", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no throws clause, so callers are not forced to
    // catch it; a missing title, for example, gives "Missing required view with ID:
    // com.quarevo.user:id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the product list fragment layout, whose root is a
 * CoordinatorLayout. It binds ten required views: an app bar, a banner pager, a container row with
 * price, sale and comment controls, two price arrow images, and a RecyclerView. inflate parses
 * R.layout.shop_mall_good_list_fragment and passes the root to bind, which looks up each child by
 * id and either constructs the binding with all ten or throws naming the first missing id. Once
 * built, the object is read-only: callers use the public final fields and getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quarevo.user.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ShopMallGoodListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout conditionView;

  @NonNull
  public final TextView goodComment;

  @NonNull
  public final RecyclerView integralGoodRv;

  @NonNull
  public final ImageView priceDown;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView priceUp;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final BannerViewPager secondClassifyBanner;

  /**
   * This constructor is private, and its parameter order must match the argument order in bind.
   * Two ImageViews and three TextViews share types, so swapping arguments would still compile but
   * wire the wrong views.
   */
  private ShopMallGoodListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout conditionView,
      @NonNull TextView goodComment, @NonNull RecyclerView integralGoodRv,
      @NonNull ImageView priceDown, @NonNull TextView priceText, @NonNull ImageView priceUp,
      @NonNull LinearLayout priceView, @NonNull TextView saleText,
      @NonNull BannerViewPager secondClassifyBanner) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.conditionView = conditionView;
    this.goodComment = goodComment;
    this.integralGoodRv = integralGoodRv;
    this.priceDown = priceDown;
    this.priceText = priceText;
    this.priceUp = priceUp;
    this.priceView = priceView;
    this.saleText = saleText;
    this.secondClassifyBanner = secondClassifyBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMallGoodListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMallGoodListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call passes false and attaches by hand below, so the returned view is the
    // layout's root and the CoordinatorLayout cast in bind applies to it.
    View root = inflater.inflate(R.layout.shop_mall_good_list_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMallGoodListFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Lookups run in field order, with id updated first. If priceDown, priceUp and saleText were
    // all absent, the exception would report priceDown.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.conditionView;
      LinearLayout conditionView = ViewBindings.findChildViewById(rootView, id);
      if (conditionView == null) {
        break missingId;
      }

      id = R.id.goodComment;
      TextView goodComment = ViewBindings.findChildViewById(rootView, id);
      if (goodComment == null) {
        break missingId;
      }

      id = R.id.integralGoodRv;
      // The lookup is generic, so a view with this id that is not a RecyclerView makes the
      // assignment throw ClassCastException instead of taking the missing-view path.
      RecyclerView integralGoodRv = ViewBindings.findChildViewById(rootView, id);
      if (integralGoodRv == null) {
        break missingId;
      }

      id = R.id.priceDown;
      ImageView priceDown = ViewBindings.findChildViewById(rootView, id);
      if (priceDown == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceUp;
      ImageView priceUp = ViewBindings.findChildViewById(rootView, id);
      if (priceUp == null) {
        break missingId;
      }

      id = R.id.priceView;
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.saleText;
      TextView saleText = ViewBindings.findChildViewById(rootView, id);
      if (saleText == null) {
        break missingId;
      }

      id = R.id.secondClassifyBanner;
      // BannerViewPager is generic in its library and is used here as a raw type, so a binding
      // imposes no item type on the banner.
      BannerViewPager secondClassifyBanner = ViewBindings.findChildViewById(rootView, id);
      if (secondClassifyBanner == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CoordinatorLayout, for example if bind is
      // called on a nested view.
      return new ShopMallGoodListFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          conditionView, goodComment, integralGoodRv, priceDown, priceText, priceUp, priceView,
          saleText, secondClassifyBanner);
    }
    // Converts the failing numeric id into its resource name, so the exception message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

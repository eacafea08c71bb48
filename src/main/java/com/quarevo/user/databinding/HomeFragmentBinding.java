/*
 * Inflates the home_fragment layout, or wraps a view that is already inflated, and resolves 35
 * child views by id into public final fields, so callers can use them without their own lookups.
 * Calls flow from inflate(inflater) to the three-argument inflate, then to bind(root), then to the
 * private constructor, and bind can also be called directly on an existing view. The root must be
 * a RelativeLayout because bind casts it. Every listed id must be found beneath it, or bind throws
 * a NullPointerException that names the first absent id. The fields are set once in the
 * constructor, so an instance stays tied to the view tree it was built from.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.foin.baselibrary.view.widget.CustomSwipeRefreshLayout;
import com.foin.baselibrary.view.widget.square.SquareRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.quarevo.user.R;

/**
 * Instances come only from bind, since the constructor is private, so a caller holding one knows
 * every lookup succeeded.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityMeal;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * classify1 to classify4 are four parallel slots, each a container with its own icon and name
   * view, all resolved under the same root.
   */
  @NonNull
  public final LinearLayout classify1;

  @NonNull
  public final ImageView classify1Icon;

  @NonNull
  public final TextView classify1Name;

  @NonNull
  public final LinearLayout classify2;

  @NonNull
  public final ImageView classify2Icon;

  @NonNull
  public final TextView classify2Name;

  @NonNull
  public final LinearLayout classify3;

  @NonNull
  public final ImageView classify3Icon;

  @NonNull
  public final TextView classify3Name;

  @NonNull
  public final LinearLayout classify4;

  @NonNull
  public final ImageView classify4Icon;

  @NonNull
  public final TextView classify4Name;

  /**
   * fun1 is declared as the base library's SquareRelativeLayout, while fun2 to fun4 are declared
   * as plain RelativeLayout, so code that handles the four together has to allow for the differing
   * declared types.
   */
  @NonNull
  public final SquareRelativeLayout fun1;

  @NonNull
  public final RelativeLayout fun2;

  @NonNull
  public final RelativeLayout fun3;

  @NonNull
  public final RelativeLayout fun4;

  /**
   * Both banners are BGABanner widgets from the imported banner library, resolved by separate ids.
   */
  @NonNull
  public final BGABanner homeBanner;

  @NonNull
  public final BGABanner menuBanner;

  @NonNull
  public final RelativeLayout navigation1;

  @NonNull
  public final ImageView navigation1Icon;

  @NonNull
  public final RelativeLayout navigation2;

  @NonNull
  public final ImageView navigation2Icon;

  @NonNull
  public final TextView poiAddress;

  /**
   * refreshLayout uses the base library's CustomSwipeRefreshLayout type, so the lookup in bind
   * fails with a ClassCastException if the layout puts a different widget under that id.
   */
  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView seckillMore;

  @NonNull
  public final RecyclerView seckillServiceRv;

  @NonNull
  public final LinearLayout seckillView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView sweepView;

  @NonNull
  public final LinearLayout top3ClassifyView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after all lookups have returned non-null views. The parameter order must
   * match bind's argument list exactly. Many parameters share a type, such as ImageView or
   * LinearLayout, so swapping two of them would still compile but would wire the wrong views to
   * the fields.
   */
  private HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView activityMeal,
      @NonNull LinearLayout addressView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout classify1, @NonNull ImageView classify1Icon,
      @NonNull TextView classify1Name, @NonNull LinearLayout classify2,
      @NonNull ImageView classify2Icon, @NonNull TextView classify2Name,
      @NonNull LinearLayout classify3, @NonNull ImageView classify3Icon,
      @NonNull TextView classify3Name, @NonNull LinearLayout classify4,
      @NonNull ImageView classify4Icon, @NonNull TextView classify4Name,
      @NonNull SquareRelativeLayout fun1, @NonNull RelativeLayout fun2, @NonNull RelativeLayout fun3,
      @NonNull RelativeLayout fun4, @NonNull BGABanner homeBanner, @NonNull BGABanner menuBanner,
      @NonNull RelativeLayout navigation1, @NonNull ImageView navigation1Icon,
      @NonNull RelativeLayout navigation2, @NonNull ImageView navigation2Icon,
      @NonNull TextView poiAddress, @NonNull CustomSwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout searchView, @NonNull TextView seckillMore,
      @NonNull RecyclerView seckillServiceRv, @NonNull LinearLayout seckillView,
      @NonNull View statusBar, @NonNull ImageView sweepView,
      @NonNull LinearLayout top3ClassifyView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityMeal = activityMeal;
    this.addressView = addressView;
    this.appBarLayout = appBarLayout;
    this.classify1 = classify1;
    this.classify1Icon = classify1Icon;
    this.classify1Name = classify1Name;
    this.classify2 = classify2;
    this.classify2Icon = classify2Icon;
    this.classify2Name = classify2Name;
    this.classify3 = classify3;
    this.classify3Icon = classify3Icon;
    this.classify3Name = classify3Name;
    this.classify4 = classify4;
    this.classify4Icon = classify4Icon;
    this.classify4Name = classify4Name;
    this.fun1 = fun1;
    this.fun2 = fun2;
    this.fun3 = fun3;
    this.fun4 = fun4;
    this.homeBanner = homeBanner;
    this.menuBanner = menuBanner;
    this.navigation1 = navigation1;
    this.navigation1Icon = navigation1Icon;
    this.navigation2 = navigation2;
    this.navigation2Icon = navigation2Icon;
    this.poiAddress = poiAddress;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.seckillMore = seckillMore;
    this.seckillServiceRv = seckillServiceRv;
    this.seckillView = seckillView;
    this.statusBar = statusBar;
    this.sweepView = sweepView;
    this.top3ClassifyView = top3ClassifyView;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. Without a parent, LayoutInflater has nothing to build
   * layout params from, so the layout root's own layout_ attributes are not applied.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done afterwards with
   * addView when attachToParent is true. A null parent together with attachToParent true throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because, with true, LayoutInflater returns the parent rather than
    // the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById to search beneath rootView. Its generic result
   * is cast to the declared local type, so a view of the wrong type under an id raises a
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break jumps past the return to the throw below. At that point id still holds the value
    // assigned just before the failed lookup, which is why each assignment has to come before its
    // lookup.
    missingId: {
      id = R.id.activityMeal;
      ImageView activityMeal = ViewBindings.findChildViewById(rootView, id);
      if (activityMeal == null) {
        break missingId;
      }

      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.classify1;
      LinearLayout classify1 = ViewBindings.findChildViewById(rootView, id);
      if (classify1 == null) {
        break missingId;
      }

      id = R.id.classify1Icon;
      ImageView classify1Icon = ViewBindings.findChildViewById(rootView, id);
      if (classify1Icon == null) {
        break missingId;
      }

      id = R.id.classify1Name;
      TextView classify1Name = ViewBindings.findChildViewById(rootView, id);
      if (classify1Name == null) {
        break missingId;
      }

      id = R.id.classify2;
      LinearLayout classify2 = ViewBindings.findChildViewById(rootView, id);
      if (classify2 == null) {
        break missingId;
      }

      id = R.id.classify2Icon;
      ImageView classify2Icon = ViewBindings.findChildViewById(rootView, id);
      if (classify2Icon == null) {
        break missingId;
      }

      id = R.id.classify2Name;
      TextView classify2Name = ViewBindings.findChildViewById(rootView, id);
      if (classify2Name == null) {
        break missingId;
      }

      id = R.id.classify3;
      LinearLayout classify3 = ViewBindings.findChildViewById(rootView, id);
      if (classify3 == null) {
        break missingId;
      }

      id = R.id.classify3Icon;
      ImageView classify3Icon = ViewBindings.findChildViewById(rootView, id);
      if (classify3Icon == null) {
        break missingId;
      }

      id = R.id.classify3Name;
      TextView classify3Name = ViewBindings.findChildViewById(rootView, id);
      if (classify3Name == null) {
        break missingId;
      }

      id = R.id.classify4;
      LinearLayout classify4 = ViewBindings.findChildViewById(rootView, id);
      if (classify4 == null) {
        break missingId;
      }

      id = R.id.classify4Icon;
      ImageView classify4Icon = ViewBindings.findChildViewById(rootView, id);
      if (classify4Icon == null) {
        break missingId;
      }

      id = R.id.classify4Name;
      TextView classify4Name = ViewBindings.findChildViewById(rootView, id);
      if (classify4Name == null) {
        break missingId;
      }

      id = R.id.fun1;
      SquareRelativeLayout fun1 = ViewBindings.findChildViewById(rootView, id);
      if (fun1 == null) {
        break missingId;
      }

      id = R.id.fun2;
      RelativeLayout fun2 = ViewBindings.findChildViewById(rootView, id);
      if (fun2 == null) {
        break missingId;
      }

      id = R.id.fun3;
      RelativeLayout fun3 = ViewBindings.findChildViewById(rootView, id);
      if (fun3 == null) {
        break missingId;
      }

      id = R.id.fun4;
      RelativeLayout fun4 = ViewBindings.findChildViewById(rootView, id);
      if (fun4 == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      BGABanner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.menuBanner;
      BGABanner menuBanner = ViewBindings.findChildViewById(rootView, id);
      if (menuBanner == null) {
        break missingId;
      }

      id = R.id.navigation1;
      RelativeLayout navigation1 = ViewBindings.findChildViewById(rootView, id);
      if (navigation1 == null) {
        break missingId;
      }

      id = R.id.navigation1Icon;
      ImageView navigation1Icon = ViewBindings.findChildViewById(rootView, id);
      if (navigation1Icon == null) {
        break missingId;
      }

      id = R.id.navigation2;
      RelativeLayout navigation2 = ViewBindings.findChildViewById(rootView, id);
      if (navigation2 == null) {
        break missingId;
      }

      id = R.id.navigation2Icon;
      ImageView navigation2Icon = ViewBindings.findChildViewById(rootView, id);
      if (navigation2Icon == null) {
        break missingId;
      }

      id = R.id.poiAddress;
      TextView poiAddress = ViewBindings.findChildViewById(rootView, id);
      if (poiAddress == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.seckillMore;
      TextView seckillMore = ViewBindings.findChildViewById(rootView, id);
      if (seckillMore == null) {
        break missingId;
      }

      id = R.id.seckillServiceRv;
      RecyclerView seckillServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (seckillServiceRv == null) {
        break missingId;
      }

      id = R.id.seckillView;
      LinearLayout seckillView = ViewBindings.findChildViewById(rootView, id);
      if (seckillView == null) {
        break missingId;
      }

      // Because statusBar is typed as plain View, any widget with this id passes the lookup.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sweepView;
      ImageView sweepView = ViewBindings.findChildViewById(rootView, id);
      if (sweepView == null) {
        break missingId;
      }

      id = R.id.top3ClassifyView;
      LinearLayout top3ClassifyView = ViewBindings.findChildViewById(rootView, id);
      if (top3ClassifyView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all 35 lookups pass, so a non-RelativeLayout root with
      // every child present fails here with a ClassCastException rather than the missing-id error.
      return new HomeFragmentBinding((RelativeLayout) rootView, activityMeal, addressView,
          appBarLayout, classify1, classify1Icon, classify1Name, classify2, classify2Icon,
          classify2Name, classify3, classify3Icon, classify3Name, classify4, classify4Icon,
          classify4Name, fun1, fun2, fun3, fun4, homeBanner, menuBanner, navigation1,
          navigation1Icon, navigation2, navigation2Icon, poiAddress, refreshLayout, searchView,
          seckillMore, seckillServiceRv, seckillView, statusBar, sweepView, top3ClassifyView,
          viewPager);
    }
    // getResourceName yields "package:type/entry", so a missing appBarLayout is reported as
    // "Missing required view with ID: com.quarevo.user:id/appBarLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to recover from a layout
    // mismatch must catch that type. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

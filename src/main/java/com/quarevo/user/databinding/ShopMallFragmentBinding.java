/*
 * Holds typed references to the views of the shop mall fragment layout: an indicator, a search
 * keyword text, a search container, a status bar view and a pager. Inflation parses
 * R.layout.shop_mall_fragment and passes the root to bind. bind resolves the five children in
 * declaration order, throws on the first missing one, and casts the root to LinearLayout for
 * getRoot. All fields are final and are set once by the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.quarevo.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ShopMallFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView searchKeywordEt;

  @NonNull
  public final LinearLayout searchView;

  /**
   * statusBar is declared as a plain View, so any view class with this id satisfies bind. Every
   * other field needs its exact class or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ViewPager viewPager;

  private ShopMallFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView searchKeywordEt,
      @NonNull LinearLayout searchView, @NonNull View statusBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.searchKeywordEt = searchKeywordEt;
    this.searchView = searchView;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call passes false and attaches below, so the method returns the layout's own
    // root, which the LinearLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.shop_mall_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMallFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Lookups follow declaration order. If magicIndicator and viewPager are both missing, the
    // exception names magicIndicator, because the block breaks on the first null.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.searchKeywordEt;
      TextView searchKeywordEt = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordEt == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a LinearLayout.
      return new ShopMallFragmentBinding((LinearLayout) rootView, magicIndicator, searchKeywordEt,
          searchView, statusBar, viewPager);
    }
    // The resource name of the failing id makes the message point at the exact view absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

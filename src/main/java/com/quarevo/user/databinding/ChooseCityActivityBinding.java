/*
 * Typed holder for the choose_city_activity layout. Under its LinearLayout root are a back icon, a
 * keyword field, a city list, a LetterIndexView with a tip text, a search area and an included
 * sticky header. bind looks up each child in a fixed order, stops at the first absent one and
 * reports its resource name in a NullPointerException. The sticky header is found as a plain View
 * and then passed to ViewStickyHeaderCityBinding.bind, so this holder exposes that inner holder
 * instead of a raw view. The inflate overloads only load the layout and delegate to bind.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.LetterIndexView;
import com.quarevo.user.R;

public final class ChooseCityActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final LetterIndexView letterNavi;

  @NonNull
  public final TextView letterNviTip;

  @NonNull
  public final LinearLayout searchView;

  /**
   * Nested holder for the included header; the header's own child views are reached through this
   * object.
   */
  @NonNull
  public final ViewStickyHeaderCityBinding stickyHeader;

  private ChooseCityActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull RecyclerView cityRv, @NonNull EditText keyword, @NonNull LetterIndexView letterNavi,
      @NonNull TextView letterNviTip, @NonNull LinearLayout searchView,
      @NonNull ViewStickyHeaderCityBinding stickyHeader) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cityRv = cityRv;
    this.keyword = keyword;
    this.letterNavi = letterNavi;
    this.letterNviTip = letterNviTip;
    this.searchView = searchView;
    this.stickyHeader = stickyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.choose_city_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCityActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      // The layout ID back_icon maps to the field backIcon, and error messages use the layout
      // form, e.g. id/back_icon.
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cityRv;
      RecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.letterNavi;
      LetterIndexView letterNavi = ViewBindings.findChildViewById(rootView, id);
      if (letterNavi == null) {
        break missingId;
      }

      id = R.id.letterNviTip;
      TextView letterNviTip = ViewBindings.findChildViewById(rootView, id);
      if (letterNviTip == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // This block only tests that the header's root view exists; anything inside it is left to
      // the nested binding.
      id = R.id.stickyHeader;
      View stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here, so they reach the caller directly
      // instead of going through the missingId message below.
      ViewStickyHeaderCityBinding binding_stickyHeader = ViewStickyHeaderCityBinding.bind(stickyHeader);

      return new ChooseCityActivityBinding((LinearLayout) rootView, backIcon, cityRv, keyword,
          letterNavi, letterNviTip, searchView, binding_stickyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

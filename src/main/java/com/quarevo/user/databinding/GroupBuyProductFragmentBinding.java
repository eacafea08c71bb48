/*
 * Binds the group_buy_product_fragment layout: a LinearLayout root that holds a keyword EditText,
 * a searchView LinearLayout, a MagicIndicator and a ViewPager. inflate creates the view tree and
 * passes it to bind. bind looks up the four children in a fixed order and either builds the
 * binding or throws with the first id it could not find.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quarevo.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class GroupBuyProductFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ViewPager viewPager;

  private GroupBuyProductFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText keyword,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout searchView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.keyword = keyword;
    this.magicIndicator = magicIndicator;
    this.searchView = searchView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, and is then added with
    // addView. With a null parent and attachToParent true, that addView call throws.
    View root = inflater.inflate(R.layout.group_buy_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyProductFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is keyword, magicIndicator, searchView, viewPager. If both searchView and
    // viewPager are absent, the block is left with id still set to R.id.searchView, so only that
    // name is reported.
    missingId: {
      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a LinearLayout; a root of any other
      // class throws ClassCastException here.
      return new GroupBuyProductFragmentBinding((LinearLayout) rootView, keyword, magicIndicator,
          searchView, viewPager);
    }
    // getResourceName returns the full resource name, for example "com.quarevo.user:id/searchView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

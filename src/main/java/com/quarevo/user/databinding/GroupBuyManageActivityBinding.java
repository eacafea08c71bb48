/*
 * Turns group_buy_manage_activity into typed references to its indicator and pager. Both inflate
 * paths end in bind, which yields a binding only when both views exist under the root and throws
 * on the first absent one.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quarevo.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of group_buy_manage_activity: a MagicIndicator above a ViewPager under a LinearLayout root.
 * Both are required.
 */
public final class GroupBuyManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private GroupBuyManageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the add step in the branch below, so the root is never
    // added twice.
    View root = inflater.inflate(R.layout.group_buy_manage_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyManageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run magicIndicator, then viewPager; a null breaks out with id set to the one not
    // found, skipping the constructor.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached with both views found; the cast needs a LinearLayout root.
      return new GroupBuyManageActivityBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    // The failing id becomes a resource name such as com.quarevo.user:id/viewPager in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

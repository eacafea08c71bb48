/*
 * Creates or wraps report_center_activity, a LinearLayout root holding a MagicIndicator and a
 * ViewPager. bind checks for magicIndicator first and viewPager second. It builds the binding only
 * when both are found; otherwise it throws, naming the missing id. The binding does not link the
 * indicator to the pager, so any coupling between them is done outside this code.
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

public final class ReportCenterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A third-party MagicIndicator view; bind only locates it and applies no navigator or
   * configuration.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ReportCenterActivityBinding(@NonNull LinearLayout rootView,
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
  public static ReportCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; if attachToParent is true, parent must be non-null because it is
    // added to by hand below.
    View root = inflater.inflate(R.layout.report_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null result for either id breaks to the exception, so the constructor runs only when both
    // children exist.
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

      // The root is cast to LinearLayout, so a layout with another root type passes both lookups
      // and then fails with ClassCastException.
      return new ReportCenterActivityBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    // If magicIndicator resolves but viewPager does not, id is R.id.viewPager and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a header layout: a LinearLayout root containing one required
 * BGABanner. inflate builds R.layout.shop_mall_support_header_view and passes its root to bind.
 * bind either returns a binding holding both views or throws, naming the banner's id. The
 * references are final, so callers configure the banner through the integralMallBanner field of
 * the binding they were given.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.quarevo.user.R;

public final class ShopMallSupportHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner integralMallBanner;

  private ShopMallSupportHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner integralMallBanner) {
    this.rootView = rootView;
    this.integralMallBanner = integralMallBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMallSupportHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMallSupportHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call passes false so that inflate returns the header's own root, which bind
    // casts. The parent only shapes layout params.
    View root = inflater.inflate(R.layout.shop_mall_support_header_view, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMallSupportHeaderViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // With only one lookup, a break always means integralMallBanner was not found.
    missingId: {
      id = R.id.integralMallBanner;
      // A view with this id that is not a BGABanner makes the assignment throw ClassCastException,
      // not the missing-view exception.
      BGABanner integralMallBanner = ViewBindings.findChildViewById(rootView, id);
      if (integralMallBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ShopMallSupportHeaderViewBinding((LinearLayout) rootView, integralMallBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

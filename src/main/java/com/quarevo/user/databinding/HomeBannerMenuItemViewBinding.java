/*
 * Binds home_banner_menu_item_view, whose only required child is the homeMenuRv RecyclerView under
 * a LinearLayout root. inflate builds the tree and bind either returns the binding or throws when
 * homeMenuRv cannot be found.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class HomeBannerMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeMenuRv;

  /**
   * This private constructor is reached only from bind, once homeMenuRv has been found.
   */
  private HomeBannerMenuItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeMenuRv) {
    this.rootView = rootView;
    this.homeMenuRv = homeMenuRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_banner_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerMenuItemViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of the block is a missing homeMenuRv. The message
    // then always names that id.
    missingId: {
      id = R.id.homeMenuRv;
      RecyclerView homeMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuRv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new HomeBannerMenuItemViewBinding((LinearLayout) rootView, homeMenuRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

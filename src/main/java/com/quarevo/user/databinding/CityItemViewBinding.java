/*
 * Typed holder for the city_item_view layout, whose LinearLayout root holds a single nested list,
 * cityNameRv. inflate loads the layout and defers to bind. bind returns the holder when that list
 * is found under the root, and otherwise throws NullPointerException carrying the list's resource
 * name.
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

public final class CityItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list is only stored here; this holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView cityNameRv;

  private CityItemViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cityNameRv) {
    this.rootView = rootView;
    this.cityNameRv = cityNameRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params. Because attachToRoot is false, the inflater
    // returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.city_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the required view that is missing.
    int id;
    // With one required child, the only value id can hold after a break is R.id.cityNameRv.
    missingId: {
      id = R.id.cityNameRv;
      RecyclerView cityNameRv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameRv == null) {
        break missingId;
      }

      return new CityItemViewBinding((LinearLayout) rootView, cityNameRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

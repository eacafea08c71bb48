/*
 * Typed holder for city_name_item_view, whose root is itself a TextView, so bind needs no child
 * lookup. bind checks the root for null, casts it and stores the same object as both rootView and
 * cityName.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarevo.user.R;

public final class CityNameItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView: the two fields are two handles to one TextView.
   */
  @NonNull
  public final TextView cityName;

  private CityNameItemViewBinding(@NonNull TextView rootView, @NonNull TextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CityNameItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityNameItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_name_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityNameItemViewBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the lookup-and-report path and yields a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView; the second cast in the
    // constructor call then always succeeds.
    TextView cityName = (TextView) rootView;

    return new CityNameItemViewBinding((TextView) rootView, cityName);
  }
}

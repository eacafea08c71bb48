/*
 * Wraps a layout whose only view is a TextView root, exposing that same view both as the root and
 * as letter. inflate hands the new view to bind, which needs no id lookup.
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

public final class ViewStickyHeaderCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView letter;

  private ViewStickyHeaderCityBinding(@NonNull TextView rootView, @NonNull TextView letter) {
    this.rootView = rootView;
    this.letter = letter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickyHeaderCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickyHeaderCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sticky_header_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickyHeaderCityBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup follows that would otherwise fail; a root that is not a
    // TextView throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // letter and rootView end up as the same object.
    TextView letter = (TextView) rootView;

    return new ViewStickyHeaderCityBinding((TextView) rootView, letter);
  }
}

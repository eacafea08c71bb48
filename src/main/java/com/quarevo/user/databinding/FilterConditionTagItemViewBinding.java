/*
 * Binds filter_condition_tag_item_view, a layout made of just a TextView root, so the binding
 * exposes only that root and has no view fields.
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

public final class FilterConditionTagItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FilterConditionTagItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterConditionTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterConditionTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_condition_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterConditionTagItemViewBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null; without this check a binding with a null root
    // would be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new FilterConditionTagItemViewBinding((TextView) rootView);
  }
}

/*
 * Wraps the report detail type item layout, whose root is itself a single TextView, so the binding
 * keeps no child references and bind only checks for null and casts.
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

public final class ReportDetailTypeItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ReportDetailTypeItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailTypeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; addView does the attaching, so bind
    // receives the TextView itself.
    View root = inflater.inflate(R.layout.report_detail_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailTypeItemViewBinding bind(@NonNull View rootView) {
    // This check is made at runtime because the parameter annotation does not stop a null from
    // being passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReportDetailTypeItemViewBinding((TextView) rootView);
  }
}

/*
 * Binds feedback_type_item_view, whose root is a single TextView. bind does no child search and
 * stores that view as both the root and typeName.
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

public final class FeedbackTypeItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView typeName;

  private FeedbackTypeItemViewBinding(@NonNull TextView rootView, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackTypeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackTypeItemViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through the casts below unchanged and produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both references are the same object; the cast throws ClassCastException when the root is
    // another view type.
    TextView typeName = (TextView) rootView;

    return new FeedbackTypeItemViewBinding((TextView) rootView, typeName);
  }
}

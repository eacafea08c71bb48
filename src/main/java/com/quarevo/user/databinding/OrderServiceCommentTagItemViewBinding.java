/*
 * Binds the order_service_comment_tag_item_view layout, whose root is itself a single TextView
 * with no child lookups. inflate creates it and bind wraps the root directly.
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

public final class OrderServiceCommentTagItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root is the binding's only view, so there are no public fields.
   */
  private OrderServiceCommentTagItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderServiceCommentTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceCommentTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TextView itself, even when attaching to
    // parent below.
    View root = inflater.inflate(R.layout.order_service_comment_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderServiceCommentTagItemViewBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure bind reports, using the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view passed in to be a TextView, otherwise ClassCastException is
    // thrown.
    return new OrderServiceCommentTagItemViewBinding((TextView) rootView);
  }
}

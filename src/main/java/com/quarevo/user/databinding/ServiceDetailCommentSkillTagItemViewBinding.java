/*
 * Binds a layout whose root is itself a TextView and has no children to look up, so the holder
 * carries only that root. bind wraps the root directly, and the inflate overloads feed it.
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

public final class ServiceDetailCommentSkillTagItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ServiceDetailCommentSkillTagItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailCommentSkillTagItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params here; with attachToParent true, parent must be non-null for
   * addView.
   */
  @NonNull
  public static ServiceDetailCommentSkillTagItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_detail_comment_skill_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDetailCommentSkillTagItemViewBinding bind(@NonNull View rootView) {
    // The explicit null check stops a null root before the cast. A non-null root of another type
    // still fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ServiceDetailCommentSkillTagItemViewBinding((TextView) rootView);
  }
}

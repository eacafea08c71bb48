/*
 * Typed holder for classify_child_item_view: a LinearLayout root with an icon and a name text.
 * inflate loads the layout and calls bind. bind finds classifyIcon, then classifyName, under the
 * root and builds the holder, or throws NullPointerException naming the first one not found. Both
 * references are final, so a built holder never lacks a child.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ClassifyChildItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classifyIcon;

  @NonNull
  public final TextView classifyName;

  private ClassifyChildItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classifyIcon, @NonNull TextView classifyName) {
    this.rootView = rootView;
    this.classifyIcon = classifyIcon;
    this.classifyName = classifyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyChildItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to the parent
    // while still returning the item root, so the caller decides when it is attached.
    View root = inflater.inflate(R.layout.classify_child_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyChildItemViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    // If the icon is missing, the name is never looked up, and the error names classifyIcon even
    // when classifyName is also absent.
    missingId: {
      id = R.id.classifyIcon;
      ImageView classifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (classifyIcon == null) {
        break missingId;
      }

      id = R.id.classifyName;
      TextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ClassifyChildItemViewBinding((LinearLayout) rootView, classifyIcon, classifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

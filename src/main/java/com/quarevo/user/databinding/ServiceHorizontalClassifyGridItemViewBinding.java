/*
 * Binds the service_horizontal_classify_grid_item_view layout, which holds a text view and a
 * rounded image view under a LinearLayout root. Either inflate overload ends in bind, which checks
 * both ids before building the object.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;

public final class ServiceHorizontalClassifyGridItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final RoundedImageView classifyIcon;

  /**
   * Private so a binding exists only after bind has found both child views.
   */
  private ServiceHorizontalClassifyGridItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView className, @NonNull RoundedImageView classifyIcon) {
    this.rootView = rootView;
    this.className = className;
    this.classifyIcon = classifyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ServiceHorizontalClassifyGridItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceHorizontalClassifyGridItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root that bind must receive;
    // calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.service_horizontal_classify_grid_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceHorizontalClassifyGridItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // If className was found but classifyIcon is missing, id now holds R.id.classifyIcon and the
      // thrown message names classifyIcon.
      id = R.id.classifyIcon;
      RoundedImageView classifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (classifyIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ServiceHorizontalClassifyGridItemViewBinding((LinearLayout) rootView, className,
          classifyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

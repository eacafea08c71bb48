/*
 * Binds the service_vertical_classify_item_view layout, a LinearLayout root holding the className
 * TextView and the classifyIcon RoundedImageView. Either inflate overload builds the tree and
 * hands its root to bind. bind finds className first, then classifyIcon, and constructs the
 * binding only when both exist. The first missing one breaks out of the labelled block and
 * produces a NullPointerException whose message carries that id's resource name.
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

public final class ServiceVerticalClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final RoundedImageView classifyIcon;

  private ServiceVerticalClassifyItemViewBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ServiceVerticalClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceVerticalClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_vertical_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceVerticalClassifyItemViewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.classifyIcon;
      RoundedImageView classifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (classifyIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups pass, so a wrong root type
      // shows up as ClassCastException.
      return new ServiceVerticalClassifyItemViewBinding((LinearLayout) rootView, className,
          classifyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

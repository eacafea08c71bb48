/*
 * Inflates or wraps the home_menu_style_two_parent_classify_item_view layout and binds three
 * children: a name text, an image, and a plain view. bind looks them up in the order className,
 * hotSign, point. The first one absent stops the search and is reported in a NullPointerException.
 * The root is cast to LinearLayout, and the fields are fixed once the constructor returns.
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

public final class HomeMenuStyleTwoParentClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView hotSign;

  /**
   * Typed as plain View, so any widget with the point id satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View point;

  private HomeMenuStyleTwoParentClassifyItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView className, @NonNull ImageView hotSign, @NonNull View point) {
    this.rootView = rootView;
    this.className = className;
    this.hotSign = hotSign;
    this.point = point;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuStyleTwoParentClassifyItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuStyleTwoParentClassifyItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root itself. Attaching to the parent
    // is left to the addView call below.
    View root = inflater.inflate(R.layout.home_menu_style_two_parent_classify_item_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuStyleTwoParentClassifyItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.hotSign;
      ImageView hotSign = ViewBindings.findChildViewById(rootView, id);
      if (hotSign == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three lookups, so a root of another type fails here
      // with a ClassCastException rather than with the missing-id error.
      return new HomeMenuStyleTwoParentClassifyItemViewBinding((LinearLayout) rootView, className,
          hotSign, point);
    }
    // For example, a missing hotSign gives "Missing required view with ID:
    // com.quarevo.user:id/hotSign".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

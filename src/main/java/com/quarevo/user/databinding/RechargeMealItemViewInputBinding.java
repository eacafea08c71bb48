/*
 * Wraps recharge_meal_item_view_input, a RelativeLayout holding an EditText named content and an
 * ImageView named point. bind resolves both children before it constructs the binding. Lookups
 * search only under the root passed in, so sharing id names with another layout's views causes no
 * clash.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class RechargeMealItemViewInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An EditText here, whereas the same id name is bound as a LinearLayout in the other meal item
   * layout; each binding casts to its own type.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView point;

  private RechargeMealItemViewInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText content, @NonNull ImageView point) {
    this.rootView = rootView;
    this.content = content;
    this.point = point;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMealItemViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeMealItemViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is attached only by the manual addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recharge_meal_item_view_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMealItemViewInputBinding bind(@NonNull View rootView) {
    int id;
    // If content is missing, bind never checks point; the first absent id is the one reported.
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      return new RechargeMealItemViewInputBinding((RelativeLayout) rootView, content, point);
    }
    // For example, when content resolves but point does not, id is R.id.point and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

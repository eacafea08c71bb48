/*
 * Gives typed access to the views of the year_meal_detail_dialog layout, whose root must be a
 * LinearLayout. Either inflate overload inflates without attaching, adds the root to parent only
 * when asked, and passes it to bind. bind looks up each id in a fixed order and builds the binding
 * only when all are present; otherwise it throws NullPointerException naming the first absent id.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;
import com.william.gradient.GradientTextView;

public final class YearMealDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView packServiceRv;

  /**
   * GradientTextView comes from an external widget library; if the view under this id is of
   * another class, bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final GradientTextView packType;

  private YearMealDetailDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView packServiceRv, @NonNull GradientTextView packType) {
    this.rootView = rootView;
    this.close = close;
    this.packServiceRv = packServiceRv;
    this.packType = packType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearMealDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearMealDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog's own root rather than parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.year_meal_detail_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearMealDetailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.packServiceRv;
      RecyclerView packServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (packServiceRv == null) {
        break missingId;
      }

      id = R.id.packType;
      GradientTextView packType = ViewBindings.findChildViewById(rootView, id);
      if (packType == null) {
        break missingId;
      }

      // Requires a LinearLayout root, and the cast runs only after all three lookups succeed.
      return new YearMealDetailDialogBinding((LinearLayout) rootView, close, packServiceRv,
          packType);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

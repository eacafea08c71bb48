/*
 * Binds the year_meal_activity layout, a RelativeLayout root with back and headerImage image
 * views, a plain View named statusBar and the yearMealRv RecyclerView. Inflation delegates to
 * bind, which resolves the four children in that order. bind throws a NullPointerException naming
 * the first ID it does not find, and otherwise returns an instance whose fields stay fixed.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class YearMealActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView headerImage;

  /**
   * Typed as plain View, so any widget class at that ID satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView yearMealRv;

  private YearMealActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView headerImage, @NonNull View statusBar, @NonNull RecyclerView yearMealRv) {
    this.rootView = rootView;
    this.back = back;
    this.headerImage = headerImage;
    this.statusBar = statusBar;
    this.yearMealRv = yearMealRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearMealActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearMealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.year_meal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearMealActivityBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.yearMealRv;
      // The RecyclerView is returned as found; this binding sets no adapter or layout manager on
      // it.
      RecyclerView yearMealRv = ViewBindings.findChildViewById(rootView, id);
      if (yearMealRv == null) {
        break missingId;
      }

      return new YearMealActivityBinding((RelativeLayout) rootView, back, headerImage, statusBar,
          yearMealRv);
    }
    // Example: with back and headerImage present but statusBar missing, the break leaves id equal
    // to R.id.statusBar, and yearMealRv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

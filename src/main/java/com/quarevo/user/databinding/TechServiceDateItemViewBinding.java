/*
 * Binds the tech_service_date_item_view layout, rooted at a RelativeLayout, to two TextViews and a
 * RoundLinearLayout from the base library. inflate builds the tree and hands it to bind. bind
 * finds date, tab and week by id in that order, then either builds the object or throws naming the
 * first id not found.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundLinearLayout;
import com.quarevo.user.R;

public final class TechServiceDateItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Typed as RoundLinearLayout, so the view with id tab in the layout must be of that class, or
   * the assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout tab;

  @NonNull
  public final TextView week;

  private TechServiceDateItemViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull RoundLinearLayout tab, @NonNull TextView week) {
    this.rootView = rootView;
    this.date = date;
    this.tab = tab;
    this.week = week;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechServiceDateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechServiceDateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, addView does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.tech_service_date_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechServiceDateItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If date is present and tab is absent, the block breaks with id equal to R.id.tab, and week
    // is never looked up.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tab;
      RoundLinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The given root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TechServiceDateItemViewBinding((RelativeLayout) rootView, date, tab, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

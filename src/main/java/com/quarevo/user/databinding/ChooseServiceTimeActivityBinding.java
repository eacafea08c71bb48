/*
 * Typed holder for the choose_service_time_activity layout: a LinearLayout root with two lists,
 * dateRv and timeRv, a tipView container and an updateConfirm text view. A holder is created
 * either through inflate, which loads the layout and calls bind, or through bind on an existing
 * view. bind checks the four children in declared order and throws NullPointerException naming the
 * first one absent. All references are final and set only in the private constructor.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ChooseServiceTimeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dateRv and timeRv are separate RecyclerView instances; this holder links no adapter or data
   * between them.
   */
  @NonNull
  public final RecyclerView dateRv;

  @NonNull
  public final RecyclerView timeRv;

  @NonNull
  public final LinearLayout tipView;

  @NonNull
  public final TextView updateConfirm;

  private ChooseServiceTimeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dateRv, @NonNull RecyclerView timeRv, @NonNull LinearLayout tipView,
      @NonNull TextView updateConfirm) {
    this.rootView = rootView;
    this.dateRv = dateRv;
    this.timeRv = timeRv;
    this.tipView = tipView;
    this.updateConfirm = updateConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseServiceTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseServiceTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_service_time_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseServiceTimeActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    // With dateRv present but timeRv absent, the block breaks right after id was set to
    // R.id.timeRv, so the message names timeRv.
    missingId: {
      id = R.id.dateRv;
      RecyclerView dateRv = ViewBindings.findChildViewById(rootView, id);
      if (dateRv == null) {
        break missingId;
      }

      id = R.id.timeRv;
      RecyclerView timeRv = ViewBindings.findChildViewById(rootView, id);
      if (timeRv == null) {
        break missingId;
      }

      id = R.id.tipView;
      LinearLayout tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.updateConfirm;
      TextView updateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (updateConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ChooseServiceTimeActivityBinding((LinearLayout) rootView, dateRv, timeRv, tipView,
          updateConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

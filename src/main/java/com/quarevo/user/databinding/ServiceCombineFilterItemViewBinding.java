/*
 * Binds the service_combine_filter_item_view layout: a LinearLayout root holding the filterName
 * TextView and the serviceRv RecyclerView. Instances come only from bind, called directly or
 * through inflate. They exist only when both children were found, so neither field is null.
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

public final class ServiceCombineFilterItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final RecyclerView serviceRv;

  private ServiceCombineFilterItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterName, @NonNull RecyclerView serviceRv) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.serviceRv = serviceRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCombineFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCombineFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_combine_filter_item_view, parent, false);
    // A true attachToParent requires a non-null parent; otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCombineFilterItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.serviceRv;
      // This class only locates the RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView serviceRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceRv == null) {
        break missingId;
      }

      return new ServiceCombineFilterItemViewBinding((LinearLayout) rootView, filterName,
          serviceRv);
    }
    // If serviceRv is absent, the failed step leaves id at R.id.serviceRv, and the exception
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

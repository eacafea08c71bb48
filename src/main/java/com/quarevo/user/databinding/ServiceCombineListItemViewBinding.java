/*
 * Binds the service_combine_list_item_view layout, whose root is itself a RecyclerView. There are
 * no child lookups: the same object is both getRoot and serviceCombineRv.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarevo.user.R;

public final class ServiceCombineListItemViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, so configuring one configures the other.
   */
  @NonNull
  public final RecyclerView serviceCombineRv;

  private ServiceCombineListItemViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView serviceCombineRv) {
    this.rootView = rootView;
    this.serviceCombineRv = serviceCombineRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCombineListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCombineListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_combine_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCombineListItemViewBinding bind(@NonNull View rootView) {
    // A null argument throws a NullPointerException whose message is just rootView, before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RecyclerView; there is no missing-id
    // message in this binding.
    RecyclerView serviceCombineRv = (RecyclerView) rootView;

    return new ServiceCombineListItemViewBinding((RecyclerView) rootView, serviceCombineRv);
  }
}

/*
 * Binds the service_list_combine_activity layout, giving typed access to two image views, two
 * recycler views and a text view under a LinearLayout root. Callers inflate through either
 * overload or pass an existing root to bind. bind checks all five ids in order and only then
 * builds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ServiceListCombineActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView parentClassifyRv;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final TextView title;

  /**
   * Private so instances come only from bind, once all five views have been found.
   */
  private ServiceListCombineActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView parentClassifyRv, @NonNull ImageView search,
      @NonNull RecyclerView searchResultRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.parentClassifyRv = parentClassifyRv;
    this.search = search;
    this.searchResultRv = searchResultRv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ServiceListCombineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListCombineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root, not the parent, reaches bind; an attachToParent of
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.service_list_combine_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListCombineActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // If back is missing, the search stops at once and the exception names back, even when other
      // ids are absent too.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.parentClassifyRv;
      RecyclerView parentClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (parentClassifyRv == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchResultRv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ServiceListCombineActivityBinding((LinearLayout) rootView, back, parentClassifyRv,
          search, searchResultRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search address layout: a LinearLayout root holding a TextView, an EditText, a
 * RecyclerView and three LinearLayouts. An instance is made through inflate, which passes the tree
 * to bind, or through bind directly on an existing view tree. bind resolves the six child ids in
 * order and returns only when all are present, so no field of a built binding is null.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class SearchAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityView;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final RecyclerView searchAddressResultRv;

  @NonNull
  public final LinearLayout searchParentView;

  @NonNull
  public final LinearLayout searchView;

  private SearchAddressActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull LinearLayout cityView, @NonNull EditText keyword,
      @NonNull RecyclerView searchAddressResultRv, @NonNull LinearLayout searchParentView,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.city = city;
    this.cityView = cityView;
    this.keyword = keyword;
    this.searchAddressResultRv = searchAddressResultRv;
    this.searchParentView = searchParentView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which bind casts. parent,
    // when non-null, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.search_address_activity, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAddressActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If searchParentView were absent, the first four lookups would succeed and id would become
    // R.id.searchParentView. The exception would name that id, and searchView would never be
    // looked up.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityView;
      LinearLayout cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.searchAddressResultRv;
      RecyclerView searchAddressResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressResultRv == null) {
        break missingId;
      }

      id = R.id.searchParentView;
      LinearLayout searchParentView = ViewBindings.findChildViewById(rootView, id);
      if (searchParentView == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new SearchAddressActivityBinding((LinearLayout) rootView, city, cityView, keyword,
          searchAddressResultRv, searchParentView, searchView);
    }
    // The message carries the resource name of the first missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

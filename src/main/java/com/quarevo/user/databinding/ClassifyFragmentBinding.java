/*
 * Typed holder for the classify_fragment layout: a LinearLayout root with two RecyclerViews
 * (classifyRv and parentClassifyRv), a search area with keyword text, and a plain statusBarView.
 * Callers either inflate the layout, which loads it and passes the root to bind, or bind an
 * existing view. bind checks the five children in a fixed order and throws NullPointerException
 * with the first missing child's resource name. Otherwise it builds a holder whose final fields
 * stay fixed for its lifetime.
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

public final class ClassifyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView classifyRv;

  @NonNull
  public final RecyclerView parentClassifyRv;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field, whatever
   * subclass the layout uses.
   */
  @NonNull
  public final TextView searchKeywordEt;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final View statusBarView;

  private ClassifyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView classifyRv, @NonNull RecyclerView parentClassifyRv,
      @NonNull TextView searchKeywordEt, @NonNull LinearLayout searchView,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.classifyRv = classifyRv;
    this.parentClassifyRv = parentClassifyRv;
    this.searchKeywordEt = searchKeywordEt;
    this.searchView = searchView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent: no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the fragment layout's own root; attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.classify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    // The checks run classifyRv, parentClassifyRv, searchKeywordEt, searchView, then
    // statusBarView. For example, a layout lacking the last two reports searchView.
    missingId: {
      id = R.id.classifyRv;
      RecyclerView classifyRv = ViewBindings.findChildViewById(rootView, id);
      if (classifyRv == null) {
        break missingId;
      }

      id = R.id.parentClassifyRv;
      RecyclerView parentClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (parentClassifyRv == null) {
        break missingId;
      }

      id = R.id.searchKeywordEt;
      TextView searchKeywordEt = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordEt == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ClassifyFragmentBinding((LinearLayout) rootView, classifyRv, parentClassifyRv,
          searchKeywordEt, searchView, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

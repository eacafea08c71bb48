/*
 * Gives typed access to a page layout whose root is a SwipeRefreshLayout around one RecyclerView.
 * Both inflate overloads end in bind. The three-argument one never lets the inflater attach and
 * adds the root to parent only when attachToParent is true. bind fails with a NullPointerException
 * naming the missing resource when the RecyclerView is not among the root's children.
 */
package com.foin.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.R;

/**
 * Binds swipe_refresh_recycler_view_page: a SwipeRefreshLayout root (id refreshLayout, so it is
 * also a field) holding one RecyclerView.
 */
public final class SwipeRefreshRecyclerViewPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private SwipeRefreshRecyclerViewPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeRefreshRecyclerViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeRefreshRecyclerViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swipe_refresh_recycler_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeRefreshRecyclerViewPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so after the break it still holds the id to name in the
      // message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root carries the refreshLayout id, so it is the view itself rather than a child.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // rootView and refreshLayout are one object, so getRoot and refreshLayout return the same
      // view; the cast in bind already requires the root to be a SwipeRefreshLayout.
      return new SwipeRefreshRecyclerViewPageBinding((SwipeRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a page layout made of a FrameLayout that wraps one RecyclerView. inflate
 * with no parent passes null on. The three-argument inflate never lets the inflater attach, adds
 * the root to parent only when asked, and then calls bind. bind checks that the RecyclerView child
 * exists and throws a NullPointerException naming its resource if it does not.
 */
package com.foin.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.R;

/**
 * Binds recycler_view_page: a FrameLayout root (id frameLayout, so it is also a field) holding one
 * RecyclerView.
 */
public final class RecyclerViewPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerViewPageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries the frameLayout id, so it is the view itself rather than a child.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // Only the RecyclerView is searched for; id is set first so that a break leaves it naming
      // this view for the message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and frameLayout are the same object, passed twice so that getRoot and the
      // frameLayout field both return it.
      return new RecyclerViewPageBinding((FrameLayout) rootView, frameLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed holder for classify_header_view, whose root is a CardView holding one RecyclerView,
 * hotClassifyRecyclerView. inflate loads the layout and calls bind. bind finds the list under the
 * card and builds the holder, and otherwise throws NullPointerException with the list's resource
 * name.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ClassifyHeaderViewBinding implements ViewBinding {
  /**
   * bind casts the given view to CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView hotClassifyRecyclerView;

  private ClassifyHeaderViewBinding(@NonNull CardView rootView,
      @NonNull RecyclerView hotClassifyRecyclerView) {
    this.rootView = rootView;
    this.hotClassifyRecyclerView = hotClassifyRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root itself, which bind needs;
    // attachment, if asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.classify_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the required view that is missing.
    int id;
    missingId: {
      // The layout ID uses underscores (hot_classify_recycler_view) while the field is camel case;
      // errors show the underscore form.
      id = R.id.hot_classify_recycler_view;
      RecyclerView hotClassifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotClassifyRecyclerView == null) {
        break missingId;
      }

      return new ClassifyHeaderViewBinding((CardView) rootView, hotClassifyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

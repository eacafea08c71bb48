/*
 * Typed holder for classify_item_view: a LinearLayout root with a name text, a line view and a
 * nested RecyclerView for child entries. inflate loads the layout and passes the root to bind.
 * bind looks up the three children in order and builds the holder, or throws NullPointerException
 * naming the first absent child. Fields are final and assigned once in the private constructor.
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

public final class ClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list inside the item; the holder sets nothing on it, so any adapter and layout manager
   * must be set by callers.
   */
  @NonNull
  public final RecyclerView childrenClassifyRecyclerView;

  @NonNull
  public final TextView classifyName;

  /**
   * Typed only as View.
   */
  @NonNull
  public final View line;

  private ClassifyItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childrenClassifyRecyclerView, @NonNull TextView classifyName,
      @NonNull View line) {
    this.rootView = rootView;
    this.childrenClassifyRecyclerView = childrenClassifyRecyclerView;
    this.classifyName = classifyName;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root, and a given parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyItemViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      // children_classify_recycler_view is checked first, so an item layout missing both it and
      // line reports the list.
      id = R.id.children_classify_recycler_view;
      RecyclerView childrenClassifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childrenClassifyRecyclerView == null) {
        break missingId;
      }

      id = R.id.classifyName;
      TextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ClassifyItemViewBinding((LinearLayout) rootView, childrenClassifyRecyclerView,
          classifyName, line);
    }
    // The message ends with the entry's full name, e.g. com.quarevo.user:id/line when only line is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

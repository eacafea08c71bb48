/*
 * Binds the service_list_horizontal_activity layout, exposing sixteen child views under a
 * LinearLayout root: four recycler views, four image views, three text views, three linear
 * layouts, a relative layout and a plain View. Inflation through either overload ends in bind,
 * which resolves each id in field order and throws on the first missing one. Only a full set of
 * non-null views reaches the private constructor. The instance keeps the same view objects for its
 * whole life and does no further lookups.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ServiceListHorizontalActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allClassifyView;

  @NonNull
  public final RelativeLayout attributeView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView classifyGridRv;

  @NonNull
  public final RecyclerView classifyRv;

  @NonNull
  public final LinearLayout classifyView;

  @NonNull
  public final RecyclerView parentClassifyRv;

  @NonNull
  public final ImageView priceDown;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView priceUp;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RecyclerView searchResultRv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  /**
   * Takes the sixteen views in field order; it is private so that only bind can call it, after its
   * checks.
   */
  private ServiceListHorizontalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allClassifyView, @NonNull RelativeLayout attributeView,
      @NonNull ImageView back, @NonNull RecyclerView classifyGridRv,
      @NonNull RecyclerView classifyRv, @NonNull LinearLayout classifyView,
      @NonNull RecyclerView parentClassifyRv, @NonNull ImageView priceDown,
      @NonNull TextView priceText, @NonNull ImageView priceUp, @NonNull LinearLayout priceView,
      @NonNull TextView saleText, @NonNull ImageView search, @NonNull RecyclerView searchResultRv,
      @NonNull View statusBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.allClassifyView = allClassifyView;
    this.attributeView = attributeView;
    this.back = back;
    this.classifyGridRv = classifyGridRv;
    this.classifyRv = classifyRv;
    this.classifyView = classifyView;
    this.parentClassifyRv = parentClassifyRv;
    this.priceDown = priceDown;
    this.priceText = priceText;
    this.priceUp = priceUp;
    this.priceView = priceView;
    this.saleText = saleText;
    this.search = search;
    this.searchResultRv = searchResultRv;
    this.statusBar = statusBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is left unattached and gets no parent layout params.
   */
  @NonNull
  public static ServiceListHorizontalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListHorizontalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; with true it would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.service_list_horizontal_activity, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListHorizontalActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Sixteen lookups follow, and each miss exits the block at once; a layout lacking both
      // priceDown and title therefore reports only priceDown, the earlier of the two.
      id = R.id.allClassifyView;
      // findChildViewById searches the children of rootView and returns null when none matches;
      // the declared type must match the view in the layout, or the assignment throws
      // ClassCastException.
      LinearLayout allClassifyView = ViewBindings.findChildViewById(rootView, id);
      if (allClassifyView == null) {
        break missingId;
      }

      id = R.id.attributeView;
      RelativeLayout attributeView = ViewBindings.findChildViewById(rootView, id);
      if (attributeView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.classifyGridRv;
      RecyclerView classifyGridRv = ViewBindings.findChildViewById(rootView, id);
      if (classifyGridRv == null) {
        break missingId;
      }

      id = R.id.classifyRv;
      RecyclerView classifyRv = ViewBindings.findChildViewById(rootView, id);
      if (classifyRv == null) {
        break missingId;
      }

      id = R.id.classifyView;
      LinearLayout classifyView = ViewBindings.findChildViewById(rootView, id);
      if (classifyView == null) {
        break missingId;
      }

      id = R.id.parentClassifyRv;
      RecyclerView parentClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (parentClassifyRv == null) {
        break missingId;
      }

      id = R.id.priceDown;
      ImageView priceDown = ViewBindings.findChildViewById(rootView, id);
      if (priceDown == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceUp;
      ImageView priceUp = ViewBindings.findChildViewById(rootView, id);
      if (priceUp == null) {
        break missingId;
      }

      id = R.id.priceView;
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.saleText;
      TextView saleText = ViewBindings.findChildViewById(rootView, id);
      if (saleText == null) {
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

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all sixteen checks have passed; the cast requires rootView to be a
      // LinearLayout.
      return new ServiceListHorizontalActivityBinding((LinearLayout) rootView, allClassifyView,
          attributeView, back, classifyGridRv, classifyRv, classifyView, parentClassifyRv, priceDown,
          priceText, priceUp, priceView, saleText, search, searchResultRv, statusBar, title);
    }
    // Uses the id left by the failed step to look up its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

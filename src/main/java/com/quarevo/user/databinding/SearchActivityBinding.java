/*
 * Holds the views of the search layout under a LinearLayout root: two ImageViews, two
 * TagFlowLayouts, a TextView, an EditText and two LinearLayouts. inflate builds the tree and
 * passes it to bind, which resolves eight ids in sequence. bind either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find. Every field is
 * final and checked, so callers can use the fields without null tests.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.quarevo.user.R;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final LinearLayout clearView;

  @NonNull
  public final TagFlowLayout hotSearchTfl;

  @NonNull
  public final TextView hotSearchTitle;

  @NonNull
  public final TagFlowLayout searchHistoryTfl;

  @NonNull
  public final EditText searchKeywordEt;

  @NonNull
  public final LinearLayout searchView;

  private SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView clearHistory, @NonNull LinearLayout clearView,
      @NonNull TagFlowLayout hotSearchTfl, @NonNull TextView hotSearchTitle,
      @NonNull TagFlowLayout searchHistoryTfl, @NonNull EditText searchKeywordEt,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clearHistory = clearHistory;
    this.clearView = clearView;
    this.hotSearchTfl = hotSearchTfl;
    this.hotSearchTitle = hotSearchTitle;
    this.searchHistoryTfl = searchHistoryTfl;
    this.searchKeywordEt = searchKeywordEt;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the LinearLayout root that bind expects, not parent;
    // the addView call below does the attaching instead.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.clearHistory;
      ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      // The field is named clearView but the layout id is clear_view, so renaming one does not
      // rename the other; this lookup must match the id in the layout.
      id = R.id.clear_view;
      LinearLayout clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.hotSearchTfl;
      TagFlowLayout hotSearchTfl = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchTfl == null) {
        break missingId;
      }

      id = R.id.hotSearchTitle;
      TextView hotSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchTitle == null) {
        break missingId;
      }

      id = R.id.searchHistoryTfl;
      TagFlowLayout searchHistoryTfl = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTfl == null) {
        break missingId;
      }

      id = R.id.searchKeywordEt;
      EditText searchKeywordEt = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordEt == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new SearchActivityBinding((LinearLayout) rootView, backIcon, clearHistory, clearView,
          hotSearchTfl, hotSearchTitle, searchHistoryTfl, searchKeywordEt, searchView);
    }
    // Converts the integer id left by the break into its resource name, so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

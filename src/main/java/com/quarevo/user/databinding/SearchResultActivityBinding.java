/*
 * Binds the search result layout, so callers get its eleven required child views as final,
 * non-null fields under a LinearLayout root. inflate creates the tree and hands it to bind, and
 * bind can also wrap a tree built elsewhere. bind looks the ids up one after another and stops at
 * the first miss, throwing with that id's resource name. A returned binding therefore never
 * contains a null view.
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

public final class SearchResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout conditionView;

  @NonNull
  public final TextView goodComment;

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

  /**
   * Both the field and the lookup in bind use TextView, so any view of that class or a subclass
   * with this id is accepted.
   */
  @NonNull
  public final TextView searchKeywordEt;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final LinearLayout searchView;

  private SearchResultActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout conditionView, @NonNull TextView goodComment,
      @NonNull ImageView priceDown, @NonNull TextView priceText,
      @NonNull ImageView priceUp, @NonNull LinearLayout priceView, @NonNull TextView saleText,
      @NonNull TextView searchKeywordEt, @NonNull RecyclerView searchResultRv,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.conditionView = conditionView;
    this.goodComment = goodComment;
    this.priceDown = priceDown;
    this.priceText = priceText;
    this.priceUp = priceUp;
    this.priceView = priceView;
    this.saleText = saleText;
    this.searchKeywordEt = searchKeywordEt;
    this.searchResultRv = searchResultRv;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must place the returned root in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent. parent only shapes the layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.search_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Suppose the layout lacks priceUp. backIcon through priceText resolve, then id is set to
    // R.id.priceUp and that lookup returns null. Control jumps past the return with id still
    // holding R.id.priceUp for the message.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.conditionView;
      LinearLayout conditionView = ViewBindings.findChildViewById(rootView, id);
      if (conditionView == null) {
        break missingId;
      }

      id = R.id.goodComment;
      TextView goodComment = ViewBindings.findChildViewById(rootView, id);
      if (goodComment == null) {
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

      id = R.id.searchKeywordEt;
      TextView searchKeywordEt = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordEt == null) {
        break missingId;
      }

      id = R.id.searchResultRv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new SearchResultActivityBinding((LinearLayout) rootView, backIcon, conditionView,
          goodComment, priceDown, priceText, priceUp, priceView, saleText, searchKeywordEt,
          searchResultRv, searchView);
    }
    // Reachable only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

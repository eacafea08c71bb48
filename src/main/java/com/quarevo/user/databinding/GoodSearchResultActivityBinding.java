/*
 * Binds the good_search_result_activity layout, a LinearLayout root, to eleven typed fields: three
 * ImageViews, three LinearLayouts, four TextViews and a RecyclerView. Both inflate overloads end
 * in bind, the only caller of the private constructor, so each instance carries non-null children
 * found once at creation. bind throws a NullPointerException naming the first id it cannot find.
 * It throws ClassCastException if a found view or the root has a different type than its field.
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

public final class GoodSearchResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout conditionView;

  @NonNull
  public final TextView goodComment;

  /**
   * The only RecyclerView in this binding. Nothing here configures it, so any adapter or layout
   * manager set outside the layout comes from the caller.
   */
  @NonNull
  public final RecyclerView integralGoodRv;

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
   * Held as TextView. A view of any TextView subclass with this id passes the lookup, but only
   * TextView methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView searchKeywordEt;

  @NonNull
  public final LinearLayout searchView;

  /**
   * Arguments must arrive in field order. The three ImageViews, three LinearLayouts and four
   * TextViews share types, so a swapped argument would still compile.
   */
  private GoodSearchResultActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout conditionView, @NonNull TextView goodComment,
      @NonNull RecyclerView integralGoodRv, @NonNull ImageView priceDown,
      @NonNull TextView priceText, @NonNull ImageView priceUp, @NonNull LinearLayout priceView,
      @NonNull TextView saleText, @NonNull TextView searchKeywordEt,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.back = back;
    this.conditionView = conditionView;
    this.goodComment = goodComment;
    this.integralGoodRv = integralGoodRv;
    this.priceDown = priceDown;
    this.priceText = priceText;
    this.priceUp = priceUp;
    this.priceView = priceView;
    this.saleText = saleText;
    this.searchKeywordEt = searchKeywordEt;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodSearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and never attaches, so the caller is left to place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodSearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens only through addView when attachToParent
    // is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.good_search_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodSearchResultActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in field order. The first miss ends the block with id still holding that
    // view's id, so a missing priceView is reported as com.quarevo.user:id/priceView.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.integralGoodRv;
      RecyclerView integralGoodRv = ViewBindings.findChildViewById(rootView, id);
      if (integralGoodRv == null) {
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

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast to LinearLayout is the last
      // check and throws ClassCastException for any other root type.
      return new GoodSearchResultActivityBinding((LinearLayout) rootView, back, conditionView,
          goodComment, integralGoodRv, priceDown, priceText, priceUp, priceView, saleText,
          searchKeywordEt, searchView);
    }
    // id holds the lookup that failed. getResourceName expands it to its full name for the message
    // and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

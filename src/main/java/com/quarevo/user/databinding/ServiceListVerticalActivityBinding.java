/*
 * Holds typed references to 22 views of one inflated layout plus the LinearLayout at its root, so
 * callers reach them through fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which looks up every view by id in a fixed order and passes them all to the private
 * constructor. bind also accepts a view tree inflated elsewhere. An instance exists only when
 * every lookup succeeded, and its fields never change afterwards.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ServiceListVerticalActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once, in the constructor, from a lookup in bind that was checked
   * for null, so none of them is null while the binding exists.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final View blankView;

  @NonNull
  public final RecyclerView classifyRv;

  @NonNull
  public final LinearLayout conditionView;

  @NonNull
  public final LinearLayout conditionsView;

  @NonNull
  public final LinearLayout conditionsVp;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView filterArrow;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final TableLayout filterView;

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
  public final TextView reset;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after all 22 lookups succeeded. The arguments
   * follow the same order as the fields and the lookups.
   */
  private ServiceListVerticalActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull View blankView, @NonNull RecyclerView classifyRv, @NonNull LinearLayout conditionView,
      @NonNull LinearLayout conditionsView, @NonNull LinearLayout conditionsVp,
      @NonNull TextView confirm, @NonNull ImageView filterArrow, @NonNull TextView filterName,
      @NonNull RecyclerView filterRv, @NonNull TableLayout filterView, @NonNull TextView goodComment,
      @NonNull ImageView priceDown, @NonNull TextView priceText, @NonNull ImageView priceUp,
      @NonNull LinearLayout priceView, @NonNull TextView reset, @NonNull TextView saleText,
      @NonNull ImageView search, @NonNull RecyclerView searchResultRv, @NonNull View statusBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.blankView = blankView;
    this.classifyRv = classifyRv;
    this.conditionView = conditionView;
    this.conditionsView = conditionsView;
    this.conditionsVp = conditionsVp;
    this.confirm = confirm;
    this.filterArrow = filterArrow;
    this.filterName = filterName;
    this.filterRv = filterRv;
    this.filterView = filterView;
    this.goodComment = goodComment;
    this.priceDown = priceDown;
    this.priceText = priceText;
    this.priceUp = priceUp;
    this.priceView = priceView;
    this.reset = reset;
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
   * Passes no parent, so LayoutInflater has no parent to turn the root's layout attributes into
   * LayoutParams. The returned root is attached nowhere, and the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ServiceListVerticalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListVerticalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params and the add happens explicitly below. When attachToParent is true, parent must
    // be non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.service_list_vertical_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw instead of returning, if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  /**
   * Expects the root of this layout; any other root type makes the LinearLayout cast at the end
   * throw ClassCastException.
   */
  @NonNull
  public static ServiceListVerticalActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block replaces 22 nested ifs. Each lookup stores its id before searching, so a
    // break leaves id naming the lookup that failed. For example, if back and blankView are found
    // but classifyRv is not, the break fires with id equal to R.id.classifyRv, and the later ids
    // are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.classifyRv;
      RecyclerView classifyRv = ViewBindings.findChildViewById(rootView, id);
      if (classifyRv == null) {
        break missingId;
      }

      id = R.id.conditionView;
      LinearLayout conditionView = ViewBindings.findChildViewById(rootView, id);
      if (conditionView == null) {
        break missingId;
      }

      id = R.id.conditionsView;
      LinearLayout conditionsView = ViewBindings.findChildViewById(rootView, id);
      if (conditionsView == null) {
        break missingId;
      }

      id = R.id.conditionsVp;
      LinearLayout conditionsVp = ViewBindings.findChildViewById(rootView, id);
      if (conditionsVp == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filterArrow;
      ImageView filterArrow = ViewBindings.findChildViewById(rootView, id);
      if (filterArrow == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filterRv;
      RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
        break missingId;
      }

      id = R.id.filterView;
      TableLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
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

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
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

      // Reached only when all 22 lookups returned non-null. The root is cast here rather than at
      // the start, so a missing child is reported before a wrong root type would be.
      return new ServiceListVerticalActivityBinding((LinearLayout) rootView, back, blankView,
          classifyRv, conditionView, conditionsView, conditionsVp, confirm, filterArrow, filterName,
          filterRv, filterView, goodComment, priceDown, priceText, priceUp, priceView, reset,
          saleText, search, searchResultRv, statusBar, title);
    }
    // Runs only after a break and turns the numeric id into its full resource name for the
    // message. The local name missingId does not clash with the block label, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the group_buy_product_type_dialog layout and exposes four TextViews, cancel, good, meal
 * and service, under a LinearLayout root. inflate builds the tree and bind checks the four ids in
 * that order, so a binding exists only when all four were found.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class GroupBuyProductTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView good;

  @NonNull
  public final TextView meal;

  @NonNull
  public final TextView service;

  /**
   * This constructor is reachable only from bind, which passes views it has already null-checked.
   */
  private GroupBuyProductTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView good, @NonNull TextView meal, @NonNull TextView service) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.good = good;
    this.meal = meal;
    this.service = service;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyProductTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyProductTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching it, then added with addView only on
    // request. A true attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.group_buy_product_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyProductTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up. For example, with good and meal both
    // missing, the first break leaves id as R.id.good, and that one name goes into the exception.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.good;
      TextView good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.meal;
      TextView meal = ViewBindings.findChildViewById(rootView, id);
      if (meal == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      // If the root of the layout is not a LinearLayout, this cast throws ClassCastException.
      return new GroupBuyProductTypeDialogBinding((LinearLayout) rootView, cancel, good, meal,
          service);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to six child views of one layout, including a RecyclerView and two
 * clickable-looking TextViews, plus the root LinearLayout. Both inflate overloads end in bind,
 * which looks the views up in field order and fails with a NullPointerException naming the first
 * absent id. The fields are fixed once the constructor runs.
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

public final class ServiceOrderAddPriceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPrice;

  @NonNull
  public final RecyclerView addPriceImageRv;

  @NonNull
  public final TextView addPriceReason;

  @NonNull
  public final TextView addPriceTitle;

  @NonNull
  public final LinearLayout addPriceView;

  @NonNull
  public final TextView confirm;

  private ServiceOrderAddPriceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPrice, @NonNull RecyclerView addPriceImageRv,
      @NonNull TextView addPriceReason, @NonNull TextView addPriceTitle,
      @NonNull LinearLayout addPriceView, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.addPrice = addPrice;
    this.addPriceImageRv = addPriceImageRv;
    this.addPriceReason = addPriceReason;
    this.addPriceTitle = addPriceTitle;
    this.addPriceView = addPriceView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrderAddPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as LayoutParams, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrderAddPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the attach happens on the next line. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.service_order_add_price_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrderAddPriceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from addPrice to confirm. If addPrice, addPriceImageRv and addPriceReason are
    // found but addPriceTitle is not, id equals R.id.addPriceTitle at the break, and addPriceView
    // and confirm are skipped.
    missingId: {
      id = R.id.addPrice;
      TextView addPrice = ViewBindings.findChildViewById(rootView, id);
      if (addPrice == null) {
        break missingId;
      }

      id = R.id.addPriceImageRv;
      RecyclerView addPriceImageRv = ViewBindings.findChildViewById(rootView, id);
      if (addPriceImageRv == null) {
        break missingId;
      }

      id = R.id.addPriceReason;
      TextView addPriceReason = ViewBindings.findChildViewById(rootView, id);
      if (addPriceReason == null) {
        break missingId;
      }

      id = R.id.addPriceTitle;
      TextView addPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (addPriceTitle == null) {
        break missingId;
      }

      id = R.id.addPriceView;
      LinearLayout addPriceView = ViewBindings.findChildViewById(rootView, id);
      if (addPriceView == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout for the cast
      // to pass.
      return new ServiceOrderAddPriceDialogBinding((LinearLayout) rootView, addPrice,
          addPriceImageRv, addPriceReason, addPriceTitle, addPriceView, confirm);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item layout whose root is a CardView to typed references to its six named children.
 * inflate builds the tree and passes its root to bind. bind looks each ID up in a fixed order and
 * either returns an instance or throws, naming the first ID not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ServiceDetailAttrSkuItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attrName;

  @NonNull
  public final ImageView checkedPoint;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView unitType;

  /**
   * Private, so only bind calls it. attrName, price, symbol and unitType are all TextView, so
   * their argument order in bind must match these parameters or the views are silently swapped.
   */
  private ServiceDetailAttrSkuItemViewBinding(@NonNull CardView rootView,
      @NonNull TextView attrName, @NonNull ImageView checkedPoint, @NonNull LinearLayout content,
      @NonNull TextView price, @NonNull TextView symbol, @NonNull TextView unitType) {
    this.rootView = rootView;
    this.attrName = attrName;
    this.checkedPoint = checkedPoint;
    this.content = content;
    this.price = price;
    this.symbol = symbol;
    this.unitType = unitType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailAttrSkuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDetailAttrSkuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attachment, if requested, is the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_detail_attr_sku_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDetailAttrSkuItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.attrName;
      // Searches below rootView, not rootView itself, so an ID set on the CardView is not found. A
      // view of the wrong class under the ID fails with ClassCastException on this assignment.
      TextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      id = R.id.checkedPoint;
      ImageView checkedPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkedPoint == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.unitType;
      TextView unitType = ViewBindings.findChildViewById(rootView, id);
      if (unitType == null) {
        break missingId;
      }

      // The cast throws for a ViewGroup root of any class other than CardView.
      return new ServiceDetailAttrSkuItemViewBinding((CardView) rootView, attrName, checkedPoint,
          content, price, symbol, unitType);
    }
    // With id still holding the failed lookup, a missing price view gives a message ending in
    // ":id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

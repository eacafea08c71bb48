/*
 * Gives typed access to the views of one group_buy_product_item_view: nine TextViews, the
 * incomeView LinearLayout and a RoundImageView, all under a LinearLayout root. Callers either
 * inflate a fresh tree or pass an existing one to bind. Both routes check all eleven ids in a
 * fixed sequence. They return a binding only when every id resolves, and otherwise throw a
 * NullPointerException that carries the missing view's resource name.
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

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

public final class GroupBuyProductItemViewBinding implements ViewBinding {
  /**
   * getRoot hands back this field, the outermost view of the bound tree, rather than any of the
   * child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endView;

  @NonNull
  public final TextView groupBuyNumber;

  @NonNull
  public final TextView income;

  @NonNull
  public final LinearLayout incomeView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final RoundImageView productImage;

  @NonNull
  public final TextView sku;

  @NonNull
  public final TextView startGroup;

  @NonNull
  public final TextView unit;

  /**
   * The parameters follow the same alphabetical id order that bind uses for its lookups. Each
   * argument must be the view found for the id of the same name.
   */
  private GroupBuyProductItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endView, @NonNull TextView groupBuyNumber, @NonNull TextView income,
      @NonNull LinearLayout incomeView, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView priceTitle, @NonNull RoundImageView productImage, @NonNull TextView sku,
      @NonNull TextView startGroup, @NonNull TextView unit) {
    this.rootView = rootView;
    this.endView = endView;
    this.groupBuyNumber = groupBuyNumber;
    this.income = income;
    this.incomeView = incomeView;
    this.name = name;
    this.price = price;
    this.priceTitle = priceTitle;
    this.productImage = productImage;
    this.sku = sku;
    this.startGroup = startGroup;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates with no parent and no attachment, so no parent supplies layout
    // params to the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. It is added to parent only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.group_buy_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path while id still
    // holds the view being sought. If sku and unit are both absent, only sku is reported, because
    // it is checked first.
    missingId: {
      id = R.id.endView;
      TextView endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.groupBuyNumber;
      TextView groupBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyNumber == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.incomeView;
      LinearLayout incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.productImage;
      // findChildViewById casts to the declared type. A view with this id that is not a
      // RoundImageView throws ClassCastException instead of taking the missing-view path.
      RoundImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.sku;
      TextView sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      id = R.id.startGroup;
      TextView startGroup = ViewBindings.findChildViewById(rootView, id);
      if (startGroup == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a LinearLayout, matching the rootView
      // field's type.
      return new GroupBuyProductItemViewBinding((LinearLayout) rootView, endView, groupBuyNumber,
          income, incomeView, name, price, priceTitle, productImage, sku, startGroup, unit);
    }
    // This line is reached only through a break, so id always refers to a lookup that returned
    // null; getResourceName turns that int into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

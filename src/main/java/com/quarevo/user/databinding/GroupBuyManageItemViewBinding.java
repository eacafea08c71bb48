/*
 * Wraps the group_buy_manage_item_view layout, a LinearLayout root holding twenty-one required
 * child views, so callers reach each child through a typed final field instead of searching the
 * tree again. Instances come only from bind, which both inflate overloads call after inflating the
 * layout. bind looks up every child by id in a fixed order, and it either builds the binding from
 * all of them or throws naming the first id it could not find. The fields are set once in the
 * constructor, so a binding stays tied to the one view tree it was built from.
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

/**
 * Holds the root plus one reference per required child. Every reference is non-null, because the
 * only constructor call happens after each lookup has succeeded.
 */
public final class GroupBuyManageItemViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot. Its LinearLayout type comes from the cast
   * in bind, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTimes;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final TextView income;

  @NonNull
  public final LinearLayout incomeView;

  @NonNull
  public final TextView manage;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout numberView;

  @NonNull
  public final TextView orderList;

  @NonNull
  public final TextView predictIncome;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final RoundImageView productImage;

  @NonNull
  public final TextView realIncome;

  @NonNull
  public final TextView realIncome1;

  @NonNull
  public final LinearLayout realIncomeView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView sku;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView surplusNumber;

  @NonNull
  public final TextView unit;

  /**
   * Private, so bind is the only route to an instance. The argument order must match the call in
   * bind: most parameters share the type TextView, so a swap would still compile but would wire
   * the wrong views to the fields.
   */
  private GroupBuyManageItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTimes, @NonNull TextView delete, @NonNull TextView groupNumber,
      @NonNull TextView income, @NonNull LinearLayout incomeView, @NonNull TextView manage,
      @NonNull TextView name, @NonNull LinearLayout numberView, @NonNull TextView orderList,
      @NonNull TextView predictIncome, @NonNull TextView price, @NonNull TextView priceTitle,
      @NonNull RoundImageView productImage, @NonNull TextView realIncome,
      @NonNull TextView realIncome1, @NonNull LinearLayout realIncomeView,
      @NonNull TextView remark, @NonNull TextView sku, @NonNull TextView status,
      @NonNull TextView surplusNumber, @NonNull TextView unit) {
    this.rootView = rootView;
    this.cancelTimes = cancelTimes;
    this.delete = delete;
    this.groupNumber = groupNumber;
    this.income = income;
    this.incomeView = incomeView;
    this.manage = manage;
    this.name = name;
    this.numberView = numberView;
    this.orderList = orderList;
    this.predictIncome = predictIncome;
    this.price = price;
    this.priceTitle = priceTitle;
    this.productImage = productImage;
    this.realIncome = realIncome;
    this.realIncome1 = realIncome1;
    this.realIncomeView = realIncomeView;
    this.remark = remark;
    this.sku = sku;
    this.status = status;
    this.surplusNumber = surplusNumber;
    this.unit = unit;
  }

  /**
   * Returns the LinearLayout root, which is the view a caller adds to a hierarchy or sets as
   * content. Every child reached through the fields sits beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static GroupBuyManageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyManageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are generated from it. Passing
    // false to inflate makes it return the layout's own root rather than the parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.group_buy_manage_item_view, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated from group_buy_manage_item_view and checks each
   * required child among its descendants before building the binding.
   */
  @NonNull
  public static GroupBuyManageItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call while id still
    // holds the failing id. The block cannot finish normally, because its last statement returns.
    missingId: {
      // Lookups run in declaration order. For example, if both delete and unit are absent, the
      // exception names delete, the earlier of the two.
      id = R.id.cancelTimes;
      // findChildViewById searches below rootView, not rootView itself. The result's type is taken
      // from the variable, so a view with this id but of another class fails with a
      // ClassCastException rather than taking the missing-id path.
      TextView cancelTimes = ViewBindings.findChildViewById(rootView, id);
      if (cancelTimes == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.groupNumber;
      TextView groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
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

      id = R.id.manage;
      TextView manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.numberView;
      LinearLayout numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.orderList;
      TextView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.predictIncome;
      TextView predictIncome = ViewBindings.findChildViewById(rootView, id);
      if (predictIncome == null) {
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

      // The typed lookup succeeds only if the view is a RoundImageView from the base library; any
      // other ImageView fails.
      id = R.id.productImage;
      RoundImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.realIncome;
      TextView realIncome = ViewBindings.findChildViewById(rootView, id);
      if (realIncome == null) {
        break missingId;
      }

      id = R.id.realIncome1;
      TextView realIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (realIncome1 == null) {
        break missingId;
      }

      id = R.id.realIncomeView;
      LinearLayout realIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (realIncomeView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.sku;
      TextView sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.surplusNumber;
      TextView surplusNumber = ViewBindings.findChildViewById(rootView, id);
      if (surplusNumber == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Every local is non-null at this point, so the constructor receives a full set. The cast
      // assumes the layout's root is a LinearLayout.
      return new GroupBuyManageItemViewBinding((LinearLayout) rootView, cancelTimes, delete,
          groupNumber, income, incomeView, manage, name, numberView, orderList, predictIncome,
          price, priceTitle, productImage, realIncome, realIncome1, realIncomeView, remark, sku,
          status, surplusNumber, unit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies which view the layout lacks, for example
    // a name ending in id/unit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout missing any required id fails before a binding exists and
    // no field is ever handed out as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

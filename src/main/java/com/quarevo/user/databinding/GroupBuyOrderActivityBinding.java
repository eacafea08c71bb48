/*
 * Binds group_buy_order_activity, a LinearLayout root with eleven required children: five
 * TextViews, three ImageViews, an EditText, a RecyclerView and a LinearLayout. The inflate
 * overloads create the tree and pass its root to bind, which resolves every id in declaration
 * order and throws with the resource name of the first one not found. Views are held in final
 * fields that stay fixed for the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class GroupBuyOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView income;

  @NonNull
  public final ImageView incomeDesc;

  @NonNull
  public final TextView incomeSymbol;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final ImageView orderMoneyDesc;

  @NonNull
  public final TextView orderMoneySymbol;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView orderNumberDesc;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final LinearLayout searchView;

  /**
   * Private, so bind is the sole caller. With five TextView and three ImageView parameters, the
   * order must match bind's call exactly, or views land in the wrong fields without a compile
   * error.
   */
  private GroupBuyOrderActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView income,
      @NonNull ImageView incomeDesc, @NonNull TextView incomeSymbol, @NonNull EditText keyword,
      @NonNull TextView orderMoney, @NonNull ImageView orderMoneyDesc,
      @NonNull TextView orderMoneySymbol, @NonNull TextView orderNumber,
      @NonNull ImageView orderNumberDesc, @NonNull RecyclerView orderRv,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.income = income;
    this.incomeDesc = incomeDesc;
    this.incomeSymbol = incomeSymbol;
    this.keyword = keyword;
    this.orderMoney = orderMoney;
    this.orderMoneyDesc = orderMoneyDesc;
    this.orderMoneySymbol = orderMoneySymbol;
    this.orderNumber = orderNumber;
    this.orderNumberDesc = orderNumberDesc;
    this.orderRv = orderRv;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and without container layout params.
   */
  @NonNull
  public static GroupBuyOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, which is the view bind expects.
    // parent is used only for layout params unless attachToParent asks for the manual add below,
    // and that add requires parent to be non-null.
    View root = inflater.inflate(R.layout.group_buy_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyOrderActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks here with id holding the failing id. The block only exits normally
    // through its return.
    missingId: {
      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.incomeDesc;
      ImageView incomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (incomeDesc == null) {
        break missingId;
      }

      id = R.id.incomeSymbol;
      TextView incomeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (incomeSymbol == null) {
        break missingId;
      }

      // This id must be on an EditText; a view of another class would throw a ClassCastException
      // at this assignment rather than report a missing id.
      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.orderMoneyDesc;
      ImageView orderMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyDesc == null) {
        break missingId;
      }

      id = R.id.orderMoneySymbol;
      TextView orderMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneySymbol == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderNumberDesc;
      ImageView orderNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberDesc == null) {
        break missingId;
      }

      id = R.id.orderRv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      id = R.id.searchView;
      // searchView is itself a LinearLayout inside the root. It is found by id like the others,
      // not by its position.
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new GroupBuyOrderActivityBinding((LinearLayout) rootView, income, incomeDesc,
          incomeSymbol, keyword, orderMoney, orderMoneyDesc, orderMoneySymbol, orderNumber,
          orderNumberDesc, orderRv, searchView);
    }
    // Maps the failing numeric id back to its package:type/entry name. For example, a layout
    // lacking both keyword and orderRv reports keyword, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

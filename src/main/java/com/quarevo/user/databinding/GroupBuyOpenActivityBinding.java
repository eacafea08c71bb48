/*
 * Binds the group_buy_open_activity layout, a LinearLayout root with eighteen required children,
 * including an EditText, an ImageView, two RecyclerViews and two plain View entries. inflate
 * creates the tree and hands its root to bind. bind resolves each id in turn beneath the root,
 * builds the binding only when all eighteen are found, and otherwise throws with the name of the
 * first absent id. Each child is exposed as a final field, so callers keep the binding rather than
 * repeating lookups.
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

public final class GroupBuyOpenActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RecyclerView detailImageRv;

  @NonNull
  public final TextView endDate;

  /**
   * The same R.id.groupNumber is looked up as a TextView in the manage item binding but as an
   * EditText here. Which class the lookup expects depends on the binding used.
   */
  @NonNull
  public final EditText groupNumber;

  @NonNull
  public final ImageView groupNumberDesc;

  @NonNull
  public final TextView highGroupNumber;

  @NonNull
  public final TextView income;

  /**
   * Typed as plain View, so any view class carrying the incomeLine id satisfies bind.
   */
  @NonNull
  public final View incomeLine;

  @NonNull
  public final LinearLayout incomeView;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView lowGroupNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView predictIncome;

  @NonNull
  public final View predictIncomeLine;

  @NonNull
  public final LinearLayout predictIncomeView;

  @NonNull
  public final RecyclerView skuRv;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startGroup;

  /**
   * Private, so instances come only from bind. The parameter order must line up with bind's call,
   * because many parameters share the TextView or View type and a swap would compile unnoticed.
   */
  private GroupBuyOpenActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull RecyclerView detailImageRv, @NonNull TextView endDate,
      @NonNull EditText groupNumber, @NonNull ImageView groupNumberDesc,
      @NonNull TextView highGroupNumber, @NonNull TextView income, @NonNull View incomeLine,
      @NonNull LinearLayout incomeView, @NonNull TextView limit, @NonNull TextView lowGroupNumber,
      @NonNull TextView name, @NonNull TextView predictIncome, @NonNull View predictIncomeLine,
      @NonNull LinearLayout predictIncomeView, @NonNull RecyclerView skuRv,
      @NonNull TextView startDate, @NonNull TextView startGroup) {
    this.rootView = rootView;
    this.desc = desc;
    this.detailImageRv = detailImageRv;
    this.endDate = endDate;
    this.groupNumber = groupNumber;
    this.groupNumberDesc = groupNumberDesc;
    this.highGroupNumber = highGroupNumber;
    this.income = income;
    this.incomeLine = incomeLine;
    this.incomeView = incomeView;
    this.limit = limit;
    this.lowGroupNumber = lowGroupNumber;
    this.name = name;
    this.predictIncome = predictIncome;
    this.predictIncomeLine = predictIncomeLine;
    this.predictIncomeView = predictIncomeView;
    this.skuRv = skuRv;
    this.startDate = startDate;
    this.startGroup = startGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyOpenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyOpenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking inflate not to attach returns the layout's own root with layout
    // params from parent. If attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.group_buy_open_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyOpenActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id set to the failing id. Success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.detailImageRv;
      RecyclerView detailImageRv = ViewBindings.findChildViewById(rootView, id);
      if (detailImageRv == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // If a TextView rather than an EditText carried this id, the assignment would throw a
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.groupNumber;
      EditText groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.groupNumberDesc;
      ImageView groupNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupNumberDesc == null) {
        break missingId;
      }

      id = R.id.highGroupNumber;
      TextView highGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (highGroupNumber == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      // A View-typed lookup cannot fail on class, only on absence.
      id = R.id.incomeLine;
      View incomeLine = ViewBindings.findChildViewById(rootView, id);
      if (incomeLine == null) {
        break missingId;
      }

      id = R.id.incomeView;
      LinearLayout incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.lowGroupNumber;
      TextView lowGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (lowGroupNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.predictIncome;
      TextView predictIncome = ViewBindings.findChildViewById(rootView, id);
      if (predictIncome == null) {
        break missingId;
      }

      id = R.id.predictIncomeLine;
      View predictIncomeLine = ViewBindings.findChildViewById(rootView, id);
      if (predictIncomeLine == null) {
        break missingId;
      }

      id = R.id.predictIncomeView;
      LinearLayout predictIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (predictIncomeView == null) {
        break missingId;
      }

      id = R.id.skuRv;
      RecyclerView skuRv = ViewBindings.findChildViewById(rootView, id);
      if (skuRv == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startGroup;
      TextView startGroup = ViewBindings.findChildViewById(rootView, id);
      if (startGroup == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast assumes the layout root
      // is a LinearLayout.
      return new GroupBuyOpenActivityBinding((LinearLayout) rootView, desc, detailImageRv, endDate,
          groupNumber, groupNumberDesc, highGroupNumber, income, incomeLine, incomeView, limit,
          lowGroupNumber, name, predictIncome, predictIncomeLine, predictIncomeView, skuRv,
          startDate, startGroup);
    }
    // Turns the failing numeric id into its package:type/entry name. For example, a layout lacking
    // only skuRv yields a message ending in id/skuRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

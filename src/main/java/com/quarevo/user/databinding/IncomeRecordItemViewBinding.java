/*
 * Ties the income_record_item_view layout's three text views to fields for one record row. Both
 * inflate overloads end in bind, which finds addressTitle, amount and date_time under a
 * LinearLayout root and throws on the first absent one.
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

public final class IncomeRecordItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView dateTime;

  /**
   * Private so instances only come from bind with all three children found.
   */
  private IncomeRecordItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTitle, @NonNull TextView amount, @NonNull TextView dateTime) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.amount = amount;
    this.dateTime = dateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while the parent, if any, still sets layout params;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.income_record_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeRecordItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The layout id is date_time while the field is dateTime; renaming the id in the layout has
      // to be matched on this line.
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new IncomeRecordItemViewBinding((LinearLayout) rootView, addressTitle, amount,
          dateTime);
    }
    // id is the last one tried; e.g. a missing amount leaves R.id.amount, and date_time is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row of the withdraw_record_item_view layout, a LinearLayout with five text views:
 * addressTitle, amount, dateTime, reason and status. inflate with a parent and false inflates
 * against that parent without attaching. bind then resolves the five children and either returns
 * the binding or throws a NullPointerException naming the first absent ID. Each bind call wraps
 * exactly one inflated root.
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

public final class WithdrawRecordItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView status;

  /**
   * Fields mirror the layout IDs, except dateTime, which is bound from R.id.date_time.
   */
  private WithdrawRecordItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTitle, @NonNull TextView amount, @NonNull TextView dateTime,
      @NonNull TextView reason, @NonNull TextView status) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.amount = amount;
    this.dateTime = dateTime;
    this.reason = reason;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_record_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawRecordItemViewBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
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

      // The ID uses an underscore while the field is camelCase; renaming either side must keep
      // this lookup pointing at the date_time view.
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // All five lookups passed, so the binding never holds a null view; the cast needs a
      // LinearLayout root.
      return new WithdrawRecordItemViewBinding((LinearLayout) rootView, addressTitle, amount,
          dateTime, reason, status);
    }
    // If amount is the first absent view, id still equals R.id.amount here and the message names
    // amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

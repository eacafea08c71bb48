/*
 * Wraps the withdraw_activity layout, a ScrollView holding the balance, balanceTitle,
 * withdrawConfig and applyWithdraw text views and an inputNumber EditText. The constructor is
 * private, so instances come only from bind, reached directly or through either inflate overload.
 * bind checks the five IDs in declaration order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class WithdrawActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView applyWithdraw;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final TextView withdrawConfig;

  private WithdrawActivityBinding(@NonNull ScrollView rootView, @NonNull TextView applyWithdraw,
      @NonNull TextView balance, @NonNull TextView balanceTitle, @NonNull EditText inputNumber,
      @NonNull TextView withdrawConfig) {
    this.rootView = rootView;
    this.applyWithdraw = applyWithdraw;
    this.balance = balance;
    this.balanceTitle = balanceTitle;
    this.inputNumber = inputNumber;
    this.withdrawConfig = withdrawConfig;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout params
    // without adding the view; the addView below attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.withdraw_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawActivityBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.applyWithdraw;
      TextView applyWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (applyWithdraw == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      // A view at this ID that is not an EditText fails with ClassCastException at this
      // assignment, not with the missing-view message.
      id = R.id.inputNumber;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.withdrawConfig;
      TextView withdrawConfig = ViewBindings.findChildViewById(rootView, id);
      if (withdrawConfig == null) {
        break missingId;
      }

      return new WithdrawActivityBinding((ScrollView) rootView, applyWithdraw, balance,
          balanceTitle, inputNumber, withdrawConfig);
    }
    // Reached only through a break, so id holds the first unresolved ID; getResourceName turns it
    // into a readable name, such as one ending in "id/withdrawConfig".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

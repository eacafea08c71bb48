/*
 * Gives typed access to the withdraw_account_activity form, whose ScrollView root holds account,
 * realName and verifyCode EditTexts plus getCode, save and telephone text views. inflate builds
 * the tree and delegates to bind, which resolves all six children by ID. A layout lacking any of
 * them therefore fails at once with a NullPointerException naming that ID, rather than later at
 * first use. On success every field is non-null and never reassigned.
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

public final class WithdrawAccountActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText realName;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final EditText verifyCode;

  private WithdrawAccountActivityBinding(@NonNull ScrollView rootView,
      @NonNull EditText account, @NonNull TextView getCode, @NonNull EditText realName,
      @NonNull TextView save, @NonNull TextView telephone, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.account = account;
    this.getCode = getCode;
    this.realName = realName;
    this.save = save;
    this.telephone = telephone;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's width and height attributes are not turned into
    // layout params, and the caller must place getRoot in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawAccountActivityBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Lookups run in field declaration order: account, getCode, realName, save, telephone,
    // verifyCode. Example: if only save and verifyCode are absent, id is R.id.save when the break
    // fires, so the message names save.
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.realName;
      EditText realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // The ScrollView cast ties this binding to the layout's root type.
      return new WithdrawAccountActivityBinding((ScrollView) rootView, account, getCode, realName,
          save, telephone, verifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

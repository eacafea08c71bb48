/*
 * Binds the account_safe_activity layout to typed fields. inflate creates the views; bind finds
 * four children by id in a fixed order and either builds the instance or throws; getRoot returns
 * the root LinearLayout. Both inflate overloads end in bind, and bind can also be called directly
 * on an already-inflated view.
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

public final class AccountSafeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout destroyAccount;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final LinearLayout updatePassword;

  @NonNull
  public final LinearLayout updateTelephone;

  private AccountSafeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout destroyAccount, @NonNull TextView telephone,
      @NonNull LinearLayout updatePassword, @NonNull LinearLayout updateTelephone) {
    this.rootView = rootView;
    this.destroyAccount = destroyAccount;
    this.telephone = telephone;
    this.updatePassword = updatePassword;
    this.updateTelephone = updateTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root attributes that need a parent's LayoutParams are not
    // applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_safe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSafeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves id on the view that was not found,
    // and the lookups stop at the first missing one.
    missingId: {
      id = R.id.destroyAccount;
      // findChildViewById looks among rootView's descendants and returns null when no match
      // exists, which is what triggers the break.
      LinearLayout destroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccount == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.updatePassword;
      LinearLayout updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.updateTelephone;
      LinearLayout updateTelephone = ViewBindings.findChildViewById(rootView, id);
      if (updateTelephone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new AccountSafeActivityBinding((LinearLayout) rootView, destroyAccount, telephone,
          updatePassword, updateTelephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

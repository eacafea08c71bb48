/*
 * Wraps the account_destroy_activity layout. inflate builds the view tree and hands it to bind,
 * which looks up the account and confirm TextViews and throws if either is absent, so the public
 * fields are never null once an instance exists. getRoot returns the top ScrollView.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class AccountDestroyActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView confirm;

  private AccountDestroyActivityBinding(@NonNull ScrollView rootView, @NonNull TextView account,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.account = account;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDestroyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDestroyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params; attaching is done just
    // below. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_destroy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDestroyActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new AccountDestroyActivityBinding((ScrollView) rootView, account, confirm);
    }
    // id still holds the lookup that failed, so the message names the first missing view, e.g.
    // com.quarevo.user:id/confirm when only confirm is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

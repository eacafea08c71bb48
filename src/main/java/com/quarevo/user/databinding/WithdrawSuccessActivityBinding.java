/*
 * Binds the withdraw_success_activity layout, whose ScrollView root must contain a goBack text
 * view. Both inflate paths end in bind, which performs the single lookup. It either wraps the root
 * and goBack or throws a NullPointerException naming goBack's ID.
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

public final class WithdrawSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView goBack;

  private WithdrawSuccessActivityBinding(@NonNull ScrollView rootView, @NonNull TextView goBack) {
    this.rootView = rootView;
    this.goBack = goBack;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not applied as params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSuccessActivityBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // With one required view, the labeled block either returns below or exits with id set to
      // R.id.goBack.
      id = R.id.goBack;
      TextView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      // The cast needs a ScrollView root.
      return new WithdrawSuccessActivityBinding((ScrollView) rootView, goBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

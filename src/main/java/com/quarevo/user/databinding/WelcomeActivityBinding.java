/*
 * Inflates or binds the welcome_activity layout and exposes its three image views, illustration,
 * logo and slogan, as final fields. Both inflate overloads lead into bind, which resolves the
 * children in that order. bind stops at the first child not found and reports its resource name,
 * so it only constructs the binding once all three exist. The root must be a RelativeLayout
 * because bind casts it.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class WelcomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView slogan;

  private WelcomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView illustration, @NonNull ImageView logo, @NonNull ImageView slogan) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.logo = logo;
    this.slogan = slogan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a container: the root's layout params are not resolved and the
    // view stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeActivityBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.slogan;
      // Checked last, so when both logo and slogan are absent the exception names logo, not
      // slogan.
      ImageView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      return new WelcomeActivityBinding((RelativeLayout) rootView, illustration, logo, slogan);
    }
    // getResourceName gives the full qualified name, so for a missing slogan the message ends with
    // "id/slogan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

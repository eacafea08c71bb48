/*
 * Wraps the bind_invitor_activity layout, whose root is a ScrollView holding an inviteCode
 * EditText and a save TextView. A binding is created either through inflate, which passes its
 * result to bind, or through bind directly on an existing view. In both cases both children must
 * be present, or construction stops with an exception.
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

public final class BindInvitorActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final TextView save;

  private BindInvitorActivityBinding(@NonNull ScrollView rootView, @NonNull EditText inviteCode,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.inviteCode = inviteCode;
    this.save = save;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BindInvitorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindInvitorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated detached and then added by hand only when requested. With attachToParent
    // set to true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.bind_invitor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindInvitorActivityBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Only two ids are checked, inviteCode before save, so a layout lacking both reports
      // inviteCode.
      id = R.id.inviteCode;
      EditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root must be a ScrollView, because any other root type fails this cast with a
      // ClassCastException.
      return new BindInvitorActivityBinding((ScrollView) rootView, inviteCode, save);
    }
    // id still holds the value set just before the failed lookup, which turns into a name such as
    // one ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

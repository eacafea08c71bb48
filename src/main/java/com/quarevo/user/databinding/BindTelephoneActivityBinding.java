/*
 * Binds the bind_telephone_activity layout: a LinearLayout root containing telephone, verifyCode
 * and inviteCode EditTexts, a getCode CheckBox, a login TextView and the verifyCodeView
 * LinearLayout. The static inflate methods build the tree and delegate to bind. bind looks up all
 * six children in a fixed order and only then calls the private constructor, so every public field
 * of a returned binding is non-null.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class BindTelephoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is declared as a CheckBox, so bind rejects a view of another class under this id
   * with a ClassCastException at the assignment.
   */
  @NonNull
  public final CheckBox getCode;

  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText telephone;

  @NonNull
  public final EditText verifyCode;

  /**
   * This container has its own required id, separate from verifyCode, and bind fails if either one
   * is missing.
   */
  @NonNull
  public final LinearLayout verifyCodeView;

  private BindTelephoneActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox getCode,
      @NonNull EditText inviteCode, @NonNull TextView login, @NonNull EditText telephone,
      @NonNull EditText verifyCode, @NonNull LinearLayout verifyCodeView) {
    this.rootView = rootView;
    this.getCode = getCode;
    this.inviteCode = inviteCode;
    this.login = login;
    this.telephone = telephone;
    this.verifyCode = verifyCode;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindTelephoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindTelephoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.bind_telephone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindTelephoneActivityBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups run in the order getCode, inviteCode, login, telephone, verifyCode,
      // verifyCodeView. The first null ends the block, so a layout missing both login and
      // verifyCode reports login.
      id = R.id.getCode;
      // findChildViewById is generic, so this assignment casts the found view to CheckBox. A wrong
      // class under a right id throws a ClassCastException instead of breaking out.
      CheckBox getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      EditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.verifyCodeView;
      LinearLayout verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the root has another type, even
      // after all six children were found.
      return new BindTelephoneActivityBinding((LinearLayout) rootView, getCode, inviteCode, login,
          telephone, verifyCode, verifyCodeView);
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in id/verifyCodeView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the update_password_activity layout, rooted at a LinearLayout, to seven child views: four
 * EditTexts, a TextView, a CheckBox and a LinearLayout. inflate builds the tree and passes it to
 * bind. bind finds each view by id in field order, then either hands them all to the private
 * constructor or throws a NullPointerException naming the first id it could not find. All fields
 * are final and non-null once the object exists.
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

public final class UpdatePasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * A field, not a getter method, holding the CheckBox found by id getCode.
   */
  @NonNull
  public final CheckBox getCode;

  /**
   * The four EditText fields, password, repeatPassword, telephone and verifyCode, are exposed
   * directly, so callers read their text straight from these views.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final EditText telephone;

  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final LinearLayout verifyCodeView;

  /**
   * Called only from bind, with arguments in the same order as the fields. Adding a view means
   * changing the fields, this signature and the bind call together.
   */
  private UpdatePasswordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull CheckBox getCode, @NonNull EditText password,
      @NonNull EditText repeatPassword, @NonNull EditText telephone, @NonNull EditText verifyCode,
      @NonNull LinearLayout verifyCodeView) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.getCode = getCode;
    this.password = password;
    this.repeatPassword = repeatPassword;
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
  public static UpdatePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, the root is added by addView below,
    // which needs a non-null parent, and bind runs only after that.
    View root = inflater.inflate(R.layout.update_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    // If the layout lacks verifyCode, the five lookups before it succeed and id is left as
    // R.id.verifyCode. The exception names that id, and verifyCodeView is not looked up.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.getCode;
      CheckBox getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.repeatPassword;
      EditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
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

      // rootView must be a LinearLayout, and any other root type throws ClassCastException here.
      return new UpdatePasswordActivityBinding((LinearLayout) rootView, confirm, getCode, password,
          repeatPassword, telephone, verifyCode, verifyCodeView);
    }
    // Reached only by a break from the block above, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the nine child views of the login_verify_code_input_activity layout to typed final fields
 * under a RelativeLayout root. inflate builds the tree, attaches it only on request, and passes it
 * to bind; bind can also be called alone on a tree inflated elsewhere. bind stops at the first
 * child it cannot find and throws, so every field of a built instance is set.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class LoginVerifyCodeInputActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Declared CheckBox, and verifyCodeView below LinearLayout; the lookups cast to these types, so
   * a different widget under these IDs throws ClassCastException in bind.
   */
  @NonNull
  public final CheckBox getCode;

  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final RelativeLayout toolbarContent;

  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final LinearLayout verifyCodeView;

  private LoginVerifyCodeInputActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull CheckBox getCode, @NonNull EditText inviteCode,
      @NonNull TextView login, @NonNull View statusBar, @NonNull TextView subTitle,
      @NonNull RelativeLayout toolbarContent, @NonNull EditText verifyCode,
      @NonNull LinearLayout verifyCodeView) {
    this.rootView = rootView;
    this.back = back;
    this.getCode = getCode;
    this.inviteCode = inviteCode;
    this.login = login;
    this.statusBar = statusBar;
    this.subTitle = subTitle;
    this.toolbarContent = toolbarContent;
    this.verifyCode = verifyCode;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Neither gives a parent nor attaches, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static LoginVerifyCodeInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVerifyCodeInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters from it; the
    // addView below is the only attach, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.login_verify_code_input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVerifyCodeInputActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it on the first missing view; no later
    // view is searched once one is missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.getCode;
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

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // This ID is toolbar_content, so a missing view here is reported under that name rather than
      // toolbarContent.
      id = R.id.toolbar_content;
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LoginVerifyCodeInputActivityBinding((RelativeLayout) rootView, back, getCode,
          inviteCode, login, statusBar, subTitle, toolbarContent, verifyCode, verifyCodeView);
    }
    // Reached only by a break. Example: if back and getCode are found but inviteCode is not, id
    // holds R.id.inviteCode and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fourteen child views of the login_activity layout to typed final fields under a
 * RelativeLayout root. The two inflate methods inflate the layout and hand the root to bind;
 * callers that already have the view call bind directly. bind looks up the children one by one and
 * throws on the first that is missing, so a constructed binding never holds a null view. Each
 * field's declared type must match the widget in the layout, because the lookup casts to that
 * type.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Declared ImageView, unlike the CheckBox fields around it; the lookup in bind casts to this
   * type, so a CheckBox under this ID would fail there with ClassCastException.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CheckBox forgetPassword;

  @NonNull
  public final TextView login;

  @NonNull
  public final CheckBox loginType;

  @NonNull
  public final EditText password;

  @NonNull
  public final CheckBox privateAgreement;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final EditText telephone;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbarContent;

  @NonNull
  public final CheckBox userAgreement;

  @NonNull
  public final ImageView wechatLogin;

  /**
   * Private, so every instance passes through bind's checks first; the arguments arrive in the
   * same order as the lookups in bind.
   */
  private LoginActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView checkbox, @NonNull CheckBox forgetPassword, @NonNull TextView login,
      @NonNull CheckBox loginType, @NonNull EditText password, @NonNull CheckBox privateAgreement,
      @NonNull View statusBar, @NonNull TextView subTitle, @NonNull EditText telephone,
      @NonNull TextView title, @NonNull RelativeLayout toolbarContent,
      @NonNull CheckBox userAgreement, @NonNull ImageView wechatLogin) {
    this.rootView = rootView;
    this.back = back;
    this.checkbox = checkbox;
    this.forgetPassword = forgetPassword;
    this.login = login;
    this.loginType = loginType;
    this.password = password;
    this.privateAgreement = privateAgreement;
    this.statusBar = statusBar;
    this.subTitle = subTitle;
    this.telephone = telephone;
    this.title = title;
    this.toolbarContent = toolbarContent;
    this.userAgreement = userAgreement;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached tree with no parent, so the caller adds getRoot() to the screen.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and parent only supplies layout parameters; the addView below
    // does the attach when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it holds the ID of the first missing
    // view; views later in the list are not searched once one is missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      CheckBox forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginType;
      CheckBox loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.privateAgreement;
      CheckBox privateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privateAgreement == null) {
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

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The resource ID is toolbar_content, so a missing view here is reported under that name,
      // not toolbarContent.
      id = R.id.toolbar_content;
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      CheckBox userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.wechatLogin;
      ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even though all fourteen
      // children were found.
      return new LoginActivityBinding((RelativeLayout) rootView, back, checkbox, forgetPassword,
          login, loginType, password, privateAgreement, statusBar, subTitle, telephone, title,
          toolbarContent, userAgreement, wechatLogin);
    }
    // Reached only by a break. Example: if back, checkbox and forgetPassword are found but login
    // is not, id holds R.id.login and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

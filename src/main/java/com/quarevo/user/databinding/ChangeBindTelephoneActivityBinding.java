/*
 * Binds the change_bind_telephone_activity layout: a LinearLayout root with an oldTelephone
 * TextView, telephone and verifyCode EditTexts, the verifyCodeView LinearLayout, a getCode
 * CheckBox and a confirm TextView. It matches BindTelephoneActivityBinding except that inviteCode
 * and login are replaced by oldTelephone and confirm. inflate builds the view tree and calls bind,
 * which checks the six ids in a fixed order and builds the binding only when all are found.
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

public final class ChangeBindTelephoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CheckBox getCode;

  /**
   * This field is declared as a TextView, so bind accepts any TextView subclass under this id,
   * including an EditText.
   */
  @NonNull
  public final TextView oldTelephone;

  @NonNull
  public final EditText telephone;

  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final LinearLayout verifyCodeView;

  /**
   * Only bind calls this, passing the six children in field order after each has been found.
   */
  private ChangeBindTelephoneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull CheckBox getCode, @NonNull TextView oldTelephone,
      @NonNull EditText telephone, @NonNull EditText verifyCode,
      @NonNull LinearLayout verifyCodeView) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.getCode = getCode;
    this.oldTelephone = oldTelephone;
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
  public static ChangeBindTelephoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeBindTelephoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater. A true value with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.change_bind_telephone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeBindTelephoneActivityBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in the order confirm, getCode, oldTelephone, telephone, verifyCode,
      // verifyCodeView. A layout missing both telephone and confirm reports confirm, because it is
      // checked first.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.getCode;
      // The found view is cast to CheckBox on assignment, so a plain Button or TextView under
      // getCode's id throws a ClassCastException.
      CheckBox getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.oldTelephone;
      TextView oldTelephone = ViewBindings.findChildViewById(rootView, id);
      if (oldTelephone == null) {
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

      // The cast to LinearLayout throws a ClassCastException if the root is any other type.
      return new ChangeBindTelephoneActivityBinding((LinearLayout) rootView, confirm, getCode,
          oldTelephone, telephone, verifyCode, verifyCodeView);
    }
    // The full resource name of the first missing id is appended to the message, for example one
    // ending in id/oldTelephone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

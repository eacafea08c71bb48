/*
 * Binds the gift_service_forward_activity layout, whose root is a ScrollView, to typed fields for
 * two EditTexts (telephone, verifyCode) and three TextViews. Both inflate overloads route through
 * bind, which looks up the five children once and either returns a binding with all of them
 * non-null or throws, so callers need no null checks on the fields.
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

public final class GiftServiceForwardActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView forward;

  @NonNull
  public final TextView myPhone;

  @NonNull
  public final TextView sendVerifyCode;

  /**
   * Typed as EditText, unlike the three TextView fields above, so the editing API is available
   * through this field without a cast.
   */
  @NonNull
  public final EditText telephone;

  @NonNull
  public final EditText verifyCode;

  private GiftServiceForwardActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView forward, @NonNull TextView myPhone, @NonNull TextView sendVerifyCode,
      @NonNull EditText telephone, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.forward = forward;
    this.myPhone = myPhone;
    this.sendVerifyCode = sendVerifyCode;
    this.telephone = telephone;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftServiceForwardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftServiceForwardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done by addView below, and only when
    // attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.gift_service_forward_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftServiceForwardActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. The thrown message carries the full
    // resource name, for example com.quarevo.user:id/telephone when telephone is absent.
    missingId: {
      id = R.id.forward;
      TextView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.myPhone;
      TextView myPhone = ViewBindings.findChildViewById(rootView, id);
      if (myPhone == null) {
        break missingId;
      }

      id = R.id.sendVerifyCode;
      TextView sendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      id = R.id.telephone;
      // findChildViewById takes its return type from this variable. So a view with this id that is
      // not an EditText throws ClassCastException at this assignment, not through the missing-view
      // path.
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // The cast of the root to ScrollView is checked only after all five children are found.
      return new GiftServiceForwardActivityBinding((ScrollView) rootView, forward, myPhone,
          sendVerifyCode, telephone, verifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

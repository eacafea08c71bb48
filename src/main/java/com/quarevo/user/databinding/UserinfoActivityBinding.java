/*
 * Wraps the user info screen layout, rooted in a LinearLayout, and exposes its nine child views,
 * from the displayName EditText to the sexView and invitorView rows, as final fields. Creation
 * always runs inflate, then bind, then the private constructor. bind checks the ids in the order
 * the fields are declared and gives up at the first one it cannot find, throwing a
 * NullPointerException that names it.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

public final class UserinfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout changeAvatar;

  @NonNull
  public final EditText displayName;

  @NonNull
  public final TextView invitor;

  @NonNull
  public final ImageView invitorToRight;

  @NonNull
  public final LinearLayout invitorView;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout sexView;

  private UserinfoActivityBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatar,
      @NonNull RelativeLayout changeAvatar, @NonNull EditText displayName,
      @NonNull TextView invitor, @NonNull ImageView invitorToRight,
      @NonNull LinearLayout invitorView, @NonNull TextView save, @NonNull TextView sex,
      @NonNull LinearLayout sexView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.changeAvatar = changeAvatar;
    this.displayName = displayName;
    this.invitor = invitor;
    this.invitorToRight = invitorToRight;
    this.invitorView = invitorView;
    this.save = save;
    this.sex = sex;
    this.sexView = sexView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than parent; addView then
    // attaches it by hand when asked. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.userinfo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinfoActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each assignment from findChildViewById also casts to the local's class, so a view with the
    // right id but another type throws ClassCastException here rather than breaking out. If avatar
    // through invitor are present but invitorToRight is absent, id is R.id.invitorToRight on exit
    // and the last four lookups never run.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.changeAvatar;
      RelativeLayout changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.displayName;
      EditText displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.invitor;
      TextView invitor = ViewBindings.findChildViewById(rootView, id);
      if (invitor == null) {
        break missingId;
      }

      id = R.id.invitorToRight;
      ImageView invitorToRight = ViewBindings.findChildViewById(rootView, id);
      if (invitorToRight == null) {
        break missingId;
      }

      id = R.id.invitorView;
      LinearLayout invitorView = ViewBindings.findChildViewById(rootView, id);
      if (invitorView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sexView;
      LinearLayout sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if bind is given a root of
      // another class.
      return new UserinfoActivityBinding((LinearLayout) rootView, avatar, changeAvatar,
          displayName, invitor, invitorToRight, invitorView, save, sex, sexView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

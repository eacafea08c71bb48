/*
 * Holds typed references to the views of the settings screen, so callers can reach them without
 * repeated id lookups. Both inflate overloads build the view tree from R.layout.settings_activity
 * and pass its root to bind. bind finds twelve required children by id and hands them, together
 * with the ScrollView root, to the private constructor. A returned binding never has a null field,
 * because bind throws on the first view it cannot find. The fields are final, and getRoot always
 * returns the same root object, which the caller must place in the window.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout accountSafe;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout commonProblem;

  @NonNull
  public final LinearLayout infoList;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout permissionDesc;

  @NonNull
  public final LinearLayout privateAgreement;

  @NonNull
  public final LinearLayout sdkList;

  @NonNull
  public final LinearLayout userinfo;

  /**
   * This constructor is private, so bind is the only way to create an instance, and every argument
   * has already passed bind's null checks.
   */
  private SettingsActivityBinding(@NonNull ScrollView rootView, @NonNull LinearLayout aboutUs,
      @NonNull LinearLayout accountSafe, @NonNull LinearLayout addressView,
      @NonNull TextView cacheSize, @NonNull LinearLayout clearCache,
      @NonNull LinearLayout commonProblem, @NonNull LinearLayout infoList, @NonNull TextView logout,
      @NonNull LinearLayout permissionDesc, @NonNull LinearLayout privateAgreement,
      @NonNull LinearLayout sdkList, @NonNull LinearLayout userinfo) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountSafe = accountSafe;
    this.addressView = addressView;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.commonProblem = commonProblem;
    this.infoList = infoList;
    this.logout = logout;
    this.permissionDesc = permissionDesc;
    this.privateAgreement = privateAgreement;
    this.sdkList = sdkList;
    this.userinfo = userinfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always uses false for attachToRoot, even when attaching is requested. The
    // parent only supplies layout params here. If the inflater attached the view itself, it would
    // return the parent instead of the layout's root, and bind would then look up ids and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent then throws
      // NullPointerException here, so attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // id is assigned before each lookup, so when several views are missing the message names the
    // first one in this order. For example, if both logout and sdkList are absent, the exception
    // cites logout.
    missingId: {
      id = R.id.aboutUs;
      // findChildViewById returns null when no descendant has the id. If a view with the id has a
      // different class, the implicit cast on assignment throws ClassCastException instead of
      // taking the missing-view path.
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.accountSafe;
      LinearLayout accountSafe = ViewBindings.findChildViewById(rootView, id);
      if (accountSafe == null) {
        break missingId;
      }

      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.cacheSize;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clearCache;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.commonProblem;
      LinearLayout commonProblem = ViewBindings.findChildViewById(rootView, id);
      if (commonProblem == null) {
        break missingId;
      }

      id = R.id.infoList;
      LinearLayout infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.permissionDesc;
      LinearLayout permissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.privateAgreement;
      LinearLayout privateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privateAgreement == null) {
        break missingId;
      }

      id = R.id.sdkList;
      LinearLayout sdkList = ViewBindings.findChildViewById(rootView, id);
      if (sdkList == null) {
        break missingId;
      }

      id = R.id.userinfo;
      LinearLayout userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a ScrollView, for
      // instance a child view instead of the layout's root.
      return new SettingsActivityBinding((ScrollView) rootView, aboutUs, accountSafe, addressView,
          cacheSize, clearCache, commonProblem, infoList, logout, permissionDesc, privateAgreement,
          sdkList, userinfo);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

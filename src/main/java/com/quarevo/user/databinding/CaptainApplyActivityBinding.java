/*
 * Gives typed handles to the captain_apply_activity layout, a RelativeLayout root with twelve
 * required children. These are the name, phone and address EditTexts; the area, title, captainTip
 * and captainApply TextViews; the back ImageView; the areaView and toolbarView layouts; and the
 * plain statusBar and toolbarBack views. Both inflate variants end in bind, which must find all
 * twelve children before the constructor runs, so no field of a returned binding is ever null.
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

import com.quarevo.user.R;

public final class CaptainApplyActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView area;

  @NonNull
  public final LinearLayout areaView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView captainApply;

  @NonNull
  public final TextView captainTip;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  /**
   * This field is typed as a plain View, so bind accepts any view class under this id and checks
   * only that it is present.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  /**
   * Like statusBar, this is a plain View, so only its presence is required.
   */
  @NonNull
  public final View toolbarBack;

  @NonNull
  public final RelativeLayout toolbarView;

  /**
   * The constructor is private, so instances come only from bind, which passes all twelve views
   * already checked for null in the same order as the fields.
   */
  private CaptainApplyActivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText address,
      @NonNull TextView area, @NonNull LinearLayout areaView, @NonNull ImageView back,
      @NonNull TextView captainApply, @NonNull TextView captainTip, @NonNull EditText name,
      @NonNull EditText phone, @NonNull View statusBar, @NonNull TextView title,
      @NonNull View toolbarBack, @NonNull RelativeLayout toolbarView) {
    this.rootView = rootView;
    this.address = address;
    this.area = area;
    this.areaView = areaView;
    this.back = back;
    this.captainApply = captainApply;
    this.captainTip = captainTip;
    this.name = name;
    this.phone = phone;
    this.statusBar = statusBar;
    this.title = title;
    this.toolbarBack = toolbarBack;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptainApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptainApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached manually afterwards. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.captain_apply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptainApplyActivityBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The twelve lookups run in alphabetical order of id name, from address to toolbarView. The
      // first null ends the block, so with back and title both missing, the message names back.
      id = R.id.address;
      // Each assignment casts the found view to its declared type. An EditText id that holds a
      // plain TextView therefore throws a ClassCastException rather than reaching the missing-view
      // path.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.areaView;
      LinearLayout areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.captainApply;
      TextView captainApply = ViewBindings.findChildViewById(rootView, id);
      if (captainApply == null) {
        break missingId;
      }

      id = R.id.captainTip;
      TextView captainTip = ViewBindings.findChildViewById(rootView, id);
      if (captainTip == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // statusBar and toolbarBack are assigned as View, so no class check happens for these two
      // ids.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      View toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      RelativeLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, because any other root type fails this cast with a
      // ClassCastException.
      return new CaptainApplyActivityBinding((RelativeLayout) rootView, address, area, areaView,
          back, captainApply, captainTip, name, phone, statusBar, title, toolbarBack, toolbarView);
    }
    // id holds the last value assigned before the break. If toolbarView alone is missing, the
    // message ends in id/toolbarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

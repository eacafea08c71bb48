/*
 * Creates or wraps the partner_find_activity layout and exposes its RelativeLayout root plus
 * nineteen child views as final fields: TextViews, EditText inputs, an ImageView, LinearLayout and
 * FrameLayout containers, and plain Views. Callers use inflate to build the hierarchy, or bind to
 * attach to one that already exists; both paths end in bind. bind resolves every child by id in a
 * fixed order. The first id it cannot find stops the lookups and is named in the thrown exception,
 * so a binding is either complete or never created.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class PartnerFindActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView area;

  @NonNull
  public final LinearLayout areaView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout endDateView;

  @NonNull
  public final TextView expireTip;

  /**
   * name, telephone and village are EditTexts, so their current input is read from these fields;
   * bind sets no text on them.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView poster;

  /**
   * reasonLine, statusBar and verifyLine are typed as plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View reasonLine;

  @NonNull
  public final LinearLayout reasonView;

  @NonNull
  public final TextView refuseReason;

  @NonNull
  public final LinearLayout servicePhone;

  @NonNull
  public final View statusBar;

  @NonNull
  public final EditText telephone;

  @NonNull
  public final FrameLayout toolbarParent;

  @NonNull
  public final View verifyLine;

  @NonNull
  public final TextView verifyStatus;

  @NonNull
  public final LinearLayout verifyView;

  @NonNull
  public final EditText village;

  /**
   * Private, so instances come only from bind, which passes it views that were each found in the
   * tree.
   */
  private PartnerFindActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView apply,
      @NonNull TextView area, @NonNull LinearLayout areaView, @NonNull TextView endDate,
      @NonNull LinearLayout endDateView, @NonNull TextView expireTip, @NonNull EditText name,
      @NonNull ImageView poster, @NonNull View reasonLine, @NonNull LinearLayout reasonView,
      @NonNull TextView refuseReason, @NonNull LinearLayout servicePhone,
      @NonNull View statusBar, @NonNull EditText telephone,
      @NonNull FrameLayout toolbarParent, @NonNull View verifyLine,
      @NonNull TextView verifyStatus, @NonNull LinearLayout verifyView,
      @NonNull EditText village) {
    this.rootView = rootView;
    this.apply = apply;
    this.area = area;
    this.areaView = areaView;
    this.endDate = endDate;
    this.endDateView = endDateView;
    this.expireTip = expireTip;
    this.name = name;
    this.poster = poster;
    this.reasonLine = reasonLine;
    this.reasonView = reasonView;
    this.refuseReason = refuseReason;
    this.servicePhone = servicePhone;
    this.statusBar = statusBar;
    this.telephone = telephone;
    this.toolbarParent = toolbarParent;
    this.verifyLine = verifyLine;
    this.verifyStatus = verifyStatus;
    this.verifyView = verifyView;
    this.village = village;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerFindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerFindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attachment, if requested, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.partner_find_activity, parent, false);
    // parent is nullable, but this branch dereferences it, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerFindActivityBinding bind(@NonNull View rootView) {
    // Holds the id being resolved so the failure path after the labeled block can report it.
    int id;
    // Labeled block: each failed lookup breaks out to the exception below and skips the
    // constructor, so reaching the return means all nineteen lookups succeeded.
    missingId: {
      id = R.id.apply;
      // findChildViewById returns null when no child has the id; assigning to TextView inserts a
      // cast, so a view of another type with this id fails with ClassCastException.
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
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

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateView;
      LinearLayout endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      id = R.id.expireTip;
      TextView expireTip = ViewBindings.findChildViewById(rootView, id);
      if (expireTip == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.reasonLine;
      View reasonLine = ViewBindings.findChildViewById(rootView, id);
      if (reasonLine == null) {
        break missingId;
      }

      id = R.id.reasonView;
      LinearLayout reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.refuseReason;
      TextView refuseReason = ViewBindings.findChildViewById(rootView, id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.servicePhone;
      LinearLayout servicePhone = ViewBindings.findChildViewById(rootView, id);
      if (servicePhone == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.toolbarParent;
      FrameLayout toolbarParent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParent == null) {
        break missingId;
      }

      id = R.id.verifyLine;
      View verifyLine = ViewBindings.findChildViewById(rootView, id);
      if (verifyLine == null) {
        break missingId;
      }

      id = R.id.verifyStatus;
      TextView verifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatus == null) {
        break missingId;
      }

      id = R.id.verifyView;
      LinearLayout verifyView = ViewBindings.findChildViewById(rootView, id);
      if (verifyView == null) {
        break missingId;
      }

      id = R.id.village;
      EditText village = ViewBindings.findChildViewById(rootView, id);
      if (village == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type passes every
      // lookup and then fails here.
      return new PartnerFindActivityBinding((RelativeLayout) rootView, apply, area, areaView,
          endDate, endDateView, expireTip, name, poster, reasonLine, reasonView, refuseReason,
          servicePhone, statusBar, telephone, toolbarParent, verifyLine, verifyStatus, verifyView,
          village);
    }
    // If apply through servicePhone resolve but statusBar does not, id is R.id.statusBar and
    // getResourceName yields its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the invite_activity layout in one object, so callers get typed references
 * instead of repeated lookups. Both inflate methods end in bind, and callers can also call bind
 * directly on a view they inflated themselves. bind finds all thirteen child views by ID and
 * throws if any is absent, so an instance is only built once every view is found. The fields are
 * final and set once in the private constructor, so each binding holds views from a single layout
 * tree.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.william.gradient.GradientTextView;

public final class InviteActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; its type is RelativeLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout coinRecord;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final LinearLayout inviteData;

  @NonNull
  public final TextView inviteTotal;

  @NonNull
  public final TextView orderReward;

  @NonNull
  public final GradientTextView reward;

  @NonNull
  public final TextView rewardTotal;

  @NonNull
  public final ImageView share;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout toolbarParent;

  @NonNull
  public final GradientTextView unit;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private InviteActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout coinRecord,
      @NonNull TextView copy, @NonNull TextView desc, @NonNull TextView inviteCode,
      @NonNull LinearLayout inviteData, @NonNull TextView inviteTotal, @NonNull TextView orderReward,
      @NonNull GradientTextView reward, @NonNull TextView rewardTotal, @NonNull ImageView share,
      @NonNull View statusBar, @NonNull FrameLayout toolbarParent, @NonNull GradientTextView unit) {
    this.rootView = rootView;
    this.coinRecord = coinRecord;
    this.copy = copy;
    this.desc = desc;
    this.inviteCode = inviteCode;
    this.inviteData = inviteData;
    this.inviteTotal = inviteTotal;
    this.orderReward = orderReward;
    this.reward = reward;
    this.rewardTotal = rewardTotal;
    this.share = share;
    this.statusBar = statusBar;
    this.toolbarParent = toolbarParent;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Neither gives a parent nor attaches, so the caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below
   * dereferences it.
   */
  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attach fixed at false, so it can build layout parameters from
    // parent while the attach is left to the explicit addView below, and the root is added at most
    // once.
    View root = inflater.inflate(R.layout.invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found; the lookups run in this order, and no later view is checked once one is missing.
    missingId: {
      id = R.id.coinRecord;
      // The generic lookup casts to the declared local type, so a layout view of another class
      // throws ClassCastException here rather than returning null.
      LinearLayout coinRecord = ViewBindings.findChildViewById(rootView, id);
      if (coinRecord == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.inviteData;
      LinearLayout inviteData = ViewBindings.findChildViewById(rootView, id);
      if (inviteData == null) {
        break missingId;
      }

      id = R.id.inviteTotal;
      TextView inviteTotal = ViewBindings.findChildViewById(rootView, id);
      if (inviteTotal == null) {
        break missingId;
      }

      id = R.id.orderReward;
      TextView orderReward = ViewBindings.findChildViewById(rootView, id);
      if (orderReward == null) {
        break missingId;
      }

      id = R.id.reward;
      GradientTextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.rewardTotal;
      TextView rewardTotal = ViewBindings.findChildViewById(rootView, id);
      if (rewardTotal == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbarParent;
      FrameLayout toolbarParent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParent == null) {
        break missingId;
      }

      id = R.id.unit;
      GradientTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after every
      // child was found.
      return new InviteActivityBinding((RelativeLayout) rootView, coinRecord, copy, desc,
          inviteCode, inviteData, inviteTotal, orderReward, reward, rewardTotal, share, statusBar,
          toolbarParent, unit);
    }
    // Reached only through a break. Example: if every view up to rewardTotal is found but share is
    // not, id still holds R.id.share and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

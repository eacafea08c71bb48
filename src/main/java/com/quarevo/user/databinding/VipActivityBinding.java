/*
 * Wraps the VIP screen layout, a LinearLayout root with ten child views ranging from plain
 * TextViews to RoundImageView, GradientTextView and a RecyclerView. Both inflate overloads create
 * the view tree and pass its root to bind. bind resolves every id in field order and only then
 * calls the private constructor, so a returned binding has all ten references set, while the first
 * missing id aborts with a NullPointerException naming it. No state is kept beyond these final
 * view references.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;
import com.william.gradient.GradientTextView;

public final class VipActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponNumber;

  /**
   * Typed as plain View, so whatever class the layout uses for this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout toolbarParent;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final GradientTextView username;

  @NonNull
  public final TextView vipButton;

  @NonNull
  public final GradientTextView vipEndDate;

  /**
   * Only the RecyclerView itself is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView vipSupportServiceRv;

  /**
   * Reached only from bind once all ten lookups succeeded.
   */
  private VipActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull TextView couponAmount, @NonNull TextView couponNumber, @NonNull View statusBar,
      @NonNull FrameLayout toolbarParent, @NonNull RoundImageView userAvatar,
      @NonNull GradientTextView username, @NonNull TextView vipButton,
      @NonNull GradientTextView vipEndDate, @NonNull RecyclerView vipSupportServiceRv) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.couponAmount = couponAmount;
    this.couponNumber = couponNumber;
    this.statusBar = statusBar;
    this.toolbarParent = toolbarParent;
    this.userAvatar = userAvatar;
    this.username = username;
    this.vipButton = vipButton;
    this.vipEndDate = vipEndDate;
    this.vipSupportServiceRv = vipSupportServiceRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with false it returns the inflated root rather than parent,
    // which is what bind needs. Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // E.g. if bottomView, couponAmount and couponNumber are found but statusBar is not, id is
    // R.id.statusBar on leaving the block and the six later lookups are skipped. Assigning into a
    // typed local such as GradientTextView also casts, so a wrong view class throws
    // ClassCastException instead of breaking out.
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.couponAmount;
      TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.couponNumber;
      TextView couponNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponNumber == null) {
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

      id = R.id.userAvatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.username;
      GradientTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vipButton;
      TextView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.vipEndDate;
      GradientTextView vipEndDate = ViewBindings.findChildViewById(rootView, id);
      if (vipEndDate == null) {
        break missingId;
      }

      id = R.id.vipSupportServiceRv;
      RecyclerView vipSupportServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (vipSupportServiceRv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new VipActivityBinding((LinearLayout) rootView, bottomView, couponAmount, couponNumber,
          statusBar, toolbarParent, userAvatar, username, vipButton, vipEndDate, vipSupportServiceRv);
    }
    // Only reached through a break, so id is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

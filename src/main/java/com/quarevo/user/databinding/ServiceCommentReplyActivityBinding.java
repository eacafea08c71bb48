/*
 * Inflates or wraps the service_comment_reply_activity layout and exposes its views through typed
 * final fields. inflate creates the tree without attaching it, optionally adds it to the given
 * parent, and always ends in bind. bind walks twelve required ids in a fixed order and fails on
 * the first one that is absent. Only a fully resolved lookup reaches the private constructor, and
 * the constructor just stores the references. The root must be a LinearLayout; unlike the comment
 * item binding, no public field aliases it.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.quarevo.user.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ServiceCommentReplyActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot(), typed LinearLayout so callers can use layout-specific methods without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final RecyclerView commentImageRv;

  @NonNull
  public final ScaleRatingBar commentRatingBar;

  @NonNull
  public final RecyclerView commentReplyRv;

  @NonNull
  public final TextView displayName;

  /**
   * Filled from R.id.magic_indicator, so renaming either the field or the id in the layout means
   * editing the lookup in bind as well.
   */
  @NonNull
  public final TextView magicIndicator;

  @NonNull
  public final TextView merchantInfo;

  @NonNull
  public final TagFlowLayout skillTagFl;

  @NonNull
  public final TextView timeAndService;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes
   * nothing it has not already checked for null.
   */
  private ServiceCommentReplyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RoundImageView avatar,
      @NonNull LinearLayout comment, @NonNull TextView commentContent,
      @NonNull RecyclerView commentImageRv, @NonNull ScaleRatingBar commentRatingBar,
      @NonNull RecyclerView commentReplyRv, @NonNull TextView displayName,
      @NonNull TextView magicIndicator, @NonNull TextView merchantInfo,
      @NonNull TagFlowLayout skillTagFl, @NonNull TextView timeAndService) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.comment = comment;
    this.commentContent = commentContent;
    this.commentImageRv = commentImageRv;
    this.commentRatingBar = commentRatingBar;
    this.commentReplyRv = commentReplyRv;
    this.displayName = displayName;
    this.magicIndicator = magicIndicator;
    this.merchantInfo = merchantInfo;
    this.skillTagFl = skillTagFl;
    this.timeAndService = timeAndService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCommentReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCommentReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the inflated layout's own root,
    // not the parent. Attaching happens afterwards through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.service_comment_reply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCommentReplyActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order of the steps below sets which id is reported when several are missing. For
    // example, if comment and merchantInfo are both absent, the message names comment, because the
    // walk stops at the first failure.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      LinearLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentContent;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentImageRv;
      RecyclerView commentImageRv = ViewBindings.findChildViewById(rootView, id);
      if (commentImageRv == null) {
        break missingId;
      }

      id = R.id.commentRatingBar;
      ScaleRatingBar commentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBar == null) {
        break missingId;
      }

      // This is a second RecyclerView, separate from commentImageRv. The two are resolved by
      // different ids, so swapping the ids in the layout would silently swap the fields.
      id = R.id.commentReplyRv;
      RecyclerView commentReplyRv = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyRv == null) {
        break missingId;
      }

      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      // The lookup's generic result is cast to TextView on assignment. A view of another class
      // under this id throws ClassCastException, not the missing-view exception.
      id = R.id.magic_indicator;
      TextView magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.merchantInfo;
      TextView merchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (merchantInfo == null) {
        break missingId;
      }

      id = R.id.skillTagFl;
      TagFlowLayout skillTagFl = ViewBindings.findChildViewById(rootView, id);
      if (skillTagFl == null) {
        break missingId;
      }

      id = R.id.timeAndService;
      TextView timeAndService = ViewBindings.findChildViewById(rootView, id);
      if (timeAndService == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout. It runs only after all twelve lookups have
      // passed.
      return new ServiceCommentReplyActivityBinding((LinearLayout) rootView, appBarLayout, avatar,
          comment, commentContent, commentImageRv, commentRatingBar, commentReplyRv, displayName,
          magicIndicator, merchantInfo, skillTagFl, timeAndService);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName turns it into a
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

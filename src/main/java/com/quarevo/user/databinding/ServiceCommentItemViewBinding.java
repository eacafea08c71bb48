/*
 * Inflates or wraps the service_comment_item_view layout and keeps typed references to its views,
 * so callers need no lookups of their own. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required id in a fixed order and calls the private constructor only
 * if every lookup succeeds; otherwise it throws, naming the first id it could not find. The root
 * is cast to LinearLayout and stored twice: as the private root that getRoot returns and as the
 * public itemView field.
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
import com.quarevo.user.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ServiceCommentItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final RecyclerView commentImageRv;

  @NonNull
  public final ScaleRatingBar commentRatingBar;

  @NonNull
  public final TextView displayName;

  /**
   * This is the same object as getRoot(). bind fills it by casting the root itself, not by
   * searching the root's children.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TagFlowLayout skillTagFl;

  @NonNull
  public final TextView timeAndService;

  /**
   * The constructor is private, so bind is the only way to create an instance. That is what
   * guarantees every NonNull field was actually found before it is assigned.
   */
  private ServiceCommentItemViewBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatar,
      @NonNull TextView commentContent, @NonNull RecyclerView commentImageRv,
      @NonNull ScaleRatingBar commentRatingBar, @NonNull TextView displayName,
      @NonNull LinearLayout itemView, @NonNull TextView report, @NonNull TextView serviceName,
      @NonNull TagFlowLayout skillTagFl, @NonNull TextView timeAndService) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentContent = commentContent;
    this.commentImageRv = commentImageRv;
    this.commentRatingBar = commentRatingBar;
    this.displayName = displayName;
    this.itemView = itemView;
    this.report = report;
    this.serviceName = serviceName;
    this.skillTagFl = skillTagFl;
    this.timeAndService = timeAndService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is always
    // deferred here and done by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.service_comment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCommentItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. That skips the constructor and reaches the throw below. The lookup order
    // therefore decides which id is reported when several are missing; if both avatar and report
    // are absent, avatar is named.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind receives a view that is not a LinearLayout.
      // The later cast in the return statement relies on the same fact.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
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

      return new ServiceCommentItemViewBinding((LinearLayout) rootView, avatar, commentContent,
          commentImageRv, commentRatingBar, displayName, itemView, report, serviceName, skillTagFl,
          timeAndService);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message carries
    // a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

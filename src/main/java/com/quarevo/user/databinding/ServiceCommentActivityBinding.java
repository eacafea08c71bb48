/*
 * Binds the service_comment_activity layout: a LinearLayout root holding five TextViews
 * (allComment, goodComment, middleComment, badComment, haveImage) and the commentRv RecyclerView.
 * bind, called directly or after inflate, checks the six ids in a fixed order and constructs the
 * holder only when all of them exist, so every public field is non-null. Otherwise bind throws a
 * NullPointerException carrying the missing id's resource name.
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

import com.quarevo.user.R;

public final class ServiceCommentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allComment;

  @NonNull
  public final TextView badComment;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView goodComment;

  @NonNull
  public final TextView haveImage;

  @NonNull
  public final TextView middleComment;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private ServiceCommentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allComment, @NonNull TextView badComment, @NonNull RecyclerView commentRv,
      @NonNull TextView goodComment, @NonNull TextView haveImage,
      @NonNull TextView middleComment) {
    this.rootView = rootView;
    this.allComment = allComment;
    this.badComment = badComment;
    this.commentRv = commentRv;
    this.goodComment = goodComment;
    this.haveImage = haveImage;
    this.middleComment = middleComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so root is the inflated LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.service_comment_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCommentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is allComment, badComment, commentRv, goodComment, haveImage, middleComment;
      // a tree lacking both badComment and commentRv reports only badComment.
      id = R.id.allComment;
      TextView allComment = ViewBindings.findChildViewById(rootView, id);
      if (allComment == null) {
        break missingId;
      }

      id = R.id.badComment;
      TextView badComment = ViewBindings.findChildViewById(rootView, id);
      if (badComment == null) {
        break missingId;
      }

      id = R.id.commentRv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.goodComment;
      TextView goodComment = ViewBindings.findChildViewById(rootView, id);
      if (goodComment == null) {
        break missingId;
      }

      id = R.id.haveImage;
      TextView haveImage = ViewBindings.findChildViewById(rootView, id);
      if (haveImage == null) {
        break missingId;
      }

      id = R.id.middleComment;
      TextView middleComment = ViewBindings.findChildViewById(rootView, id);
      if (middleComment == null) {
        break missingId;
      }

      // Reached only once all six views exist; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ServiceCommentActivityBinding((LinearLayout) rootView, allComment, badComment,
          commentRv, goodComment, haveImage, middleComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the full resource name returned
    // by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

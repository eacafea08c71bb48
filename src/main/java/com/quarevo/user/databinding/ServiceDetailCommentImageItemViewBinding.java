/*
 * Wraps one comment-image cell, a SquareRelativeLayout root holding a RoundedImageView and a
 * TextView, and exposes the two children as final fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each required child by id and returns the holder, or
 * throws and names the first id it could not find.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.foin.baselibrary.view.widget.square.SquareRelativeLayout;
import com.quarevo.user.R;

public final class ServiceDetailCommentImageItemViewBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it as the declared SquareRelativeLayout
   * type.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final RoundedImageView commentImage;

  @NonNull
  public final TextView number;

  private ServiceDetailCommentImageItemViewBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull RoundedImageView commentImage, @NonNull TextView number) {
    this.rootView = rootView;
    this.commentImage = commentImage;
    this.number = number;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailCommentImageItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets parent supply the layout params without attaching the view;
   * the addView below then attaches it once, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ServiceDetailCommentImageItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_detail_comment_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDetailCommentImageItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id always holds the id being checked, so a break leaves the missing one for the error
    // message.
    missingId: {
      id = R.id.commentImage;
      RoundedImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a SquareRelativeLayout.
      return new ServiceDetailCommentImageItemViewBinding((SquareRelativeLayout) rootView,
          commentImage, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

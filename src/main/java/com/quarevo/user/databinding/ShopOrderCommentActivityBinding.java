/*
 * Gives typed access to the shop_order_comment_activity layout: a LinearLayout root, three
 * TextViews, a RoundedImageView and a ScaleRatingBar. Either inflate overload inflates the layout
 * and then calls bind. bind looks up the five children in a fixed order and builds the instance
 * only if all of them exist. So every public field of a returned instance is set, and getRoot
 * hands back the same root that was passed to bind.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ShopOrderCommentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RoundedImageView goodAvatar;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView ratingBarDesc;

  private ShopOrderCommentActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull RoundedImageView goodAvatar, @NonNull TextView goodName,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView ratingBarDesc) {
    this.rootView = rootView;
    this.comment = comment;
    this.goodAvatar = goodAvatar;
    this.goodName = goodName;
    this.ratingBar = ratingBar;
    this.ratingBarDesc = ratingBarDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the parent supply layout params
    // without attaching. The attach step is done by hand below, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.shop_order_comment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderCommentActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it for the error.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.goodAvatar;
      RoundedImageView goodAvatar = ViewBindings.findChildViewById(rootView, id);
      if (goodAvatar == null) {
        break missingId;
      }

      // The resource id here is good_name while the field is goodName, so an error for this view
      // names good_name, and the layout must keep that exact id.
      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // Like the other lookups, this one casts on assignment, so a view with this id that is not a
      // ScaleRatingBar throws ClassCastException.
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarDesc;
      TextView ratingBarDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarDesc == null) {
        break missingId;
      }

      // Only reached after all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ShopOrderCommentActivityBinding((LinearLayout) rootView, comment, goodAvatar,
          goodName, ratingBar, ratingBarDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

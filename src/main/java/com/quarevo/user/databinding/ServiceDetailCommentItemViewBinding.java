/*
 * Holds the views of one comment card: a CardView root with an avatar, display name, date, rating
 * bar, content text, an image RecyclerView and a tag flow layout. Callers either inflate the
 * layout through an inflate overload or pass an existing root to bind, and both paths end in bind.
 * bind resolves seven children in a fixed order and builds the holder only when it finds all of
 * them. The first missing child stops the lookup and is reported as a NullPointerException
 * carrying that id's resource name, so children after it are not checked.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ServiceDetailCommentItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as CardView, so callers get card-specific methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final RecyclerView commentImageRv;

  @NonNull
  public final ScaleRatingBar commentRatingBar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TagFlowLayout skillTagFl;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ServiceDetailCommentItemViewBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView commentContent,
      @NonNull RecyclerView commentImageRv, @NonNull ScaleRatingBar commentRatingBar,
      @NonNull TextView date, @NonNull TextView displayName, @NonNull TagFlowLayout skillTagFl) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentContent = commentContent;
    this.commentImageRv = commentImageRv;
    this.commentRatingBar = commentRatingBar;
    this.date = date;
    this.displayName = displayName;
    this.skillTagFl = skillTagFl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailCommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent only supplies layout params, then adds the view
   * by hand if asked; a true flag therefore needs a non-null parent.
   */
  @NonNull
  public static ServiceDetailCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_detail_comment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDetailCommentItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The order of these checks decides which id is reported when several are absent: if both date
    // and skillTagFl are missing, the error names date.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.skillTagFl;
      TagFlowLayout skillTagFl = ViewBindings.findChildViewById(rootView, id);
      if (skillTagFl == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout's root is some other view
      // type.
      return new ServiceDetailCommentItemViewBinding((CardView) rootView, avatar, commentContent,
          commentImageRv, commentRatingBar, date, displayName, skillTagFl);
    }
    // getResourceName turns the int id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order_service_comment_activity layout, whose root is a NestedScrollView, to sixteen
 * typed child view references. inflate creates the view tree and passes its root to bind. bind
 * finds each child by id in a fixed order and builds the binding through the private constructor.
 * The first id with no matching view ends the lookups, and bind throws a NullPointerException
 * naming that id, so no partly filled binding is ever returned. Besides platform widgets, the
 * fields include library types: TagFlowLayout, RoundImageView and ScaleRatingBar.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups have found a view.
 */
public final class OrderServiceCommentActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView rather than View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView attrSku;

  /**
   * Declared as the library class TagFlowLayout; findChildViewById's result is assigned to this
   * type without a check, so the view with this id in the layout must be that class or a subclass.
   */
  @NonNull
  public final TagFlowLayout commentTagFl;

  @NonNull
  public final LinearLayout commentTagView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView publishComment;

  /**
   * Like commentTagFl, this must be a ScaleRatingBar in the layout, or the assignment in bind
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView ratingBarDesc;

  @NonNull
  public final RecyclerView remarkImageRv;

  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  /**
   * Bound to R.id.store_icon: the field name is the camel-case form of the snake-case id, while
   * every other field here matches its id exactly.
   */
  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ImageView toRight;

  @NonNull
  public final TextView unit;

  private OrderServiceCommentActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView attrSku, @NonNull TagFlowLayout commentTagFl,
      @NonNull LinearLayout commentTagView, @NonNull EditText content, @NonNull TextView number,
      @NonNull TextView price, @NonNull TextView publishComment,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView ratingBarDesc,
      @NonNull RecyclerView remarkImageRv, @NonNull RoundImageView serviceImage,
      @NonNull TextView serviceName, @NonNull ImageView storeIcon, @NonNull TextView storeName,
      @NonNull ImageView toRight, @NonNull TextView unit) {
    this.rootView = rootView;
    this.attrSku = attrSku;
    this.commentTagFl = commentTagFl;
    this.commentTagView = commentTagView;
    this.content = content;
    this.number = number;
    this.price = price;
    this.publishComment = publishComment;
    this.ratingBar = ratingBar;
    this.ratingBarDesc = ratingBarDesc;
    this.remarkImageRv = remarkImageRv;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.toRight = toRight;
    this.unit = unit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderServiceCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root; adding it
    // by hand below lets bind receive that root even when a parent is given.
    View root = inflater.inflate(R.layout.order_service_comment_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderServiceCommentActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so a break from this labeled block leaves id naming the view
    // that was not found. A full pass ends in the return and skips the throw.
    missingId: {
      id = R.id.attrSku;
      // findChildViewById looks beneath rootView and yields null when no view has the id.
      TextView attrSku = ViewBindings.findChildViewById(rootView, id);
      if (attrSku == null) {
        break missingId;
      }

      id = R.id.commentTagFl;
      TagFlowLayout commentTagFl = ViewBindings.findChildViewById(rootView, id);
      if (commentTagFl == null) {
        break missingId;
      }

      id = R.id.commentTagView;
      LinearLayout commentTagView = ViewBindings.findChildViewById(rootView, id);
      if (commentTagView == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.publishComment;
      TextView publishComment = ViewBindings.findChildViewById(rootView, id);
      if (publishComment == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarDesc;
      TextView ratingBarDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarDesc == null) {
        break missingId;
      }

      id = R.id.remarkImageRv;
      RecyclerView remarkImageRv = ViewBindings.findChildViewById(rootView, id);
      if (remarkImageRv == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      RoundImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The id here is store_icon, not storeIcon, so a layout that renames it to storeIcon would
      // end bind at this lookup.
      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.toRight;
      ImageView toRight = ViewBindings.findChildViewById(rootView, id);
      if (toRight == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView only after all sixteen lookups succeed, so a root of
      // another type throws ClassCastException at this point.
      return new OrderServiceCommentActivityBinding((NestedScrollView) rootView, attrSku,
          commentTagFl, commentTagView, content, number, price, publishComment, ratingBar,
          ratingBarDesc, remarkImageRv, serviceImage, serviceName, storeIcon, storeName, toRight,
          unit);
    }
    // For example, with no publishComment view the first six lookups succeed and id holds
    // R.id.publishComment. getResourceName turns it into a package:id/publishComment string, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

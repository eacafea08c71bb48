/*
 * Binds the order_service_detail_cancel_dialog_view layout, with a LinearLayout root, to six typed
 * child views. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * each child by id in turn and hands them to the private constructor. If any id has no view, bind
 * throws a NullPointerException naming the first such id, so a returned binding never holds a null
 * field.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundLinearLayout;
import com.quarevo.user.R;

/**
 * Built only by bind, since the constructor is private; the fields are final references into one
 * inflated tree.
 */
public final class OrderServiceDetailCancelDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Bound to R.id.parent_content and typed as the library RoundLinearLayout, so the layout must
   * declare that class here for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundLinearLayout parentContent;

  /**
   * Bound to R.id.parent_content_view; as with parentContent, the field name is the camel-case
   * form of the snake-case id.
   */
  @NonNull
  public final RelativeLayout parentContentView;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView submit;

  private OrderServiceDetailCancelDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull RoundLinearLayout parentContent,
      @NonNull RelativeLayout parentContentView, @NonNull TextView refundAmount,
      @NonNull Spinner spinner, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.parentContent = parentContent;
    this.parentContentView = parentContentView;
    this.refundAmount = refundAmount;
    this.spinner = spinner;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderServiceDetailCancelDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceDetailCancelDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back and can be passed to bind;
    // attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.order_service_detail_cancel_dialog_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderServiceDetailCancelDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break lands at the throw with id naming the missing
    // view, while success returns from inside the block.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.parent_content;
      // The id is parent_content rather than parentContent; the lookup succeeds only for that
      // exact resource name.
      RoundLinearLayout parentContent = ViewBindings.findChildViewById(rootView, id);
      if (parentContent == null) {
        break missingId;
      }

      id = R.id.parent_content_view;
      RelativeLayout parentContentView = ViewBindings.findChildViewById(rootView, id);
      if (parentContentView == null) {
        break missingId;
      }

      id = R.id.refundAmount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all six lookups succeed, so a different root type
      // throws ClassCastException here.
      return new OrderServiceDetailCancelDialogViewBinding((LinearLayout) rootView, cancel,
          parentContent, parentContentView, refundAmount, spinner, submit);
    }
    // For example, if spinner is missing, cancel through refundAmount are found and id holds
    // R.id.spinner. The thrown message then ends in :id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

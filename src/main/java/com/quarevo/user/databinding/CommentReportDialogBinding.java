/*
 * Binds the comment report dialog layout. inflate builds the view tree without attaching it, adds
 * it to a parent only when asked, and then passes the root to bind. bind looks up eight required
 * children in a fixed order. It either returns a binding that holds all of them or throws an error
 * naming the first one it could not find. A binding holds only final references after
 * construction.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

/**
 * Views of comment_report_dialog under a LinearLayout root: the close icon, the cancel action and the
 * six report options, each a TextView whose label is the reported type.
 */
public final class CommentReportDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  /**
   * type1 to type6 are six separate id lookups that bind checks in numeric order, so a missing
   * type2 is reported before a missing type6.
   */
  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final TextView type4;

  @NonNull
  public final TextView type5;

  @NonNull
  public final TextView type6;

  /**
   * Private: instances come only from bind, which has already null-checked every argument.
   */
  private CommentReportDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView close, @NonNull TextView type1, @NonNull TextView type2,
      @NonNull TextView type3, @NonNull TextView type4, @NonNull TextView type5,
      @NonNull TextView type6) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
    this.type6 = type6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the returned View is the layout
    // root itself and not the parent; adding it happens only in the explicit addView below.
    View root = inflater.inflate(R.layout.comment_report_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached; the lookups search the root's own
    // descendants.
    return bind(root);
  }

  @NonNull
  public static CommentReportDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and reaches the
    // error path.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the error names the
    // first missing view in this order.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the root's descendants for this id; null means no view in the
      // layout carries it.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // close is the only lookup that is not a TextView; a view with this id of another class
      // fails with ClassCastException at this assignment, not with the missing-view error.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.type1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type4;
      TextView type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      id = R.id.type5;
      TextView type5 = ViewBindings.findChildViewById(rootView, id);
      if (type5 == null) {
        break missingId;
      }

      id = R.id.type6;
      TextView type6 = ViewBindings.findChildViewById(rootView, id);
      if (type6 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CommentReportDialogBinding((LinearLayout) rootView, cancel, close, type1, type2,
          type3, type4, type5, type6);
    }
    // getResourceName turns the int id into its full package:type/entry name, so for a missing
    // close view the message ends with id/close.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps every public field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

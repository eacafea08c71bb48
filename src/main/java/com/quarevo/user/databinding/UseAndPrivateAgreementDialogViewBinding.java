/*
 * Wraps the agreement dialog layout, whose root is a LinearLayout, and holds direct references to
 * its four text views. Both inflate overloads end in bind, which finds each view by id in a fixed
 * order and calls the private constructor only after all of them were found, so no half-filled
 * instance can exist. The first view that is missing stops the search and raises a
 * NullPointerException carrying that id's resource name.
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

import com.quarevo.user.R;

public final class UseAndPrivateAgreementDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private UseAndPrivateAgreementDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agree, @NonNull TextView close, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.close = close;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseAndPrivateAgreementDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseAndPrivateAgreementDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's own root and not
    // parent; parent is still passed so the root's layout params are built for it. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.use_and_private_agreement_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseAndPrivateAgreementDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // E.g. if agree is found but close is not, id stays R.id.close, content and title are never
    // looked up, and the message names close.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UseAndPrivateAgreementDialogViewBinding((LinearLayout) rootView, agree, close,
          content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

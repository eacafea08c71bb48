/*
 * Binds the four child views of the my_invitor_info_dialog layout to typed fields. inflate builds
 * the layout and hands its root to bind, which looks up callPhone, confirm, content and title in
 * that order. bind either returns a binding holding all four views or throws, naming the first one
 * it could not find. getRoot returns the LinearLayout root of that tree.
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

public final class MyInvitorInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Private: only bind creates instances, and only after all four lookups succeed, so none of the
   * public fields can be null.
   */
  private MyInvitorInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callPhone, @NonNull TextView confirm, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInvitorInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards, so root stays the layout's own root
   * rather than the parent. Passing true for attachToParent with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static MyInvitorInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_invitor_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInvitorInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // Example: in a layout with no confirm view, id is left as R.id.confirm at the break. The
      // error then names confirm, and content and title are never searched.
      id = R.id.callPhone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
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

      // The cast requires the tree's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new MyInvitorInfoDialogBinding((LinearLayout) rootView, callPhone, confirm, content,
          title);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns group_buy_manage_dialog into typed references to its five action texts. Inflate always
 * ends in bind, which looks each one up by id and either returns a binding holding all five or
 * throws naming the first one absent. getRoot gives back the LinearLayout root that bind received.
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

/**
 * Views of group_buy_manage_dialog under a LinearLayout root: the share, edit, disband and delete
 * actions and cancel, all TextViews. All five are required.
 */
public final class GroupBuyManageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView disband;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView share;

  private GroupBuyManageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView delete, @NonNull TextView disband, @NonNull TextView edit,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.disband = disband;
    this.edit = edit;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyManageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyManageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attach is false so that the
    // add happens solely in the branch below.
    View root = inflater.inflate(R.layout.group_buy_manage_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyManageDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run cancel, delete, disband, edit, then share. A null breaks out at once with id
    // set to that view, so if edit and share were both missing, the message would name edit.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.disband;
      TextView disband = ViewBindings.findChildViewById(rootView, id);
      if (disband == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new GroupBuyManageDialogBinding((LinearLayout) rootView, cancel, delete, disband, edit,
          share);
    }
    // getResourceName yields a name like com.quarevo.user:id/disband for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the service_pay_fail_tip_dialog_view layout, whose root is a CardView holding two required
 * TextViews, confirm and title. bind returns a binding only when both are found and otherwise
 * throws a NullPointerException with the missing id's resource name.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ServicePayFailTipDialogViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  private ServicePayFailTipDialogViewBinding(@NonNull CardView rootView,
      @NonNull TextView confirm, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePayFailTipDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePayFailTipDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the CardView itself, which bind
    // needs; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.service_pay_fail_tip_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePayFailTipDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // confirm is looked up before title, which decides which id is named when both are absent.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with both views found; rootView must be a CardView, or the cast throws
      // ClassCastException.
      return new ServicePayFailTipDialogViewBinding((CardView) rootView, confirm, title);
    }
    // For example, a missing title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

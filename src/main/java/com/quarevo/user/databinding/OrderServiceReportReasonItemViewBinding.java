/*
 * Binds the order_service_report_reason_item_view layout, a LinearLayout root with two required
 * children. inflate creates the layout and passes its root to bind. bind finds both children by id
 * and builds the binding, or throws a NullPointerException naming the first one missing.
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
 * Instances come only from bind, so checkbox and reason are always views found inside the bound
 * root.
 */
public final class OrderServiceReportReasonItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView reason;

  private OrderServiceReportReasonItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull TextView reason) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderServiceReportReasonItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceReportReasonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned, even when the parent is
    // attached to below.
    View root = inflater.inflate(R.layout.order_service_report_reason_item_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderServiceReportReasonItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being looked up, so a break sends that id to the throw below; finding both
    // views returns from inside the block.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException follows after both
      // lookups succeed.
      return new OrderServiceReportReasonItemViewBinding((LinearLayout) rootView, checkbox, reason);
    }
    // For example, if checkbox is found but reason is not, id is R.id.reason and the message ends
    // in :id/reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

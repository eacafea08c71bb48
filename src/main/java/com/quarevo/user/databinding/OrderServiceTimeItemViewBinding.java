/*
 * Creates or wraps the order_service_time_item_view layout and holds typed references to its
 * LinearLayout root and to two TextViews, busy and time. Both inflate overloads end in bind. bind
 * looks up each required child by id and builds the binding, or throws an exception naming the
 * first id it could not find. The root must itself be a LinearLayout because bind casts it.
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

public final class OrderServiceTimeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busy;

  /**
   * Same object as rootView: bind assigns the cast root to both fields, so no separate child with
   * an itemView id is looked up.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView time;

  private OrderServiceTimeItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView busy,
      @NonNull LinearLayout itemView, @NonNull TextView time) {
    this.rootView = rootView;
    this.busy = busy;
    this.itemView = itemView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderServiceTimeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceTimeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the view is added by
    // hand below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_service_time_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderServiceTimeItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.busy;
      TextView busy = ViewBindings.findChildViewById(rootView, id);
      if (busy == null) {
        break missingId;
      }

      // No lookup here because the root doubles as itemView, so this step cannot fail and id still
      // holds R.id.busy.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new OrderServiceTimeItemViewBinding((LinearLayout) rootView, busy, itemView, time);
    }
    // id holds the lookup that broke out; for example, if busy is found but time is not, id is
    // R.id.time and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

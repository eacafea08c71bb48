/*
 * Binds one instance of the order_logistics_item_view layout to typed fields. bind looks up
 * bottom_line, desc, step_point, time and top_line in that order. It returns a binding only if all
 * five exist; otherwise it throws, naming the first missing id. Each inflate call produces a fresh
 * tree and its own binding, so separate instances never share views.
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

public final class OrderLogisticsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View bound from R.id.bottom_line. Like stepPoint and topLine, its id uses underscores
   * and differs from the camel-case field name.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View stepPoint;

  @NonNull
  public final TextView time;

  @NonNull
  public final View topLine;

  /**
   * Private: only bind calls it, after checking each view non-null. The three View parameters
   * share one type, so swapping them would compile but bind the wrong views.
   */
  private OrderLogisticsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView desc, @NonNull View stepPoint,
      @NonNull TextView time, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.desc = desc;
    this.stepPoint = stepPoint;
    this.time = time;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLogisticsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that root is the layout's own root, then adds it to parent
   * only when asked. A true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static OrderLogisticsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_logistics_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLogisticsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // Example: if bottom_line and desc are found but step_point is not, id holds R.id.step_point
      // at the break, and the message names step_point.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.step_point;
      View stepPoint = ViewBindings.findChildViewById(rootView, id);
      if (stepPoint == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new OrderLogisticsItemViewBinding((LinearLayout) rootView, bottomLine, desc, stepPoint,
          time, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order_logistics_activity layout to typed fields. inflate inflates it and passes the
 * root to bind, which looks up copy, logistics and logisticsRv in that order. bind returns a
 * binding only when all three exist; otherwise it throws, naming the first id it did not find.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class OrderLogisticsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView logistics;

  /**
   * This class sets no adapter or layout manager on the list; the code that holds the binding must
   * configure it.
   */
  @NonNull
  public final RecyclerView logisticsRv;

  /**
   * Private, so every instance comes from bind with all three views already checked non-null.
   */
  private OrderLogisticsActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView logistics, @NonNull RecyclerView logisticsRv) {
    this.rootView = rootView;
    this.copy = copy;
    this.logistics = logistics;
    this.logisticsRv = logisticsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLogisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout parameters during inflation. Attaching happens
   * afterwards via addView, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static OrderLogisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_logistics_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLogisticsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // Example: if copy is present but logistics is missing, the break leaves id at
      // R.id.logistics, and that name goes into the exception message.
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.logistics;
      TextView logistics = ViewBindings.findChildViewById(rootView, id);
      if (logistics == null) {
        break missingId;
      }

      id = R.id.logisticsRv;
      RecyclerView logisticsRv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given tree's root is not a LinearLayout.
      return new OrderLogisticsActivityBinding((LinearLayout) rootView, copy, logistics,
          logisticsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

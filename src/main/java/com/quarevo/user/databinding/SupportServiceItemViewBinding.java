/*
 * Binds the support_service_item_view layout, whose root is a LinearLayout, to seven child views,
 * one of them a RoundedImageView from the base library. inflate builds the tree and hands it to
 * bind. bind looks each view up by id in field order, then either builds the object through the
 * private constructor or throws a NullPointerException naming the first id it could not find. Once
 * built, every field refers to a view inside getRoot's tree.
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

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;

public final class SupportServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstReduce;

  @NonNull
  public final TextView giveCount;

  @NonNull
  public final TextView price;

  /**
   * Declared as RoundedImageView, so the element with this id in the layout must be that class or
   * a subclass, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView unit;

  private SupportServiceItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstReduce, @NonNull TextView giveCount, @NonNull TextView price,
      @NonNull RoundedImageView serviceImage, @NonNull TextView serviceName,
      @NonNull TextView symbol, @NonNull TextView unit) {
    this.rootView = rootView;
    this.firstReduce = firstReduce;
    this.giveCount = giveCount;
    this.price = price;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.symbol = symbol;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root that the caller must add to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by addView
    // just after, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.support_service_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportServiceItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If serviceImage is absent but every earlier view exists, id is R.id.serviceImage at the
    // break, and the message names it.
    missingId: {
      id = R.id.firstReduce;
      TextView firstReduce = ViewBindings.findChildViewById(rootView, id);
      if (firstReduce == null) {
        break missingId;
      }

      id = R.id.giveCount;
      TextView giveCount = ViewBindings.findChildViewById(rootView, id);
      if (giveCount == null) {
        break missingId;
      }

      // The id price is also used in other layouts. The lookup searches only under rootView, so
      // views belonging to other layouts are not matched.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      RoundedImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout. Passing a view of another type throws
      // ClassCastException here.
      return new SupportServiceItemViewBinding((LinearLayout) rootView, firstReduce, giveCount,
          price, serviceImage, serviceName, symbol, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the service_combine_service_item_view layout: a LinearLayout root holding three TextViews
 * (firstReduce, giveCount, serviceName) and a RoundedImageView named serviceImage. inflate creates
 * the tree and forwards its root to bind. bind finds the four children in that order and builds
 * the holder, or throws a NullPointerException naming the first missing id.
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

public final class ServiceCombineServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstReduce;

  @NonNull
  public final TextView giveCount;

  /**
   * A RoundedImageView from the roundImage package of com.foin.baselibrary, a different class from
   * the RoundImageView in the place-order binding; the layout must declare this exact type for the
   * id, or the lookup throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  private ServiceCombineServiceItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstReduce, @NonNull TextView giveCount,
      @NonNull RoundedImageView serviceImage, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.firstReduce = firstReduce;
    this.giveCount = giveCount;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCombineServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCombineServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root, while a non-null parent still gives it
    // layout params.
    View root = inflater.inflate(R.layout.service_combine_service_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCombineServiceItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.firstReduce;
      // If firstReduce and giveCount are both missing, only firstReduce is named, because the
      // block exits at the first null.
      TextView firstReduce = ViewBindings.findChildViewById(rootView, id);
      if (firstReduce == null) {
        break missingId;
      }

      id = R.id.giveCount;
      TextView giveCount = ViewBindings.findChildViewById(rootView, id);
      if (giveCount == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ServiceCombineServiceItemViewBinding((LinearLayout) rootView, firstReduce,
          giveCount, serviceImage, serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

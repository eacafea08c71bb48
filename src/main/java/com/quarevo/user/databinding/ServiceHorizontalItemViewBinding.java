/*
 * Binds the service_horizontal_item_view layout, exposing six text views and a rounded image view
 * under a LinearLayout root as final fields. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up the seven ids one at a time and throws on the first one that is
 * absent. A binding therefore never holds a null child reference.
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

public final class ServiceHorizontalItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstReduce;

  @NonNull
  public final TextView giveCount;

  @NonNull
  public final TextView goodCommentPercent;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView saleNumber;

  @NonNull
  public final RoundedImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  /**
   * Only bind calls this, with the arguments in field order, after every argument has passed its
   * null check.
   */
  private ServiceHorizontalItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstReduce, @NonNull TextView giveCount,
      @NonNull TextView goodCommentPercent, @NonNull TextView price, @NonNull TextView saleNumber,
      @NonNull RoundedImageView serviceImage, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.firstReduce = firstReduce;
    this.giveCount = giveCount;
    this.goodCommentPercent = goodCommentPercent;
    this.price = price;
    this.saleNumber = saleNumber;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without parent layout params.
   */
  @NonNull
  public static ServiceHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view stays the layout root; adding it to the parent is done
    // separately, so bind still receives that root.
    View root = inflater.inflate(R.layout.service_horizontal_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceHorizontalItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Lookup order matches field order; with firstReduce and giveCount present but
      // goodCommentPercent absent, the search stops there and the message names
      // goodCommentPercent, even if later views are also missing.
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

      id = R.id.goodCommentPercent;
      TextView goodCommentPercent = ViewBindings.findChildViewById(rootView, id);
      if (goodCommentPercent == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.saleNumber;
      TextView saleNumber = ViewBindings.findChildViewById(rootView, id);
      if (saleNumber == null) {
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
      return new ServiceHorizontalItemViewBinding((LinearLayout) rootView, firstReduce, giveCount,
          goodCommentPercent, price, saleNumber, serviceImage, serviceName);
    }
    // Converts the int id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

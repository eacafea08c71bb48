/*
 * Holds typed references to the eight child views of one item layout, rooted in a LinearLayout, so
 * callers can set text and images without further lookups. Both inflate overloads lead to bind,
 * which checks the ids in a fixed order and builds the instance only when every one is present.
 * bind also works on a view inflated elsewhere.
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

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

public final class ServiceListVerticalResultItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canChooseTech;

  @NonNull
  public final TextView firstReduce;

  @NonNull
  public final TextView giveCount;

  @NonNull
  public final TextView goodCommentPercent;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sale;

  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  private ServiceListVerticalResultItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canChooseTech, @NonNull TextView firstReduce, @NonNull TextView giveCount,
      @NonNull TextView goodCommentPercent, @NonNull TextView price, @NonNull TextView sale,
      @NonNull RoundImageView serviceImage, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.canChooseTech = canChooseTech;
    this.firstReduce = firstReduce;
    this.giveCount = giveCount;
    this.goodCommentPercent = goodCommentPercent;
    this.price = price;
    this.sale = sale;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListVerticalResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent LayoutParams and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListVerticalResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually when attachToParent is
    // true. In that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.service_list_vertical_result_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListVerticalResultItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If every lookup through sale succeeds but serviceImage is absent, id still holds
    // R.id.serviceImage at the break. The message then names serviceImage, and serviceName is
    // never looked up.
    missingId: {
      id = R.id.canChooseTech;
      TextView canChooseTech = ViewBindings.findChildViewById(rootView, id);
      if (canChooseTech == null) {
        break missingId;
      }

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

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      // The lookup result is assigned as a RoundImageView, so a view of an unrelated class under
      // this id makes this assignment throw ClassCastException instead of breaking out of the
      // block.
      RoundImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a LinearLayout fails the
      // cast here.
      return new ServiceListVerticalResultItemViewBinding((LinearLayout) rootView, canChooseTech,
          firstReduce, giveCount, goodCommentPercent, price, sale, serviceImage, serviceName);
    }
    // Converts the id left by the break into its resource name, so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

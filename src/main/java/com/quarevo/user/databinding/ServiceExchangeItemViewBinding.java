/*
 * Binds the service_exchange_item_view layout, a LinearLayout root holding two text views and a
 * rounded image view, and gives typed access to them. Both inflate overloads lead into bind, which
 * returns a binding only after all three ids are found.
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

public final class ServiceExchangeItemViewBinding implements ViewBinding {
  /**
   * Returned from getRoot; bind requires the root view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundedImageView serviceImage;

  private ServiceExchangeItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView price, @NonNull RoundedImageView serviceImage) {
    this.rootView = rootView;
    this.name = name;
    this.price = price;
    this.serviceImage = serviceImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceExchangeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceExchangeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater returns this layout's root for bind, while parent
    // can still supply layout params; attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_exchange_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceExchangeItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.name;
      // A null here means no child of rootView carries R.id.name; the lookups stop at the first
      // miss and later ids are not checked.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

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

      return new ServiceExchangeItemViewBinding((LinearLayout) rootView, name, price, serviceImage);
    }
    // Reached only on a miss, with the resource name of the missing id put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

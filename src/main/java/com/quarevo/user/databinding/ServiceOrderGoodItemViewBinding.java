/*
 * Holds typed references to the seven child views of the service_order_good_item_view layout,
 * whose root must be a LinearLayout. inflate builds the tree and calls bind. bind finds each child
 * by id in field order and builds the object only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ServiceOrderGoodItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attrSku;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView unit;

  /**
   * Parameters are positional and six of them are TextView, so keep their order matched to bind's
   * call or fields will get the wrong views.
   */
  private ServiceOrderGoodItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attrSku, @NonNull TextView number, @NonNull TextView price,
      @NonNull RoundImageView serviceImage, @NonNull TextView serviceName,
      @NonNull TextView symbol, @NonNull TextView unit) {
    this.rootView = rootView;
    this.attrSku = attrSku;
    this.number = number;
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
  public static ServiceOrderGoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrderGoodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only shapes the root's layout params.
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.service_order_good_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrderGoodItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    // id is set before each lookup, so a break reports the view just searched. With two views
    // missing, only the earlier one in this order is named.
    missingId: {
      id = R.id.attrSku;
      TextView attrSku = ViewBindings.findChildViewById(rootView, id);
      if (attrSku == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      // A view of another class at this id makes the typed assignment throw ClassCastException
      // instead of the missing-view error.
      RoundImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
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

      // This throws ClassCastException if the layout's root is not a LinearLayout.
      return new ServiceOrderGoodItemViewBinding((LinearLayout) rootView, attrSku, number, price,
          serviceImage, serviceName, symbol, unit);
    }
    // The message holds the id's full resource name, such as "com.quarevo.user:id/unit".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an incomplete layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

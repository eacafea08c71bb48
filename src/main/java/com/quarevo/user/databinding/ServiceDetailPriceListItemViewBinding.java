/*
 * Wraps one price-list row: a LinearLayout root with two TextViews, name and unitPrice. Each
 * inflate overload inflates the row and calls bind. bind checks name first and then unitPrice, and
 * either builds the holder or throws with the resource name of the missing id.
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

public final class ServiceDetailPriceListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and assigned only from views bind has confirmed exist, so neither field is ever null on
   * a built instance.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unitPrice;

  private ServiceDetailPriceListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.name = name;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailPriceListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent is used only for layout params; the later
   * addView attaches it and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ServiceDetailPriceListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_detail_price_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDetailPriceListItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If both children are missing, only name is reported, because the lookup stops at the first
    // failure.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ServiceDetailPriceListItemViewBinding((LinearLayout) rootView, name, unitPrice);
    }
    // Resolves the int id kept from the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

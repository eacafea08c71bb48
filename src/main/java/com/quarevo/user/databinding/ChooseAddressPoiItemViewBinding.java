/*
 * Typed holder for the choose_address_poi_item_view layout: a LinearLayout root with two text
 * views, addressTitle and addressDetail. The inflate overloads load the layout and pass its root
 * to bind. bind finds both children and builds the holder, or throws NullPointerException naming
 * the first one not found. Fields are final and set once, so a built holder always has both
 * references.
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

public final class ChooseAddressPoiItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressTitle;

  private ChooseAddressPoiItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDetail, @NonNull TextView addressTitle) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressTitle = addressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAddressPoiItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAddressPoiItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to it. With attachToRoot
    // false, inflate returns the item root rather than the parent, and any attachment is left to
    // the explicit addView.
    View root = inflater.inflate(R.layout.choose_address_poi_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAddressPoiItemViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    // addressDetail is checked before addressTitle, so when both are missing only addressDetail is
    // reported.
    missingId: {
      id = R.id.addressDetail;
      TextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new ChooseAddressPoiItemViewBinding((LinearLayout) rootView, addressDetail,
          addressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

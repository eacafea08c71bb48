/*
 * Gives typed access to the address_activity layout's addAddress TextView and addressRv
 * RecyclerView. inflate produces the view tree, bind resolves both children or throws
 * NullPointerException naming the absent one, and getRoot yields the root LinearLayout.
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

public final class AddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final RecyclerView addressRv;

  private AddressActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView addAddress,
      @NonNull RecyclerView addressRv) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addressRv = addressRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent afterwards, so the same path serves
    // both attachToParent values. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addAddress;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addressRv;
      // addressRv is checked after addAddress, so if both are missing the error names addAddress.
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      return new AddressActivityBinding((LinearLayout) rootView, addAddress, addressRv);
    }
    // Reached only through a break, when a lookup returned null; the return inside the block skips
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

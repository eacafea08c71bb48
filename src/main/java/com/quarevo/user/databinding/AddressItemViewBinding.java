/*
 * Binds the address_item_view layout, whose root is an EasySwipeMenuLayout from the baselibrary
 * package, to six child views: delete, editAddress, isDefault, itemView, nameAndPhone and
 * poiAddress. inflate produces the tree and delegates to bind. bind resolves each child in that
 * order and throws at the first one missing, so a constructed binding never has a null field.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.EasySwipeMenuLayout;
import com.quarevo.user.R;

public final class AddressItemViewBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView editAddress;

  /**
   * Unlike isDefault in AddressAddActivityBinding, which is a SwitchButton, this one is a
   * TextView.
   */
  @NonNull
  public final TextView isDefault;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView nameAndPhone;

  @NonNull
  public final TextView poiAddress;

  private AddressItemViewBinding(@NonNull EasySwipeMenuLayout rootView, @NonNull TextView delete,
      @NonNull ImageView editAddress, @NonNull TextView isDefault, @NonNull LinearLayout itemView,
      @NonNull TextView nameAndPhone, @NonNull TextView poiAddress) {
    this.rootView = rootView;
    this.delete = delete;
    this.editAddress = editAddress;
    this.isDefault = isDefault;
    this.itemView = itemView;
    this.nameAndPhone = nameAndPhone;
    this.poiAddress = poiAddress;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root LayoutParams
    // generated by that parent while leaving it detached; it is attached only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.address_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and breaking out of this block with id set is the only way to
    // reach the throw below.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.editAddress;
      ImageView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.isDefault;
      TextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.nameAndPhone;
      TextView nameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (nameAndPhone == null) {
        break missingId;
      }

      id = R.id.poiAddress;
      TextView poiAddress = ViewBindings.findChildViewById(rootView, id);
      if (poiAddress == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an EasySwipeMenuLayout or a subclass;
      // otherwise ClassCastException is thrown.
      return new AddressItemViewBinding((EasySwipeMenuLayout) rootView, delete, editAddress,
          isDefault, itemView, nameAndPhone, poiAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. com.quarevo.user:id/poiAddress when only
    // poiAddress is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

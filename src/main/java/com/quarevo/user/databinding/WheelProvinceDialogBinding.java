/*
 * Binds the wheel_province_dialog layout, a LinearLayout root holding cancel and confirm
 * CheckBoxes and three WheelPicker views: provincePicker, cityPicker and districtPicker. Inflation
 * goes through bind, which looks up the five views in the order cancel, cityPicker, confirm,
 * districtPicker, provincePicker. It throws a NullPointerException naming the first ID not found.
 * Otherwise it returns an instance whose public fields stay fixed for its lifetime.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.wheelpicker.WheelPicker;
import com.quarevo.user.R;

public final class WheelProvinceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cancel;

  @NonNull
  public final WheelPicker cityPicker;

  @NonNull
  public final CheckBox confirm;

  @NonNull
  public final WheelPicker districtPicker;

  @NonNull
  public final WheelPicker provincePicker;

  /**
   * Parameters run alphabetically by field name, not in layout order; bind passes its arguments in
   * this same order, so a new view must take matching positions in both places.
   */
  private WheelProvinceDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cancel,
      @NonNull WheelPicker cityPicker, @NonNull CheckBox confirm,
      @NonNull WheelPicker districtPicker, @NonNull WheelPicker provincePicker) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cityPicker = cityPicker;
    this.confirm = confirm;
    this.districtPicker = districtPicker;
    this.provincePicker = provincePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelProvinceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelProvinceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wheel_province_dialog, parent, false);
    // The inflate call above never attaches, so this addView is the one place the view joins the
    // parent; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelProvinceDialogBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cancel;
      CheckBox cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cityPicker;
      WheelPicker cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      id = R.id.confirm;
      CheckBox confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.districtPicker;
      WheelPicker districtPicker = ViewBindings.findChildViewById(rootView, id);
      if (districtPicker == null) {
        break missingId;
      }

      id = R.id.provincePicker;
      WheelPicker provincePicker = ViewBindings.findChildViewById(rootView, id);
      if (provincePicker == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here, after all five lookups have succeeded.
      return new WheelProvinceDialogBinding((LinearLayout) rootView, cancel, cityPicker, confirm,
          districtPicker, provincePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

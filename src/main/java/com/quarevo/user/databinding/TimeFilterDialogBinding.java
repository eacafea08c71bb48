/*
 * Binds the time_filter_dialog layout, rooted at a LinearLayout, to six child views: a
 * WheelDatePicker from the base library, two TextViews, two plain Views and a CheckBox. inflate
 * creates the tree and calls bind. bind finds each view by id in field order, then either passes
 * them all to the private constructor or throws a NullPointerException that names the first id
 * with no view.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.wheelpicker.widget.WheelDatePicker;
import com.quarevo.user.R;

public final class TimeFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as WheelDatePicker, so the element with id datePicker must be that class or a
   * subclass, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final WheelDatePicker datePicker;

  @NonNull
  public final TextView endTime;

  /**
   * endTimeLine and startTimeLine are plain Views, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View endTimeLine;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final View startTimeLine;

  /**
   * Bound from the id tv_confirm. The field name drops the underscore, so search the layout for
   * tv_confirm, not tvConfirm.
   */
  @NonNull
  public final CheckBox tvConfirm;

  private TimeFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WheelDatePicker datePicker, @NonNull TextView endTime, @NonNull View endTimeLine,
      @NonNull TextView startTime, @NonNull View startTimeLine, @NonNull CheckBox tvConfirm) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.endTime = endTime;
    this.endTimeLine = endTimeLine;
    this.startTime = startTime;
    this.startTimeLine = startTimeLine;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout parameters. Attaching, when asked for,
    // follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.time_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is datePicker, endTime, endTimeLine, startTime, startTimeLine, tv_confirm. If
    // endTimeLine and tv_confirm are both absent, only endTimeLine is reported.
    missingId: {
      id = R.id.datePicker;
      WheelDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endTimeLine;
      View endTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLine == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeLine;
      View startTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CheckBox tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, and a root of another type throws ClassCastException here.
      return new TimeFilterDialogBinding((LinearLayout) rootView, datePicker, endTime, endTimeLine,
          startTime, startTimeLine, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds filter_condition_item_view, a LinearLayout root holding a TextView conditionsName and a
 * TagFlowLayout conditionsTfl. Both inflate overloads delegate to bind. bind finds the two ids in
 * that order and returns a binding holding them, or throws NullPointerException naming the first
 * one that is missing.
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

import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.quarevo.user.R;

public final class FilterConditionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conditionsName;

  @NonNull
  public final TagFlowLayout conditionsTfl;

  private FilterConditionItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conditionsName, @NonNull TagFlowLayout conditionsTfl) {
    this.rootView = rootView;
    this.conditionsName = conditionsName;
    this.conditionsTfl = conditionsTfl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterConditionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterConditionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; when asked,
    // attaching is a separate addView on parent.
    View root = inflater.inflate(R.layout.filter_condition_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterConditionItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conditionsName;
      TextView conditionsName = ViewBindings.findChildViewById(rootView, id);
      if (conditionsName == null) {
        break missingId;
      }

      // Reached only when conditionsName was found; if this lookup fails, id holds
      // R.id.conditionsTfl for the message.
      id = R.id.conditionsTfl;
      TagFlowLayout conditionsTfl = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTfl == null) {
        break missingId;
      }

      return new FilterConditionItemViewBinding((LinearLayout) rootView, conditionsName,
          conditionsTfl);
    }
    // Runs only after a break, so id is the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

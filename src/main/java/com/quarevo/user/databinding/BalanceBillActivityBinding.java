/*
 * Gives typed access to the views of the balance_bill_activity layout, a LinearLayout root holding
 * a RecyclerView and a RadioGroup with three RadioButtons. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both routes end
 * in bind, which resolves every child by id before the private constructor runs. A returned
 * binding therefore holds five non-null child references and does no further lookups.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class BalanceBillActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView billRv;

  @NonNull
  public final RadioGroup billType;

  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  private BalanceBillActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView billRv, @NonNull RadioGroup billType, @NonNull RadioButton type1,
      @NonNull RadioButton type2, @NonNull RadioButton type3) {
    this.rootView = rootView;
    // The billType group and each of type1, type2 and type3 are stored as separate references,
    // because bind looks each radio button up by its own id.
    this.billRv = billRv;
    this.billType = billType;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceBillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the root no layout params from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceBillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and the attach is done by hand
    // below. This keeps the inflated root, not the parent, as the view that bind receives. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.balance_bill_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceBillActivityBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      // The checks run in field order: if billRv and type2 are both missing, billRv is reported.
      id = R.id.billRv;
      RecyclerView billRv = ViewBindings.findChildViewById(rootView, id);
      if (billRv == null) {
        break missingId;
      }

      id = R.id.billType;
      RadioGroup billType = ViewBindings.findChildViewById(rootView, id);
      if (billType == null) {
        break missingId;
      }

      id = R.id.type1;
      RadioButton type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RadioButton type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new BalanceBillActivityBinding((LinearLayout) rootView, billRv, billType, type1,
          type2, type3);
    }
    // This line is reached only through a break. getResourceName returns the full
    // package:type/name form, so a missing billRv gives a message ending in id/billRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

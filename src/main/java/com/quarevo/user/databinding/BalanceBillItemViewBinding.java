/*
 * Binds the balance_bill_item_view layout, a LinearLayout row with amount, createDate and remark
 * TextViews. inflate creates the view tree and hands it to bind, and bind may also be called
 * directly on a row view inflated elsewhere. bind stops with a NullPointerException naming the
 * first absent id rather than returning a partial binding.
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

public final class BalanceBillItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView remark;

  private BalanceBillItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView createDate, @NonNull TextView remark) {
    this.rootView = rootView;
    this.amount = amount;
    this.createDate = createDate;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceBillItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceBillItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Inflating with false and calling addView
    // afterwards keeps the returned root equal to the layout's own root; inflating with attach set
    // to true would return the parent instead.
    View root = inflater.inflate(R.layout.balance_bill_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceBillItemViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order amount, createDate, remark. With createDate and remark both
      // absent, the exception names createDate.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because any other type fails this cast with a
      // ClassCastException.
      return new BalanceBillItemViewBinding((LinearLayout) rootView, amount, createDate, remark);
    }
    // The resource name is looked up only after a failed search, so a successful bind does no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

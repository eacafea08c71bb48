/*
 * Binds the report record item layout, a CardView holding six required TextViews, into one object
 * of final references. inflate creates the view tree and hands it to bind, and bind can also be
 * called directly on an existing tree. bind checks each child id in order and throws on the first
 * one that is absent, so a returned object never holds a null field.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ReportRecordItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView status;

  private ReportRecordItemViewBinding(@NonNull CardView rootView, @NonNull TextView content,
      @NonNull TextView createDate, @NonNull TextView price, @NonNull TextView serviceName,
      @NonNull TextView shopName, @NonNull TextView status) {
    this.rootView = rootView;
    this.content = content;
    this.createDate = createDate;
    this.price = price;
    this.serviceName = serviceName;
    this.shopName = shopName;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the CardView as the returned root and uses parent only for layout
    // params. A non-null parent is required when attachToParent is true, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.report_record_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRecordItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Suppose the layout lacks a view with id price. The lookups for content and createDate
    // succeed, then id is set to R.id.price, that lookup returns null, and the break skips the
    // constructor with id still holding R.id.price.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; otherwise a ClassCastException is
      // thrown.
      return new ReportRecordItemViewBinding((CardView) rootView, content, createDate, price,
          serviceName, shopName, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the nine child views of the exchange screen under a RelativeLayout root, including a
 * RecyclerView, text fields, images, containers and a statusBar typed as plain View. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves the children in a fixed
 * order and builds the holder only if all are found. Otherwise it throws a NullPointerException
 * naming the first missing id, and children after it are not checked.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ServiceExchangeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout; callers do not need to cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView exchangeRecord;

  @NonNull
  public final TextView getQingdou;

  @NonNull
  public final TextView qingdouBalance;

  @NonNull
  public final LinearLayout qingdouInfoView;

  @NonNull
  public final RecyclerView serviceRv;

  @NonNull
  public final ImageView slogan;

  /**
   * Typed as plain View, so bind accepts any view class found under this id without a narrowing
   * cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbarContent;

  /**
   * Positional parameters with repeated types (three TextViews, two ImageViews, two
   * RelativeLayouts counting the root) would still compile if swapped but would bind the wrong
   * views, so the order must match the call in bind.
   */
  private ServiceExchangeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView exchangeRecord, @NonNull TextView getQingdou,
      @NonNull TextView qingdouBalance, @NonNull LinearLayout qingdouInfoView,
      @NonNull RecyclerView serviceRv, @NonNull ImageView slogan, @NonNull View statusBar,
      @NonNull RelativeLayout toolbarContent) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.exchangeRecord = exchangeRecord;
    this.getQingdou = getQingdou;
    this.qingdouBalance = qingdouBalance;
    this.qingdouInfoView = qingdouInfoView;
    this.serviceRv = serviceRv;
    this.slogan = slogan;
    this.statusBar = statusBar;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout params during inflation; with attachToParent true the view is
   * added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static ServiceExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_exchange_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceExchangeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The ids mix snake case (back_icon, toolbar_content) with camel case, while every field is
    // camel case; each field keeps the exact R.id name its layout declares.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.exchangeRecord;
      TextView exchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecord == null) {
        break missingId;
      }

      id = R.id.getQingdou;
      TextView getQingdou = ViewBindings.findChildViewById(rootView, id);
      if (getQingdou == null) {
        break missingId;
      }

      id = R.id.qingdouBalance;
      TextView qingdouBalance = ViewBindings.findChildViewById(rootView, id);
      if (qingdouBalance == null) {
        break missingId;
      }

      id = R.id.qingdouInfoView;
      LinearLayout qingdouInfoView = ViewBindings.findChildViewById(rootView, id);
      if (qingdouInfoView == null) {
        break missingId;
      }

      id = R.id.serviceRv;
      RecyclerView serviceRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceRv == null) {
        break missingId;
      }

      id = R.id.slogan;
      ImageView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the inflated root is not a RelativeLayout.
      return new ServiceExchangeActivityBinding((RelativeLayout) rootView, backIcon, exchangeRecord,
          getQingdou, qingdouBalance, qingdouInfoView, serviceRv, slogan, statusBar,
          toolbarContent);
    }
    // id still holds the failed lookup, for example R.id.slogan if only that child is absent, and
    // it is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

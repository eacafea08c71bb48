/*
 * Wraps the inflated service_exchange_detail_activity layout so callers reach its thirteen child
 * views through typed final fields instead of repeated id lookups. A caller either inflates the
 * layout through one of the inflate overloads or passes an existing root view to bind. Both paths
 * end in bind, which looks up every child by id and calls the private constructor only when all of
 * them are found. After that the object holds references only and does no further lookups, so the
 * fields keep pointing at the same view instances for the binding's whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.quarevo.user.R;

public final class ServiceExchangeDetailActivityBinding implements ViewBinding {
  /**
   * Root of the layout, typed RelativeLayout because bind casts the passed view to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appointed;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView detailImageRv;

  @NonNull
  public final LinearLayout otherMerchantOperateView;

  @NonNull
  public final TextView price;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Banner view from the BGABanner library, found by id in the same way as the platform views.
   */
  @NonNull
  public final BGABanner serviceBanner;

  @NonNull
  public final TextView serviceDesc;

  @NonNull
  public final LinearLayout serviceDescTitle;

  @NonNull
  public final TextView serviceName;

  /**
   * statusBar and toolbarBack are typed as plain View, so callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final View toolbarBack;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private ServiceExchangeDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appointed, @NonNull ImageView back, @NonNull LinearLayout container,
      @NonNull RecyclerView detailImageRv, @NonNull LinearLayout otherMerchantOperateView,
      @NonNull TextView price, @NonNull NestedScrollView scrollView,
      @NonNull BGABanner serviceBanner, @NonNull TextView serviceDesc,
      @NonNull LinearLayout serviceDescTitle, @NonNull TextView serviceName,
      @NonNull View statusBar, @NonNull View toolbarBack) {
    this.rootView = rootView;
    this.appointed = appointed;
    this.back = back;
    this.container = container;
    this.detailImageRv = detailImageRv;
    this.otherMerchantOperateView = otherMerchantOperateView;
    this.price = price;
    this.scrollView = scrollView;
    this.serviceBanner = serviceBanner;
    this.serviceDesc = serviceDesc;
    this.serviceDescTitle = serviceDescTitle;
    this.serviceName = serviceName;
    this.statusBar = statusBar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached; the
   * caller must add getRoot() to a hierarchy or set it as content.
   */
  @NonNull
  public static ServiceExchangeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceExchangeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, because with true the inflater would
    // return the parent rather than the layout's root, and bind would then search and cast the
    // wrong view; passing parent still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.service_exchange_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, including one inflated elsewhere;
   * rootView itself must be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ServiceExchangeDetailActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    // Views are looked up in field order and the first absent one stops the search; for example,
    // if appointed is present but back is not, the remaining lookups never run and the exception
    // names back.
    missingId: {
      id = R.id.appointed;
      // findChildViewById searches the children of rootView for the id and returns null when no
      // child matches, which is what each null check below relies on.
      TextView appointed = ViewBindings.findChildViewById(rootView, id);
      if (appointed == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detailImageRv;
      RecyclerView detailImageRv = ViewBindings.findChildViewById(rootView, id);
      if (detailImageRv == null) {
        break missingId;
      }

      id = R.id.otherMerchantOperateView;
      LinearLayout otherMerchantOperateView = ViewBindings.findChildViewById(rootView, id);
      if (otherMerchantOperateView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceBanner;
      BGABanner serviceBanner = ViewBindings.findChildViewById(rootView, id);
      if (serviceBanner == null) {
        break missingId;
      }

      id = R.id.serviceDesc;
      TextView serviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceDesc == null) {
        break missingId;
      }

      id = R.id.serviceDescTitle;
      LinearLayout serviceDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescTitle == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      View toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument passed to the
      // constructor is non-null.
      return new ServiceExchangeDetailActivityBinding((RelativeLayout) rootView, appointed, back,
          container, detailImageRv, otherMerchantOperateView, price, scrollView, serviceBanner,
          serviceDesc, serviceDescTitle, serviceName, statusBar, toolbarBack);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

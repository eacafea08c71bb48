/*
 * Binds the seckill_activity layout: a RelativeLayout root holding an empty-state panel with its
 * icon, a swipe-to-refresh container, two RecyclerViews and a tip text. The inflate overloads
 * create the tree and delegate to bind. Bind resolves all six children by id in a fixed order and
 * throws with the name of the first one missing. Only when every lookup succeeds does the private
 * constructor store them in final fields. Unlike the item bindings, no field here aliases the
 * root.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class SeckillActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView seckillServiceRv;

  @NonNull
  public final RecyclerView seckillTimeRv;

  @NonNull
  public final TextView tipDesc;

  private SeckillActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout empty,
      @NonNull ImageView emptyIcon, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView seckillServiceRv, @NonNull RecyclerView seckillTimeRv,
      @NonNull TextView tipDesc) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyIcon = emptyIcon;
    this.refreshLayout = refreshLayout;
    this.seckillServiceRv = seckillServiceRv;
    this.seckillTimeRv = seckillTimeRv;
    this.tipDesc = tipDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params that is not attached anywhere; the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params; a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.seckill_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order empty, empty_icon, refreshLayout, seckillServiceRv, seckillTimeRv,
    // tipDesc, so if both empty_icon and tipDesc are missing, the message names only empty_icon.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.seckillServiceRv;
      RecyclerView seckillServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (seckillServiceRv == null) {
        break missingId;
      }

      id = R.id.seckillTimeRv;
      RecyclerView seckillTimeRv = ViewBindings.findChildViewById(rootView, id);
      if (seckillTimeRv == null) {
        break missingId;
      }

      id = R.id.tipDesc;
      TextView tipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all six lookups succeed.
      return new SeckillActivityBinding((RelativeLayout) rootView, empty, emptyIcon, refreshLayout,
          seckillServiceRv, seckillTimeRv, tipDesc);
    }
    // Only a break reaches this point, with id still holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

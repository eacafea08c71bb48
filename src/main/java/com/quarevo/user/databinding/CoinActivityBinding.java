/*
 * Turns the coin_activity layout into typed view references. Both inflate overloads end in bind,
 * which looks the three views up by id and either returns a binding holding all of them or throws
 * naming the first one absent. getRoot returns the LinearLayout that bind was given.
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

/**
 * Views of coin_activity under a LinearLayout root: the qingdou balance and the two entries, service
 * exchange and the coin record. All three are required, so every field is non-null once bind returns.
 */
public final class CoinActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinBalance;

  @NonNull
  public final LinearLayout coinRecord;

  @NonNull
  public final LinearLayout serviceExchange;

  private CoinActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView coinBalance,
      @NonNull LinearLayout coinRecord, @NonNull LinearLayout serviceExchange) {
    this.rootView = rootView;
    this.coinBalance = coinBalance;
    this.coinRecord = coinRecord;
    this.serviceExchange = serviceExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but never asked to attach, so the root takes the parent's
    // layout params and is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.coin_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id, so the
    // constructor is skipped and the error path below reports that id.
    missingId: {
      id = R.id.coinBalance;
      TextView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.coinRecord;
      LinearLayout coinRecord = ViewBindings.findChildViewById(rootView, id);
      if (coinRecord == null) {
        break missingId;
      }

      id = R.id.serviceExchange;
      LinearLayout serviceExchange = ViewBindings.findChildViewById(rootView, id);
      if (serviceExchange == null) {
        break missingId;
      }

      // The cast holds only when the bound root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CoinActivityBinding((LinearLayout) rootView, coinBalance, coinRecord,
          serviceExchange);
    }
    // The message carries the full resource name, for example com.quarevo.user:id/coinRecord when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns coin_record_activity into typed view references. Inflate always finishes in bind, which
 * checks the list, the income button and the RadioGroup in that order and throws on the first one
 * it cannot find.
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

/**
 * Views of coin_record_activity under a LinearLayout root: the income/expense RadioGroup, its income
 * button and the record list. The expense button carries no id, so the group gives it a generated
 * one and it is not a field here.
 */
public final class CoinRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView coinRecordRv;

  @NonNull
  public final RadioButton income;

  @NonNull
  public final RadioGroup typeRg;

  private CoinRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coinRecordRv, @NonNull RadioButton income, @NonNull RadioGroup typeRg) {
    this.rootView = rootView;
    this.coinRecordRv = coinRecordRv;
    this.income = income;
    this.typeRg = typeRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params, while the
    // attach decision stays with the check below.
    View root = inflater.inflate(R.layout.coin_record_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so if both coinRecordRv and typeRg are missing, the
    // exception names coinRecordRv, the one checked first.
    missingId: {
      id = R.id.coinRecordRv;
      RecyclerView coinRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (coinRecordRv == null) {
        break missingId;
      }

      id = R.id.income;
      RadioButton income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.typeRg;
      RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new CoinRecordActivityBinding((LinearLayout) rootView, coinRecordRv, income, typeRg);
    }
    // Turns the int id back into a readable name such as com.quarevo.user:id/typeRg for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

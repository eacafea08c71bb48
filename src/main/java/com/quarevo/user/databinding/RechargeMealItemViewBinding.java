/*
 * Creates or wraps recharge_meal_item_view, a RelativeLayout root with seven children: amount,
 * content, couponAmount, desc, giftView, point and symbol. Both inflate overloads feed bind. bind
 * looks up each child by id in declaration order and constructs the binding only when all seven
 * are found. Only view references are resolved: no text, image or visibility is set, so filling
 * the item is left to the caller after bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class RechargeMealItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView desc;

  /**
   * A RelativeLayout like the root, but a distinct child found by its own id, not the root itself.
   */
  @NonNull
  public final RelativeLayout giftView;

  @NonNull
  public final ImageView point;

  @NonNull
  public final TextView symbol;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private RechargeMealItemViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout content, @NonNull TextView couponAmount, @NonNull TextView desc,
      @NonNull RelativeLayout giftView, @NonNull ImageView point, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.amount = amount;
    this.content = content;
    this.couponAmount = couponAmount;
    this.desc = desc;
    this.giftView = giftView;
    this.point = point;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMealItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeMealItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is only given parent layout params; attaching is done
    // manually below.
    View root = inflater.inflate(R.layout.recharge_meal_item_view, parent, false);
    // This branch dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMealItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the exception; only a full set of seven reaches the constructor.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.couponAmount;
      TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.giftView;
      // The lookup result is cast to RelativeLayout on assignment, so a different view type under
      // this id throws ClassCastException.
      RelativeLayout giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type passes the lookups and fails
      // here.
      return new RechargeMealItemViewBinding((RelativeLayout) rootView, amount, content,
          couponAmount, desc, giftView, point, symbol);
    }
    // If amount, content and couponAmount resolve but desc does not, id is R.id.desc and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

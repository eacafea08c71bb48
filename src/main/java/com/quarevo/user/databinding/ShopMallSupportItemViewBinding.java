/*
 * Gives typed access to the shop_mall_support_item_view layout: a RelativeLayout root plus five
 * required child views held in final fields. Both inflate overloads inflate the layout and then
 * call bind, and bind can also be used on a view that is already inflated. bind looks up every
 * child before calling the private constructor, so a finished instance never holds a missing view.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;

public final class ShopMallSupportItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView backImage;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final TextView findAll;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final TextView smallTitle;

  private ShopMallSupportItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView backImage, @NonNull TextView bigTitle, @NonNull TextView findAll,
      @NonNull RecyclerView goodRv, @NonNull TextView smallTitle) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bigTitle = bigTitle;
    this.findAll = findAll;
    this.goodRv = goodRv;
    this.smallTitle = smallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMallSupportItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to take layout params from, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMallSupportItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the parent only supplies layout params here; the
    // addView below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_mall_support_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMallSupportItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it for the error.
    int id;
    missingId: {
      id = R.id.backImage;
      // The assignment casts the found view, so a view with this id but a different type throws
      // ClassCastException instead of reaching the missing-id error.
      RoundedImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bigTitle;
      TextView bigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.findAll;
      TextView findAll = ViewBindings.findChildViewById(rootView, id);
      if (findAll == null) {
        break missingId;
      }

      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.smallTitle;
      TextView smallTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      // The cast limits bind to a RelativeLayout root; any other root type fails here, even after
      // all five children were found.
      return new ShopMallSupportItemViewBinding((RelativeLayout) rootView, backImage, bigTitle,
          findAll, goodRv, smallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

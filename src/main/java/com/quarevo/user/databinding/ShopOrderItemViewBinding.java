/*
 * Gives typed access to the shop_order_item_view layout: a LinearLayout root and 15 required
 * children, most of them TextViews, plus two LinearLayouts and a RoundedImageView. The inflate
 * overloads inflate the layout and then pass its root to bind. bind looks up the children in field
 * order and calls the private constructor only when all are present, so each public field of a
 * returned instance is non-null.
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

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;

public final class ShopOrderItemViewBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; this is the view a caller adds to a parent or list row, and the
   * children below live inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView confirmComplete;

  /**
   * The only image child; bind casts the view found under goodImage to RoundedImageView, so a
   * plain ImageView with that id fails.
   */
  @NonNull
  public final RoundedImageView goodImage;

  /**
   * goodInfoView and operateView are the only container children, both LinearLayouts; other layout
   * types under these ids fail the cast in bind.
   */
  @NonNull
  public final LinearLayout goodInfoView;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView isReserve;

  @NonNull
  public final TextView lookLogistics;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout operateView;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final TextView postPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView total;

  /**
   * Private and positional: bind is the only caller, and its argument order must match this
   * parameter order. Most arguments are TextViews, so a swap would compile without error but bind
   * the wrong views.
   */
  private ShopOrderItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull TextView confirmComplete, @NonNull RoundedImageView goodImage,
      @NonNull LinearLayout goodInfoView, @NonNull TextView goodName, @NonNull TextView isReserve,
      @NonNull TextView lookLogistics, @NonNull TextView number,
      @NonNull LinearLayout operateView, @NonNull TextView orderNumber,
      @NonNull TextView orderStatus, @NonNull TextView payOrder, @NonNull TextView postPrice,
      @NonNull TextView price, @NonNull TextView total) {
    this.rootView = rootView;
    this.comment = comment;
    this.confirmComplete = confirmComplete;
    this.goodImage = goodImage;
    this.goodInfoView = goodInfoView;
    this.goodName = goodName;
    this.isReserve = isReserve;
    this.lookLogistics = lookLogistics;
    this.number = number;
    this.operateView = operateView;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.payOrder = payOrder;
    this.postPrice = postPrice;
    this.price = price;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.shop_order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already inside parent before bind runs, so if a child is missing
    // the root stays attached while bind throws.
    return bind(root);
  }

  @NonNull
  public static ShopOrderItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it for the error.
    int id;
    missingId: {
      // The lookup uses the shared R.id.comment constant, but it searches only the subtree of this
      // rootView, so views with the same id in other layouts are never matched.
      id = R.id.comment;
      // The assignment casts the found view, so a matching id on the wrong view class throws
      // ClassCastException rather than breaking out to the error.
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // Lookups run in field order. If both confirmComplete and total are missing, the block
      // breaks at confirmComplete first, so that id is the one reported.
      id = R.id.confirmComplete;
      TextView confirmComplete = ViewBindings.findChildViewById(rootView, id);
      if (confirmComplete == null) {
        break missingId;
      }

      id = R.id.goodImage;
      RoundedImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodInfoView;
      LinearLayout goodInfoView = ViewBindings.findChildViewById(rootView, id);
      if (goodInfoView == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.isReserve;
      TextView isReserve = ViewBindings.findChildViewById(rootView, id);
      if (isReserve == null) {
        break missingId;
      }

      id = R.id.lookLogistics;
      TextView lookLogistics = ViewBindings.findChildViewById(rootView, id);
      if (lookLogistics == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.operateView;
      LinearLayout operateView = ViewBindings.findChildViewById(rootView, id);
      if (operateView == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.payOrder;
      TextView payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
        break missingId;
      }

      id = R.id.postPrice;
      TextView postPrice = ViewBindings.findChildViewById(rootView, id);
      if (postPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only after all 15 lookups found their views; the cast requires the root to be a
      // LinearLayout.
      return new ShopOrderItemViewBinding((LinearLayout) rootView, comment, confirmComplete,
          goodImage, goodInfoView, goodName, isReserve, lookLogistics, number, operateView,
          orderNumber, orderStatus, payOrder, postPrice, price, total);
    }
    // id holds the failed lookup's id; getResourceName gives its resource name for the message,
    // e.g. the name of operateView rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

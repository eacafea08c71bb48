/*
 * Wraps the service_order_list_view layout in a ViewBinding whose public final fields point at its
 * 23 required child views and whose root is a FrameLayout. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind directly on a view
 * they already inflated. bind looks up each child by id in a fixed order and calls the private
 * constructor only once all of them are found, so an instance never holds a null field. If any id
 * is absent, bind throws a NullPointerException naming the first missing id instead of returning.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class ServiceOrderListViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind was given, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addPrice;

  @NonNull
  public final TextView buyAgain;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView cancelReason;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView confirmComplete;

  @NonNull
  public final TextView isReserve;

  @NonNull
  public final TextView mealTimes;

  @NonNull
  public final TextView orderReward;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final LinearLayout priceTotalView;

  @NonNull
  public final ImageView seckillOrder;

  @NonNull
  public final TextView sendService;

  @NonNull
  public final TextView serviceCode;

  @NonNull
  public final ImageView serviceCodeAbout;

  @NonNull
  public final LinearLayout serviceCodeView;

  /**
   * bind only finds this RecyclerView; nothing in this class sets its adapter or layout manager,
   * which is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView serviceOrderGoodRv;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a non-null view.
   */
  private ServiceOrderListViewBinding(@NonNull FrameLayout rootView, @NonNull TextView addPrice,
      @NonNull TextView buyAgain, @NonNull TextView cancelOrder, @NonNull TextView cancelReason,
      @NonNull TextView comment, @NonNull TextView confirmComplete, @NonNull TextView isReserve,
      @NonNull TextView mealTimes, @NonNull TextView orderReward, @NonNull TextView orderStatus,
      @NonNull TextView payOrder, @NonNull TextView priceTotal,
      @NonNull LinearLayout priceTotalView, @NonNull ImageView seckillOrder,
      @NonNull TextView sendService, @NonNull TextView serviceCode,
      @NonNull ImageView serviceCodeAbout, @NonNull LinearLayout serviceCodeView,
      @NonNull RecyclerView serviceOrderGoodRv, @NonNull TextView serviceTime,
      @NonNull TextView statusDesc, @NonNull ImageView storeIcon, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.addPrice = addPrice;
    this.buyAgain = buyAgain;
    this.cancelOrder = cancelOrder;
    this.cancelReason = cancelReason;
    this.comment = comment;
    this.confirmComplete = confirmComplete;
    this.isReserve = isReserve;
    this.mealTimes = mealTimes;
    this.orderReward = orderReward;
    this.orderStatus = orderStatus;
    this.payOrder = payOrder;
    this.priceTotal = priceTotal;
    this.priceTotalView = priceTotalView;
    this.seckillOrder = seckillOrder;
    this.sendService = sendService;
    this.serviceCode = serviceCode;
    this.serviceCodeAbout = serviceCodeAbout;
    this.serviceCodeView = serviceCodeView;
    this.serviceOrderGoodRv = serviceOrderGoodRv;
    this.serviceTime = serviceTime;
    this.statusDesc = statusDesc;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
  }

  /**
   * Returns the root with its concrete FrameLayout type rather than plain View, which the
   * ViewBinding interface allows through a covariant return.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes from the
   * XML are not turned into LayoutParams, and the view is not attached anywhere.
   */
  @NonNull
  public static ServiceOrderListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater only so it can build matching LayoutParams for
   * the root. attachToRoot is always false there, so the inflater returns the new root itself
   * rather than the parent, and bind gets the right view. attachToParent true requires a non-null
   * parent, since parent.addView is then called directly.
   */
  @NonNull
  public static ServiceOrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_order_list_view, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind, and bind works the same whether or not
      // the root has been added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 23 child ids one by one and builds the binding only if all are present. The cast
   * below also requires rootView to be a FrameLayout, or a ClassCastException results.
   */
  @NonNull
  public static ServiceOrderListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code below,
    // skipping the constructor call.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that was not
      // found. For example, if add_price is found but buy_again is not, id is R.id.buy_again when
      // the block is left.
      id = R.id.add_price;
      TextView addPrice = ViewBindings.findChildViewById(rootView, id);
      if (addPrice == null) {
        break missingId;
      }

      id = R.id.buy_again;
      TextView buyAgain = ViewBindings.findChildViewById(rootView, id);
      if (buyAgain == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cancelReason;
      TextView cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.confirm_complete;
      TextView confirmComplete = ViewBindings.findChildViewById(rootView, id);
      if (confirmComplete == null) {
        break missingId;
      }

      id = R.id.isReserve;
      TextView isReserve = ViewBindings.findChildViewById(rootView, id);
      if (isReserve == null) {
        break missingId;
      }

      id = R.id.meal_times;
      TextView mealTimes = ViewBindings.findChildViewById(rootView, id);
      if (mealTimes == null) {
        break missingId;
      }

      id = R.id.orderReward;
      TextView orderReward = ViewBindings.findChildViewById(rootView, id);
      if (orderReward == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.pay_order;
      TextView payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      TextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.priceTotalView;
      LinearLayout priceTotalView = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalView == null) {
        break missingId;
      }

      id = R.id.seckillOrder;
      ImageView seckillOrder = ViewBindings.findChildViewById(rootView, id);
      if (seckillOrder == null) {
        break missingId;
      }

      id = R.id.sendService;
      TextView sendService = ViewBindings.findChildViewById(rootView, id);
      if (sendService == null) {
        break missingId;
      }

      id = R.id.service_code;
      TextView serviceCode = ViewBindings.findChildViewById(rootView, id);
      if (serviceCode == null) {
        break missingId;
      }

      id = R.id.serviceCodeAbout;
      ImageView serviceCodeAbout = ViewBindings.findChildViewById(rootView, id);
      if (serviceCodeAbout == null) {
        break missingId;
      }

      id = R.id.service_code_view;
      LinearLayout serviceCodeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCodeView == null) {
        break missingId;
      }

      id = R.id.serviceOrderGoodRv;
      RecyclerView serviceOrderGoodRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceOrderGoodRv == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.status_desc;
      TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only when all 23 lookups above returned non-null views, so each constructor
      // argument is a real child view.
      return new ServiceOrderListViewBinding((FrameLayout) rootView, addPrice, buyAgain,
          cancelOrder, cancelReason, comment, confirmComplete, isReserve, mealTimes, orderReward,
          orderStatus, payOrder, priceTotal, priceTotalView, seckillOrder, sendService, serviceCode,
          serviceCodeAbout, serviceCodeView, serviceOrderGoodRv, serviceTime, statusDesc, storeIcon,
          storeName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // buy_again gives a message ending in id/buy_again. The local String may share the label's
    // name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // When several ids are missing, only the first one in the lookup order above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the child views of the service_order_detail_activity layout, whose
 * root must be a LinearLayout. Either inflate overload builds the view tree and hands its root to
 * bind, which can also be called directly on a tree inflated elsewhere. bind looks up 53 children
 * by id in a fixed order and, only when all are found, passes them to the private constructor.
 * Every public field is therefore set once and is non-null for the life of the object. The first
 * id that cannot be found stops binding and raises a NullPointerException naming that id.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, since the constructor is private.
 */
public final class ServiceOrderDetailActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view object passed to bind, cast to LinearLayout,
   * not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPrice;

  @NonNull
  public final TextView addPriceView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView buyAgain;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView cancelReason;

  @NonNull
  public final TextView cancelType;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView confirmComplete;

  @NonNull
  public final LinearLayout contactService;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView createDateTitle;

  @NonNull
  public final TextView friendInfo;

  @NonNull
  public final LinearLayout friendView;

  @NonNull
  public final TextView getWay;

  @NonNull
  public final LinearLayout getWayView;

  @NonNull
  public final TextView isReserve;

  @NonNull
  public final TextView mealTimes;

  @NonNull
  public final TextView nameAndPhone;

  @NonNull
  public final LinearLayout orderReport;

  @NonNull
  public final TextView orderReward;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final LinearLayout orderSnView;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final LinearLayout payDateView;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final TextView payType;

  @NonNull
  public final LinearLayout payTypeView;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final TextView remark;

  /**
   * Declared as plain View, so the layout may use any view class at this id and no typed cast can
   * fail for it. totalLine is declared the same way.
   */
  @NonNull
  public final View reportLine;

  @NonNull
  public final ImageView seckillOrder;

  @NonNull
  public final TextView sendService;

  /**
   * Bound from the snake_case id service_code rather than a camelCase one. serviceCodeView and
   * storeIcon likewise come from service_code_view and store_icon.
   */
  @NonNull
  public final TextView serviceCode;

  @NonNull
  public final ImageView serviceCodeAbout;

  @NonNull
  public final LinearLayout serviceCodeView;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; that setup
   * belongs to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView serviceOrderGoodRv;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final ImageView serviceTimeToRight;

  @NonNull
  public final CheckBox serviceTimeUpdate;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  /**
   * Typed as the library's RoundImageView rather than ImageView, so the layout must use that class
   * at this id.
   */
  @NonNull
  public final RoundImageView techAvatar;

  @NonNull
  public final TextView techName;

  @NonNull
  public final LinearLayout techView;

  @NonNull
  public final View totalLine;

  @NonNull
  public final LinearLayout totalView;

  @NonNull
  public final TextView workDate;

  @NonNull
  public final LinearLayout workInfoView;

  @NonNull
  public final TextView workType;

  /**
   * Only bind calls this, and only with views it has already checked for null. Parameters are
   * positional and most are TextView, so swapping two of the same type here or in bind's call
   * still compiles but wires a field to the wrong view. Keep the parameter order in step with the
   * field list.
   */
  private ServiceOrderDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPrice, @NonNull TextView addPriceView, @NonNull TextView address,
      @NonNull LinearLayout addressView, @NonNull TextView buyAgain, @NonNull TextView cancelOrder,
      @NonNull TextView cancelReason, @NonNull TextView cancelType, @NonNull TextView comment,
      @NonNull TextView confirmComplete, @NonNull LinearLayout contactService,
      @NonNull TextView createDate, @NonNull TextView createDateTitle, @NonNull TextView friendInfo,
      @NonNull LinearLayout friendView, @NonNull TextView getWay,
      @NonNull LinearLayout getWayView, @NonNull TextView isReserve,
      @NonNull TextView mealTimes, @NonNull TextView nameAndPhone,
      @NonNull LinearLayout orderReport, @NonNull TextView orderReward, @NonNull TextView orderSn,
      @NonNull LinearLayout orderSnView, @NonNull TextView orderStatus,
      @NonNull TextView payDate, @NonNull LinearLayout payDateView,
      @NonNull TextView payOrder, @NonNull TextView payType, @NonNull LinearLayout payTypeView,
      @NonNull TextView priceTotal, @NonNull TextView remark, @NonNull View reportLine,
      @NonNull ImageView seckillOrder, @NonNull TextView sendService,
      @NonNull TextView serviceCode, @NonNull ImageView serviceCodeAbout,
      @NonNull LinearLayout serviceCodeView, @NonNull RecyclerView serviceOrderGoodRv,
      @NonNull TextView serviceTime, @NonNull ImageView serviceTimeToRight,
      @NonNull CheckBox serviceTimeUpdate, @NonNull TextView statusDesc,
      @NonNull ImageView storeIcon, @NonNull TextView storeName,
      @NonNull RoundImageView techAvatar, @NonNull TextView techName,
      @NonNull LinearLayout techView, @NonNull View totalLine, @NonNull LinearLayout totalView,
      @NonNull TextView workDate, @NonNull LinearLayout workInfoView,
      @NonNull TextView workType) {
    this.rootView = rootView;
    this.addPrice = addPrice;
    this.addPriceView = addPriceView;
    this.address = address;
    this.addressView = addressView;
    this.buyAgain = buyAgain;
    this.cancelOrder = cancelOrder;
    this.cancelReason = cancelReason;
    this.cancelType = cancelType;
    this.comment = comment;
    this.confirmComplete = confirmComplete;
    this.contactService = contactService;
    this.createDate = createDate;
    this.createDateTitle = createDateTitle;
    this.friendInfo = friendInfo;
    this.friendView = friendView;
    this.getWay = getWay;
    this.getWayView = getWayView;
    this.isReserve = isReserve;
    this.mealTimes = mealTimes;
    this.nameAndPhone = nameAndPhone;
    this.orderReport = orderReport;
    this.orderReward = orderReward;
    this.orderSn = orderSn;
    this.orderSnView = orderSnView;
    this.orderStatus = orderStatus;
    this.payDate = payDate;
    this.payDateView = payDateView;
    this.payOrder = payOrder;
    this.payType = payType;
    this.payTypeView = payTypeView;
    this.priceTotal = priceTotal;
    this.remark = remark;
    this.reportLine = reportLine;
    this.seckillOrder = seckillOrder;
    this.sendService = sendService;
    this.serviceCode = serviceCode;
    this.serviceCodeAbout = serviceCodeAbout;
    this.serviceCodeView = serviceCodeView;
    this.serviceOrderGoodRv = serviceOrderGoodRv;
    this.serviceTime = serviceTime;
    this.serviceTimeToRight = serviceTimeToRight;
    this.serviceTimeUpdate = serviceTimeUpdate;
    this.statusDesc = statusDesc;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.techAvatar = techAvatar;
    this.techName = techName;
    this.techView = techView;
    this.totalLine = totalLine;
    this.totalView = totalView;
    this.workDate = workDate;
    this.workInfoView = workInfoView;
    this.workType = workType;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the layout root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching. With a null parent the
   * inflater does not build layout params from the root's layout_* attributes, so the caller must
   * supply them when adding the root somewhere.
   */
  @NonNull
  public static ServiceOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so that the root's layout attributes become layout params suited to that
    // parent's type.
    View root = inflater.inflate(R.layout.service_order_detail_activity, parent, false);
    // Attaching is done by hand here instead. attachToParent true therefore requires a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so a missing child throws while the root is
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for instance one inflated elsewhere. Each child
   * is searched below rootView in field-list order and checked for null. The binding is built only
   * when all 53 are found, and the first failure ends the search.
   */
  @NonNull
  public static ServiceOrderDetailActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    // Each failed check breaks out of this labeled block and jumps straight past the return to the
    // error path. Setting id before each lookup is what makes the error name the right view; a
    // lookup added without that assignment would report the previous id.
    missingId: {
      id = R.id.addPrice;
      // findChildViewById returns the view typed as the local variable's class. If the layout puts
      // a view of another class at this id, the assignment fails with a ClassCastException rather
      // than the missing-view message.
      TextView addPrice = ViewBindings.findChildViewById(rootView, id);
      if (addPrice == null) {
        break missingId;
      }

      id = R.id.addPriceView;
      TextView addPriceView = ViewBindings.findChildViewById(rootView, id);
      if (addPriceView == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.buyAgain;
      TextView buyAgain = ViewBindings.findChildViewById(rootView, id);
      if (buyAgain == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cancelReason;
      TextView cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.cancelType;
      TextView cancelType = ViewBindings.findChildViewById(rootView, id);
      if (cancelType == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.confirmComplete;
      TextView confirmComplete = ViewBindings.findChildViewById(rootView, id);
      if (confirmComplete == null) {
        break missingId;
      }

      id = R.id.contactService;
      LinearLayout contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.createDateTitle;
      TextView createDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (createDateTitle == null) {
        break missingId;
      }

      id = R.id.friendInfo;
      TextView friendInfo = ViewBindings.findChildViewById(rootView, id);
      if (friendInfo == null) {
        break missingId;
      }

      id = R.id.friendView;
      LinearLayout friendView = ViewBindings.findChildViewById(rootView, id);
      if (friendView == null) {
        break missingId;
      }

      id = R.id.getWay;
      TextView getWay = ViewBindings.findChildViewById(rootView, id);
      if (getWay == null) {
        break missingId;
      }

      id = R.id.getWayView;
      LinearLayout getWayView = ViewBindings.findChildViewById(rootView, id);
      if (getWayView == null) {
        break missingId;
      }

      id = R.id.isReserve;
      TextView isReserve = ViewBindings.findChildViewById(rootView, id);
      if (isReserve == null) {
        break missingId;
      }

      id = R.id.mealTimes;
      TextView mealTimes = ViewBindings.findChildViewById(rootView, id);
      if (mealTimes == null) {
        break missingId;
      }

      id = R.id.nameAndPhone;
      TextView nameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (nameAndPhone == null) {
        break missingId;
      }

      id = R.id.orderReport;
      LinearLayout orderReport = ViewBindings.findChildViewById(rootView, id);
      if (orderReport == null) {
        break missingId;
      }

      id = R.id.orderReward;
      TextView orderReward = ViewBindings.findChildViewById(rootView, id);
      if (orderReward == null) {
        break missingId;
      }

      id = R.id.orderSn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.orderSnView;
      LinearLayout orderSnView = ViewBindings.findChildViewById(rootView, id);
      if (orderSnView == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.payDate;
      TextView payDate = ViewBindings.findChildViewById(rootView, id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.payDateView;
      LinearLayout payDateView = ViewBindings.findChildViewById(rootView, id);
      if (payDateView == null) {
        break missingId;
      }

      id = R.id.payOrder;
      TextView payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.payTypeView;
      LinearLayout payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      TextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.reportLine;
      // Because the local variable is a plain View, whatever class the layout uses here is
      // accepted.
      View reportLine = ViewBindings.findChildViewById(rootView, id);
      if (reportLine == null) {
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

      // The id in the layout is snake_case while the field is camelCase. Renaming the id in XML
      // changes this R.id constant, and the lookup must be changed with it.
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

      id = R.id.serviceTime;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.serviceTimeToRight;
      ImageView serviceTimeToRight = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeToRight == null) {
        break missingId;
      }

      id = R.id.serviceTimeUpdate;
      // The layout must place a CheckBox, or a subclass of it, at this id; any other class fails
      // at this assignment.
      CheckBox serviceTimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeUpdate == null) {
        break missingId;
      }

      id = R.id.statusDesc;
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

      id = R.id.techAvatar;
      // A plain ImageView at this id fails here, because the local variable requires
      // RoundImageView.
      RoundImageView techAvatar = ViewBindings.findChildViewById(rootView, id);
      if (techAvatar == null) {
        break missingId;
      }

      id = R.id.techName;
      TextView techName = ViewBindings.findChildViewById(rootView, id);
      if (techName == null) {
        break missingId;
      }

      id = R.id.techView;
      LinearLayout techView = ViewBindings.findChildViewById(rootView, id);
      if (techView == null) {
        break missingId;
      }

      id = R.id.totalLine;
      View totalLine = ViewBindings.findChildViewById(rootView, id);
      if (totalLine == null) {
        break missingId;
      }

      id = R.id.totalView;
      LinearLayout totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.workDate;
      TextView workDate = ViewBindings.findChildViewById(rootView, id);
      if (workDate == null) {
        break missingId;
      }

      id = R.id.workInfoView;
      LinearLayout workInfoView = ViewBindings.findChildViewById(rootView, id);
      if (workInfoView == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every earlier check passed.
      id = R.id.workType;
      TextView workType = ViewBindings.findChildViewById(rootView, id);
      if (workType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, which the
      // id checks cannot catch. The arguments follow the constructor's parameter order exactly.
      return new ServiceOrderDetailActivityBinding((LinearLayout) rootView, addPrice, addPriceView,
          address, addressView, buyAgain, cancelOrder, cancelReason, cancelType, comment,
          confirmComplete, contactService, createDate, createDateTitle, friendInfo, friendView,
          getWay, getWayView, isReserve, mealTimes, nameAndPhone, orderReport, orderReward, orderSn,
          orderSnView, orderStatus, payDate, payDateView, payOrder, payType, payTypeView,
          priceTotal, remark, reportLine, seckillOrder, sendService, serviceCode, serviceCodeAbout,
          serviceCodeView, serviceOrderGoodRv, serviceTime, serviceTimeToRight, serviceTimeUpdate,
          statusDesc, storeIcon, storeName, techAvatar, techName, techView, totalLine, totalView,
          workDate, workInfoView, workType);
    }
    // getResourceName gives the full form "package:type/entry", for example
    // "com.quarevo.user:id/addPrice", so the message names the view by its layout id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised even though nothing was dereferenced, so code that handles
    // a layout lacking one of these views must catch that type. For example, if only techName is
    // absent, the 46 lookups before it pass and this line reports techName. If two views are
    // missing, only the one earlier in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the seckill_service_detail_activity layout to typed, final fields, so callers
 * reach each child without repeated lookups and casts. The two inflate methods build the view tree
 * and hand its root to bind. bind looks up every required id under that root in a fixed order, and
 * only after all of them are found does it call the private constructor. A missing id stops the
 * lookups and ends in a NullPointerException naming that id, so an instance exists only when all
 * 47 views were found. The fields are set once and never reassigned, and the root is exposed
 * through getRoot.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one final reference per bound view plus the root; a holder of an instance can rely on none
 * of the fields being null, because bind builds an instance only after every lookup has succeeded.
 */
public final class SeckillServiceDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; its RelativeLayout type rests on the cast
   * that bind applies to the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView attrRv;

  @NonNull
  public final NestedScrollView attributeDetailView;

  @NonNull
  public final RelativeLayout attributeView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buy;

  /**
   * Declared as a plain View, so only the base View API is reachable through this field; line,
   * rechargeLine, statusBar and toolbarBack are typed the same way.
   */
  @NonNull
  public final View chooseAttrLine;

  @NonNull
  public final LinearLayout chooseAttrView;

  @NonNull
  public final LinearLayout chooseServiceTime;

  @NonNull
  public final TextView choosedAttr;

  @NonNull
  public final ImageView closeAttr;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final LinearLayout commentView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView detailImageRv;

  @NonNull
  public final TextView fastTime1;

  @NonNull
  public final TextView hour;

  @NonNull
  public final View line;

  /**
   * Typed as the library's MagicIndicator, so its own API is available through this field without
   * a cast at the call site.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout otherMerchantOperateView;

  @NonNull
  public final TextView placeOrder;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceLabel;

  @NonNull
  public final RecyclerView priceListRv;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final TextView rechargeActivity;

  @NonNull
  public final View rechargeLine;

  @NonNull
  public final LinearLayout rechargeView;

  /**
   * A separate NestedScrollView from attributeDetailView, looked up by its own id; the two are
   * never the same field, even though they share a type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView second;

  /**
   * Typed as the banner library's BGABanner, so code using this field calls the banner API
   * directly.
   */
  @NonNull
  public final BGABanner serviceBanner;

  @NonNull
  public final TextView serviceDesc;

  @NonNull
  public final LinearLayout serviceDescTitle;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final LinearLayout serviceView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final LinearLayout timeView;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView unit;

  /**
   * Private, so bind is the only path to an instance; the argument order must match the field list
   * one to one, because many parameters share a type and a swap would still compile.
   */
  private SeckillServiceDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView attrRv, @NonNull NestedScrollView attributeDetailView,
      @NonNull RelativeLayout attributeView, @NonNull ImageView back, @NonNull TextView buy,
      @NonNull View chooseAttrLine, @NonNull LinearLayout chooseAttrView,
      @NonNull LinearLayout chooseServiceTime, @NonNull TextView choosedAttr,
      @NonNull ImageView closeAttr, @NonNull LinearLayout collect, @NonNull ImageView collectIcon,
      @NonNull TextView collectText, @NonNull TextView commentNumber,
      @NonNull RecyclerView commentRv, @NonNull LinearLayout commentView,
      @NonNull LinearLayout container, @NonNull RecyclerView detailImageRv,
      @NonNull TextView fastTime1, @NonNull TextView hour, @NonNull View line,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView minute,
      @NonNull TextView originalPrice, @NonNull LinearLayout otherMerchantOperateView,
      @NonNull TextView placeOrder, @NonNull TextView price, @NonNull ImageView priceLabel,
      @NonNull RecyclerView priceListRv, @NonNull LinearLayout priceView,
      @NonNull TextView rechargeActivity, @NonNull View rechargeLine,
      @NonNull LinearLayout rechargeView, @NonNull NestedScrollView scrollView,
      @NonNull TextView second, @NonNull BGABanner serviceBanner, @NonNull TextView serviceDesc,
      @NonNull LinearLayout serviceDescTitle, @NonNull TextView serviceName,
      @NonNull LinearLayout serviceView, @NonNull ImageView share, @NonNull View statusBar,
      @NonNull TextView stock, @NonNull TextView symbol, @NonNull LinearLayout timeView,
      @NonNull View toolbarBack, @NonNull TextView unit) {
    // Stores the references themselves, so a change made through any field acts on the view that
    // is on screen in the inflated hierarchy.
    this.rootView = rootView;
    this.attrRv = attrRv;
    this.attributeDetailView = attributeDetailView;
    this.attributeView = attributeView;
    this.back = back;
    this.buy = buy;
    this.chooseAttrLine = chooseAttrLine;
    this.chooseAttrView = chooseAttrView;
    this.chooseServiceTime = chooseServiceTime;
    this.choosedAttr = choosedAttr;
    this.closeAttr = closeAttr;
    this.collect = collect;
    this.collectIcon = collectIcon;
    this.collectText = collectText;
    this.commentNumber = commentNumber;
    this.commentRv = commentRv;
    this.commentView = commentView;
    this.container = container;
    this.detailImageRv = detailImageRv;
    this.fastTime1 = fastTime1;
    this.hour = hour;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.minute = minute;
    this.originalPrice = originalPrice;
    this.otherMerchantOperateView = otherMerchantOperateView;
    this.placeOrder = placeOrder;
    this.price = price;
    this.priceLabel = priceLabel;
    this.priceListRv = priceListRv;
    this.priceView = priceView;
    this.rechargeActivity = rechargeActivity;
    this.rechargeLine = rechargeLine;
    this.rechargeView = rechargeView;
    this.scrollView = scrollView;
    this.second = second;
    this.serviceBanner = serviceBanner;
    this.serviceDesc = serviceDesc;
    this.serviceDescTitle = serviceDescTitle;
    this.serviceName = serviceName;
    this.serviceView = serviceView;
    this.share = share;
    this.statusBar = statusBar;
    this.stock = stock;
    this.symbol = symbol;
    this.timeView = timeView;
    this.toolbarBack = toolbarBack;
    this.unit = unit;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to RelativeLayout by the cast there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent to resolve the root's layout
    // parameters against, so callers that need those parameters honoured should use the
    // three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attaching is done separately below, so bind still receives the correct root either way.
    View root = inflater.inflate(R.layout.seckill_service_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after any attaching, so the returned instance describes a tree that
    // is already in place under parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Resolves every field from rootView in the order the fields are declared, and either returns a
   * complete binding or throws; no partially filled instance is ever produced.
   */
  @NonNull
  public static SeckillServiceDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // The id is written before each lookup, so a break leaves it holding exactly the id that
      // failed.
      id = R.id.attrRv;
      // The lookup's generic result is checked against the declared local type at this assignment,
      // so a view with this id but a different class fails with a ClassCastException instead of
      // the missing-view exception.
      RecyclerView attrRv = ViewBindings.findChildViewById(rootView, id);
      if (attrRv == null) {
        break missingId;
      }

      id = R.id.attributeDetailView;
      NestedScrollView attributeDetailView = ViewBindings.findChildViewById(rootView, id);
      if (attributeDetailView == null) {
        break missingId;
      }

      id = R.id.attributeView;
      RelativeLayout attributeView = ViewBindings.findChildViewById(rootView, id);
      if (attributeView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.chooseAttrLine;
      View chooseAttrLine = ViewBindings.findChildViewById(rootView, id);
      if (chooseAttrLine == null) {
        break missingId;
      }

      id = R.id.chooseAttrView;
      LinearLayout chooseAttrView = ViewBindings.findChildViewById(rootView, id);
      if (chooseAttrView == null) {
        break missingId;
      }

      id = R.id.chooseServiceTime;
      LinearLayout chooseServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseServiceTime == null) {
        break missingId;
      }

      id = R.id.choosedAttr;
      TextView choosedAttr = ViewBindings.findChildViewById(rootView, id);
      if (choosedAttr == null) {
        break missingId;
      }

      id = R.id.closeAttr;
      ImageView closeAttr = ViewBindings.findChildViewById(rootView, id);
      if (closeAttr == null) {
        break missingId;
      }

      id = R.id.collect;
      LinearLayout collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collectIcon;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collectText;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.commentNumber;
      TextView commentNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentNumber == null) {
        break missingId;
      }

      id = R.id.commentRv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.commentView;
      LinearLayout commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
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

      id = R.id.fastTime1;
      TextView fastTime1 = ViewBindings.findChildViewById(rootView, id);
      if (fastTime1 == null) {
        break missingId;
      }

      // Check order decides what is reported: if both hour and share were absent, the break
      // happens here first, and the message names hour, because share is checked later.
      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.otherMerchantOperateView;
      LinearLayout otherMerchantOperateView = ViewBindings.findChildViewById(rootView, id);
      if (otherMerchantOperateView == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      TextView placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      ImageView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceListRv;
      RecyclerView priceListRv = ViewBindings.findChildViewById(rootView, id);
      if (priceListRv == null) {
        break missingId;
      }

      id = R.id.priceView;
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rechargeActivity;
      TextView rechargeActivity = ViewBindings.findChildViewById(rootView, id);
      if (rechargeActivity == null) {
        break missingId;
      }

      id = R.id.rechargeLine;
      View rechargeLine = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLine == null) {
        break missingId;
      }

      id = R.id.rechargeView;
      LinearLayout rechargeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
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

      id = R.id.serviceView;
      LinearLayout serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.timeView;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      View toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only after all 47 lookups returned non-null; the cast requires the root to be a
      // RelativeLayout and throws a ClassCastException otherwise.
      return new SeckillServiceDetailActivityBinding((RelativeLayout) rootView, attrRv,
          attributeDetailView, attributeView, back, buy, chooseAttrLine, chooseAttrView,
          chooseServiceTime, choosedAttr, closeAttr, collect, collectIcon, collectText,
          commentNumber, commentRv, commentView, container, detailImageRv, fastTime1, hour, line,
          magicIndicator, minute, originalPrice, otherMerchantOperateView, placeOrder, price,
          priceLabel, priceListRv, priceView, rechargeActivity, rechargeLine, rechargeView,
          scrollView, second, serviceBanner, serviceDesc, serviceDescTitle, serviceName,
          serviceView, share, statusBar, stock, symbol, timeView, toolbarBack, unit);
    }
    // The name comes from the layout's own resource table. The ids used above are compiled into R,
    // so the lookup resolves and the message reads in the form "com.quarevo.user:id/attrRv" rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed binding always surfaces as this NullPointerException; the message joins the fixed
    // prefix with the resource name of the single id left in id by the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

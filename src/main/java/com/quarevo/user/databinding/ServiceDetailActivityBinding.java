/*
 * Binds the service detail screen's layout to typed references to its views. inflate builds the
 * view tree from the service_detail_activity layout and hands its root to bind. bind looks up each
 * required child by ID in a fixed order and either returns an instance holding all of them or
 * throws, naming the first ID it could not find. Every reference is final and set once by the
 * private constructor, so a caller holding an instance can read any field without a null check.
 * getRoot returns the tree's top RelativeLayout.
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

public final class ServiceDetailActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to RelativeLayout, so a layout whose
   * root is another class fails there with ClassCastException before this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields below are found by ID under rootView and are final. If a view is later
   * removed from the tree and replaced by a new one, the field keeps pointing at the old object.
   */
  @NonNull
  public final TextView appointed;

  @NonNull
  public final RecyclerView attrRv;

  @NonNull
  public final NestedScrollView attributeDetailView;

  @NonNull
  public final RelativeLayout attributeView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as plain View, so any widget class under this ID is accepted and the lookup can fail
   * only through absence. The same holds for firstReduceLine, line, priceLine, rechargeLine,
   * statusBar and toolbarBack.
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
  public final TextView firstReduce;

  @NonNull
  public final View firstReduceLine;

  @NonNull
  public final LinearLayout firstReduceView;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final LinearLayout giftView;

  @NonNull
  public final TextView giveCount;

  @NonNull
  public final TextView integral;

  @NonNull
  public final View line;

  /**
   * Class from an imported indicator library. The view under this ID must be this class or a
   * subclass, or the assignment in bind fails with a cast error rather than the missing-view
   * error.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final LinearLayout otherMerchantOperateView;

  @NonNull
  public final TextView placeOrder;

  @NonNull
  public final TextView price;

  @NonNull
  public final View priceLine;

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

  @NonNull
  public final TextView saleNumber;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * As with magicIndicator, the view under this ID must be a BGABanner or subclass for bind to
   * succeed.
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
  public final TextView symbol;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView vipPrice;

  @NonNull
  public final TextView vipPriceDesc;

  @NonNull
  public final ImageView vipPriceDiscountIcon;

  @NonNull
  public final ImageView vipPriceDiscountToArrow;

  @NonNull
  public final RelativeLayout vipPriceView;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each lookup result only
   * after checking it for null. Several parameters share a type, for example the many TextView
   * ones, so the argument order in bind must match this list; a swap would still compile and
   * silently bind the wrong views.
   */
  private ServiceDetailActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView appointed,
      @NonNull RecyclerView attrRv, @NonNull NestedScrollView attributeDetailView,
      @NonNull RelativeLayout attributeView, @NonNull ImageView back, @NonNull View chooseAttrLine,
      @NonNull LinearLayout chooseAttrView, @NonNull LinearLayout chooseServiceTime,
      @NonNull TextView choosedAttr, @NonNull ImageView closeAttr, @NonNull LinearLayout collect,
      @NonNull ImageView collectIcon, @NonNull TextView collectText, @NonNull TextView commentNumber,
      @NonNull RecyclerView commentRv, @NonNull LinearLayout commentView,
      @NonNull LinearLayout container, @NonNull RecyclerView detailImageRv,
      @NonNull TextView fastTime1, @NonNull TextView firstReduce, @NonNull View firstReduceLine,
      @NonNull LinearLayout firstReduceView, @NonNull TextView giftNumber,
      @NonNull RecyclerView giftRv, @NonNull LinearLayout giftView, @NonNull TextView giveCount,
      @NonNull TextView integral, @NonNull View line, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView originPriceTv, @NonNull LinearLayout otherMerchantOperateView,
      @NonNull TextView placeOrder, @NonNull TextView price, @NonNull View priceLine,
      @NonNull RecyclerView priceListRv, @NonNull LinearLayout priceView,
      @NonNull TextView rechargeActivity, @NonNull View rechargeLine,
      @NonNull LinearLayout rechargeView, @NonNull TextView saleNumber,
      @NonNull NestedScrollView scrollView, @NonNull BGABanner serviceBanner,
      @NonNull TextView serviceDesc, @NonNull LinearLayout serviceDescTitle,
      @NonNull TextView serviceName, @NonNull LinearLayout serviceView, @NonNull ImageView share,
      @NonNull View statusBar, @NonNull TextView symbol, @NonNull View toolbarBack,
      @NonNull TextView unit, @NonNull TextView vipPrice, @NonNull TextView vipPriceDesc,
      @NonNull ImageView vipPriceDiscountIcon, @NonNull ImageView vipPriceDiscountToArrow,
      @NonNull RelativeLayout vipPriceView) {
    // Plain stores with no calls on the views, so constructing an instance changes nothing in the
    // tree.
    this.rootView = rootView;
    this.appointed = appointed;
    this.attrRv = attrRv;
    this.attributeDetailView = attributeDetailView;
    this.attributeView = attributeView;
    this.back = back;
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
    this.firstReduce = firstReduce;
    this.firstReduceLine = firstReduceLine;
    this.firstReduceView = firstReduceView;
    this.giftNumber = giftNumber;
    this.giftRv = giftRv;
    this.giftView = giftView;
    this.giveCount = giveCount;
    this.integral = integral;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.originPriceTv = originPriceTv;
    this.otherMerchantOperateView = otherMerchantOperateView;
    this.placeOrder = placeOrder;
    this.price = price;
    this.priceLine = priceLine;
    this.priceListRv = priceListRv;
    this.priceView = priceView;
    this.rechargeActivity = rechargeActivity;
    this.rechargeLine = rechargeLine;
    this.rechargeView = rechargeView;
    this.saleNumber = saleNumber;
    this.scrollView = scrollView;
    this.serviceBanner = serviceBanner;
    this.serviceDesc = serviceDesc;
    this.serviceDescTitle = serviceDescTitle;
    this.serviceName = serviceName;
    this.serviceView = serviceView;
    this.share = share;
    this.statusBar = statusBar;
    this.symbol = symbol;
    this.toolbarBack = toolbarBack;
    this.unit = unit;
    this.vipPrice = vipPrice;
    this.vipPriceDesc = vipPriceDesc;
    this.vipPriceDiscountIcon = vipPriceDiscountIcon;
    this.vipPriceDiscountToArrow = vipPriceDiscountToArrow;
    this.vipPriceView = vipPriceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, already narrowed to RelativeLayout, so callers get the
    // concrete type without casting; nothing is re-inflated or re-checked.
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so layout_ width and
   * height attributes on the layout's root are not turned into LayoutParams. The returned root is
   * unattached, and the caller adds it where needed.
   */
  @NonNull
  public static ServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build the root's LayoutParams from
    // parent while still returning the inflated root itself. Attaching is left to addView below,
    // so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.service_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout holding every required ID.
   * It inflates nothing and does not check which layout the tree came from.
   */
  @NonNull
  public static ServiceDetailActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.appointed;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when no view has the ID. The result is cast to the declared type
      // on assignment, so an ID present on a view of the wrong class throws ClassCastException
      // here instead of reaching the missing-view error.
      TextView appointed = ViewBindings.findChildViewById(rootView, id);
      if (appointed == null) {
        break missingId;
      }

      id = R.id.attrRv;
      // If an ID occurs more than once, the first child subtree containing it, in child order,
      // supplies the view.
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
        // Checks run in the written order. If both back and share were absent, the error would
        // name back, and share would never be looked up.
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

      id = R.id.firstReduce;
      TextView firstReduce = ViewBindings.findChildViewById(rootView, id);
      if (firstReduce == null) {
        break missingId;
      }

      id = R.id.firstReduceLine;
      View firstReduceLine = ViewBindings.findChildViewById(rootView, id);
      if (firstReduceLine == null) {
        break missingId;
      }

      id = R.id.firstReduceView;
      LinearLayout firstReduceView = ViewBindings.findChildViewById(rootView, id);
      if (firstReduceView == null) {
        break missingId;
      }

      id = R.id.giftNumber;
      TextView giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.giftRv;
      RecyclerView giftRv = ViewBindings.findChildViewById(rootView, id);
      if (giftRv == null) {
        break missingId;
      }

      id = R.id.giftView;
      LinearLayout giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.giveCount;
      TextView giveCount = ViewBindings.findChildViewById(rootView, id);
      if (giveCount == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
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

      id = R.id.originPriceTv;
      TextView originPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originPriceTv == null) {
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

      id = R.id.priceLine;
      View priceLine = ViewBindings.findChildViewById(rootView, id);
      if (priceLine == null) {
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

      id = R.id.saleNumber;
      TextView saleNumber = ViewBindings.findChildViewById(rootView, id);
      if (saleNumber == null) {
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

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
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

      id = R.id.vipPrice;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      id = R.id.vipPriceDesc;
      TextView vipPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceDesc == null) {
        break missingId;
      }

      id = R.id.vipPriceDiscountIcon;
      ImageView vipPriceDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceDiscountIcon == null) {
        break missingId;
      }

      id = R.id.vipPriceDiscountToArrow;
      ImageView vipPriceDiscountToArrow = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceDiscountToArrow == null) {
        break missingId;
      }

      id = R.id.vipPriceView;
      // Last lookup: reaching the constructor call below means every earlier lookup succeeded,
      // since each failure leaves the block at once.
      RelativeLayout vipPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceView == null) {
        break missingId;
      }

      // A root that is not a ViewGroup never gets this far, because it has no children and the
      // first lookup already breaks out. A ViewGroup root of another class, such as a
      // LinearLayout, still throws ClassCastException on this cast.
      return new ServiceDetailActivityBinding((RelativeLayout) rootView, appointed, attrRv,
          attributeDetailView, attributeView, back, chooseAttrLine, chooseAttrView,
          chooseServiceTime, choosedAttr, closeAttr, collect, collectIcon, collectText,
          commentNumber, commentRv, commentView, container, detailImageRv, fastTime1, firstReduce,
          firstReduceLine, firstReduceView, giftNumber, giftRv, giftView, giveCount, integral, line,
          magicIndicator, originPriceTv, otherMerchantOperateView, placeOrder, price, priceLine,
          priceListRv, priceView, rechargeActivity, rechargeLine, rechargeView, saleNumber,
          scrollView, serviceBanner, serviceDesc, serviceDescTitle, serviceName, serviceView, share,
          statusBar, symbol, toolbarBack, unit, vipPrice, vipPriceDesc, vipPriceDiscountIcon,
          vipPriceDiscountToArrow, vipPriceView);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // gives the package:type/entry form, so a missing back view yields a message ending in
    // ":id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the good_detail_activity layout, rooted at a RelativeLayout, to twenty typed fields: ten
 * TextViews, two ImageViews, five plain Views, a RecyclerView, a NestedScrollView and a
 * LinearLayout. The two inflate overloads share one path into bind. bind resolves each child
 * exactly once, so reading the fields later costs no further tree searches. A binding exists only
 * if all twenty lookups succeed and the root is a RelativeLayout; otherwise bind throws and
 * returns nothing.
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

import com.quarevo.user.R;

public final class GoodDetailActivityBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView buyGood;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final RecyclerView imageDetailRv;

  /**
   * Declared as a plain View, so only View methods such as visibility and layout work through it;
   * anything more specific needs a cast by the caller.
   */
  @NonNull
  public final View magicIndicator;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final TextView postPrice;

  @NonNull
  public final TextView price;

  /**
   * priceLeftTopLine, priceRightTopLine, statusBar and toolbarBack are also plain Views, so none
   * of them offers widget-specific methods through this binding.
   */
  @NonNull
  public final View priceLeftTopLine;

  @NonNull
  public final View priceRightTopLine;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView saleNumber;

  /**
   * Typed as the androidx NestedScrollView, so scroll position and scroll-change listeners come
   * from that class rather than the framework ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sendPlace;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final LinearLayout topView;

  /**
   * Private and called only from bind, which passes the twenty children in field order once all
   * are found. Several parameters share the View and TextView types, so swapped arguments would
   * still compile; the order must match the call in bind exactly.
   */
  private GoodDetailActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView brandName, @NonNull TextView buyGood, @NonNull ImageView goodImage,
      @NonNull TextView goodName, @NonNull RecyclerView imageDetailRv,
      @NonNull View magicIndicator, @NonNull TextView originPriceTv, @NonNull TextView postPrice,
      @NonNull TextView price, @NonNull View priceLeftTopLine, @NonNull View priceRightTopLine,
      @NonNull TextView priceTitle, @NonNull TextView saleNumber, @NonNull NestedScrollView scrollView,
      @NonNull TextView sendPlace, @NonNull TextView serviceName, @NonNull View statusBar,
      @NonNull View toolbarBack, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.brandName = brandName;
    this.buyGood = buyGood;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.imageDetailRv = imageDetailRv;
    this.magicIndicator = magicIndicator;
    this.originPriceTv = originPriceTv;
    this.postPrice = postPrice;
    this.price = price;
    this.priceLeftTopLine = priceLeftTopLine;
    this.priceRightTopLine = priceRightTopLine;
    this.priceTitle = priceTitle;
    this.saleNumber = saleNumber;
    this.scrollView = scrollView;
    this.sendPlace = sendPlace;
    this.serviceName = serviceName;
    this.statusBar = statusBar;
    this.toolbarBack = toolbarBack;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into
    // LayoutParams against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by addView below instead. attachToParent true with a
    // null parent throws at that addView, before bind runs.
    View root = inflater.inflate(R.layout.good_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty lookups run in field order and stop at the first miss. If only goodImage were
    // missing, the message would read "Missing required view with ID: com.quarevo.user:id/goodImage",
    // and later views would never be searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.buyGood;
      TextView buyGood = ViewBindings.findChildViewById(rootView, id);
      if (buyGood == null) {
        break missingId;
      }

      id = R.id.goodImage;
      ImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.imageDetailRv;
      RecyclerView imageDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (imageDetailRv == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // Typed View here, so any view class carrying this id is accepted, and this step cannot
      // throw a ClassCastException.
      View magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.originPriceTv;
      TextView originPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originPriceTv == null) {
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

      id = R.id.priceLeftTopLine;
      View priceLeftTopLine = ViewBindings.findChildViewById(rootView, id);
      if (priceLeftTopLine == null) {
        break missingId;
      }

      id = R.id.priceRightTopLine;
      View priceRightTopLine = ViewBindings.findChildViewById(rootView, id);
      if (priceRightTopLine == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.saleNumber;
      TextView saleNumber = ViewBindings.findChildViewById(rootView, id);
      if (saleNumber == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // If a view with this id exists but is not a NestedScrollView, this assignment throws
      // ClassCastException instead of the missing-view error.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendPlace;
      TextView sendPlace = ViewBindings.findChildViewById(rootView, id);
      if (sendPlace == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      View toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only here, after all twenty lookups
      // succeed.
      return new GoodDetailActivityBinding((RelativeLayout) rootView, back, brandName, buyGood,
          goodImage, goodName, imageDetailRv, magicIndicator, originPriceTv, postPrice, price,
          priceLeftTopLine, priceRightTopLine, priceTitle, saleNumber, scrollView, sendPlace,
          serviceName, statusBar, toolbarBack, topView);
    }
    // getResourceName expands the failing int id into package:type/entry form. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the report detail layout, so callers avoid repeated id
 * lookups. A caller either inflates the layout through an inflate overload, which ends in bind, or
 * calls bind on a view tree it already has. bind looks up thirteen required child ids in a fixed
 * order and builds the object only when all are present; otherwise it throws and names the first
 * absent id. getRoot returns the NestedScrollView at the top of the tree.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.quarevo.user.R;

public final class ReportDetailActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView dealResult;

  @NonNull
  public final CardView dealResultView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final View refundMoneyLine;

  @NonNull
  public final LinearLayout refundMoneyView;

  @NonNull
  public final RecyclerView reportImageRv;

  @NonNull
  public final TagFlowLayout reportTypeTfl;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView status;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ReportDetailActivityBinding(@NonNull NestedScrollView rootView, @NonNull TextView content,
      @NonNull TextView createDate, @NonNull TextView dealResult, @NonNull CardView dealResultView,
      @NonNull TextView price, @NonNull TextView refundMoney, @NonNull View refundMoneyLine,
      @NonNull LinearLayout refundMoneyView, @NonNull RecyclerView reportImageRv,
      @NonNull TagFlowLayout reportTypeTfl, @NonNull TextView serviceName,
      @NonNull TextView shopName, @NonNull TextView status) {
    this.rootView = rootView;
    this.content = content;
    this.createDate = createDate;
    this.dealResult = dealResult;
    this.dealResultView = dealResultView;
    this.price = price;
    this.refundMoney = refundMoney;
    this.refundMoneyLine = refundMoneyLine;
    this.refundMoneyView = refundMoneyView;
    this.reportImageRv = reportImageRv;
    this.reportTypeTfl = reportTypeTfl;
    this.serviceName = serviceName;
    this.shopName = shopName;
    this.status = status;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, so parent is used only to build layout params. The
    // inflater then returns the layout's own root rather than parent, which is what bind needs,
    // and the addView below attaches the root exactly once.
    View root = inflater.inflate(R.layout.report_detail_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Suppose content and createDate are found but dealResult is not. The break then leaves id
    // equal to R.id.dealResult, and the exception names that resource.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.dealResult;
      TextView dealResult = ViewBindings.findChildViewById(rootView, id);
      if (dealResult == null) {
        break missingId;
      }

      id = R.id.dealResultView;
      CardView dealResultView = ViewBindings.findChildViewById(rootView, id);
      if (dealResultView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.refundMoney;
      TextView refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.refundMoneyLine;
      View refundMoneyLine = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyLine == null) {
        break missingId;
      }

      id = R.id.refundMoneyView;
      LinearLayout refundMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyView == null) {
        break missingId;
      }

      id = R.id.reportImageRv;
      RecyclerView reportImageRv = ViewBindings.findChildViewById(rootView, id);
      if (reportImageRv == null) {
        break missingId;
      }

      id = R.id.reportTypeTfl;
      TagFlowLayout reportTypeTfl = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeTfl == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new ReportDetailActivityBinding((NestedScrollView) rootView, content, createDate,
          dealResult, dealResultView, price, refundMoney, refundMoneyLine, refundMoneyView,
          reportImageRv, reportTypeTfl, serviceName, shopName, status);
    }
    // Reached only through a break; getResourceName turns the integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

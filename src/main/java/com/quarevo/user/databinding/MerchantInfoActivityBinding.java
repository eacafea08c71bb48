/*
 * Binds the merchant info screen, whose root is a NestedScrollView, to eleven typed child fields
 * such as the businessLicense and callPhone images and the score and saleNumber texts. inflate
 * loads merchant_info_activity and delegates to bind. bind resolves each id in order and stops at
 * the first one that has no matching view. It reports that id by resource name in a
 * NullPointerException.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class MerchantInfoActivityBinding implements ViewBinding {
  /**
   * The scroll container itself, returned by getRoot; the child views are reached through the
   * public fields, not through this one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView businessLicense;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout descView;

  @NonNull
  public final TextView goodCommentPercent;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView receivePercent;

  @NonNull
  public final TextView saleNumber;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView servicePhone;

  @NonNull
  public final TextView serviceTime;

  /**
   * Invoked only from bind, with every view already checked against null.
   */
  private MerchantInfoActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView businessLicense, @NonNull ImageView callPhone, @NonNull TextView desc,
      @NonNull LinearLayout descView, @NonNull TextView goodCommentPercent,
      @NonNull TextView merchantName, @NonNull TextView receivePercent,
      @NonNull TextView saleNumber, @NonNull TextView score, @NonNull TextView servicePhone,
      @NonNull TextView serviceTime) {
    this.rootView = rootView;
    this.businessLicense = businessLicense;
    this.callPhone = callPhone;
    this.desc = desc;
    this.descView = descView;
    this.goodCommentPercent = goodCommentPercent;
    this.merchantName = merchantName;
    this.receivePercent = receivePercent;
    this.saleNumber = saleNumber;
    this.score = score;
    this.servicePhone = servicePhone;
    this.serviceTime = serviceTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the scroll view root. A true
    // attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.merchant_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView holding all eleven ids below it; any other root type fails
   * at the cast once the lookups pass.
   */
  @NonNull
  public static MerchantInfoActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null result. For example, a layout lacking descView passes
    // businessLicense, callPhone and desc, then breaks with id set to descView's id.
    missingId: {
      id = R.id.businessLicense;
      ImageView businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.callPhone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descView;
      LinearLayout descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.goodCommentPercent;
      TextView goodCommentPercent = ViewBindings.findChildViewById(rootView, id);
      if (goodCommentPercent == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.receivePercent;
      TextView receivePercent = ViewBindings.findChildViewById(rootView, id);
      if (receivePercent == null) {
        break missingId;
      }

      id = R.id.saleNumber;
      TextView saleNumber = ViewBindings.findChildViewById(rootView, id);
      if (saleNumber == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.servicePhone;
      TextView servicePhone = ViewBindings.findChildViewById(rootView, id);
      if (servicePhone == null) {
        break missingId;
      }

      id = R.id.serviceTime;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      // At this point all eleven views are non-null, so the binding is complete; only the cast can
      // still fail.
      return new MerchantInfoActivityBinding((NestedScrollView) rootView, businessLicense, callPhone,
          desc, descView, goodCommentPercent, merchantName, receivePercent, saleNumber, score,
          servicePhone, serviceTime);
    }
    // Converts the last recorded id to its resource name for the message; an id these resources do
    // not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

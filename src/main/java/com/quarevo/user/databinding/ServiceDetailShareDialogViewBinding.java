/*
 * Holds the views of the share dialog under a LinearLayout root: two content containers, a service
 * image, name, price and unit text, two QR code images and three LinearLayout rows (savePicture,
 * wechatCircle, wechatFriend). The inflate overloads create the tree and delegate to bind. bind
 * checks all eleven children in a fixed order and constructs the holder only when every one is
 * present. The first absent child ends the lookup with a NullPointerException naming its resource
 * id, and children after it are not checked.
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

import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;

public final class ServiceDetailShareDialogViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The resource ids are parent_content and parent_content_view; the fields use camel case, so
   * renaming an id means updating the matching R.id reference in bind.
   */
  @NonNull
  public final LinearLayout parentContent;

  @NonNull
  public final RelativeLayout parentContentView;

  @NonNull
  public final TextView price;

  /**
   * qrcode and smallQrcode are separate ImageViews under separate ids, and bind requires both.
   */
  @NonNull
  public final ImageView qrcode;

  /**
   * The three action rows are typed as LinearLayout containers, so they are looked up and cast as
   * containers rather than individual buttons.
   */
  @NonNull
  public final LinearLayout savePicture;

  @NonNull
  public final RoundedImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final ImageView smallQrcode;

  @NonNull
  public final TextView unit;

  @NonNull
  public final LinearLayout wechatCircle;

  @NonNull
  public final LinearLayout wechatFriend;

  /**
   * Arguments are positional and many share a type (four LinearLayouts counting the root, three
   * TextViews, two ImageViews), so reordering them would still compile but store the wrong views
   * in the fields.
   */
  private ServiceDetailShareDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentContent, @NonNull RelativeLayout parentContentView,
      @NonNull TextView price, @NonNull ImageView qrcode, @NonNull LinearLayout savePicture,
      @NonNull RoundedImageView serviceImage, @NonNull TextView serviceName,
      @NonNull ImageView smallQrcode, @NonNull TextView unit, @NonNull LinearLayout wechatCircle,
      @NonNull LinearLayout wechatFriend) {
    this.rootView = rootView;
    this.parentContent = parentContent;
    this.parentContentView = parentContentView;
    this.price = price;
    this.qrcode = qrcode;
    this.savePicture = savePicture;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.smallQrcode = smallQrcode;
    this.unit = unit;
    this.wechatCircle = wechatCircle;
    this.wechatFriend = wechatFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailShareDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached so parent only supplies layout params, then added when
   * attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ServiceDetailShareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_detail_share_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDetailShareDialogViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Eleven lookups in field order; if, say, price and unit are both missing, only price is
    // reported.
    missingId: {
      id = R.id.parent_content;
      LinearLayout parentContent = ViewBindings.findChildViewById(rootView, id);
      if (parentContent == null) {
        break missingId;
      }

      id = R.id.parent_content_view;
      RelativeLayout parentContentView = ViewBindings.findChildViewById(rootView, id);
      if (parentContentView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.savePicture;
      LinearLayout savePicture = ViewBindings.findChildViewById(rootView, id);
      if (savePicture == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      RoundedImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.smallQrcode;
      ImageView smallQrcode = ViewBindings.findChildViewById(rootView, id);
      if (smallQrcode == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.wechatCircle;
      LinearLayout wechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (wechatCircle == null) {
        break missingId;
      }

      id = R.id.wechatFriend;
      LinearLayout wechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriend == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ServiceDetailShareDialogViewBinding((LinearLayout) rootView, parentContent,
          parentContentView, price, qrcode, savePicture, serviceImage, serviceName, smallQrcode,
          unit, wechatCircle, wechatFriend);
    }
    // getResourceName expands the int id kept from the failed lookup into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

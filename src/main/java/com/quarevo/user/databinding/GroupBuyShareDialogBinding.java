/*
 * Wraps the group_buy_share_dialog layout and resolves fifteen child views under a LinearLayout
 * root. These include a CardView and a RelativeLayout container, a RoundImageView, a qrcode
 * ImageView, text fields and three LinearLayouts named savePicture, wechatCircle and wechatFriend.
 * inflate builds the tree and hands it to bind. bind looks up every id in turn and stops at the
 * first one missing, throwing with that id's resource name, so a returned binding always has all
 * fifteen references set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

public final class GroupBuyShareDialogBinding implements ViewBinding {
  /**
   * This is the outermost view of the bound tree, exposed only through getRoot. Every public field
   * below is a descendant found by id under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout inputName;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView parentContent;

  @NonNull
  public final RelativeLayout parentContentView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceStart;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout savePicture;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wechatCircle;

  @NonNull
  public final LinearLayout wechatFriend;

  /**
   * The constructor is private and only called at the end of bind, once all fifteen lookups have
   * succeeded. The argument order must match the field each view is stored in.
   */
  private GroupBuyShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull RoundImageView image, @NonNull LinearLayout inputName, @NonNull TextView name,
      @NonNull CardView parentContent, @NonNull RelativeLayout parentContentView,
      @NonNull TextView price, @NonNull TextView priceStart, @NonNull ImageView qrcode,
      @NonNull LinearLayout savePicture, @NonNull TextView slogan, @NonNull TextView symbol,
      @NonNull TextView title, @NonNull LinearLayout wechatCircle,
      @NonNull LinearLayout wechatFriend) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.inputName = inputName;
    this.name = name;
    this.parentContent = parentContent;
    this.parentContentView = parentContentView;
    this.price = price;
    this.priceStart = priceStart;
    this.qrcode = qrcode;
    this.savePicture = savePicture;
    this.slogan = slogan;
    this.symbol = symbol;
    this.title = title;
    this.wechatCircle = wechatCircle;
    this.wechatFriend = wechatFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attachment, so the root is inflated without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attachment is handled by the addView call below instead.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.group_buy_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in the order written, with id updated before each one. If, say,
    // title and wechatFriend are both absent, the break at title happens first, so the message
    // names only title.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inputName;
      LinearLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parentContent;
      // The lookup's result is cast to the declared type. A view under R.id.parentContent that is
      // not a CardView throws ClassCastException instead of producing the missing-view message.
      CardView parentContent = ViewBindings.findChildViewById(rootView, id);
      if (parentContent == null) {
        break missingId;
      }

      id = R.id.parentContentView;
      // parentContentView is looked up separately from parentContent. Both are required even
      // though they may be nested, and neither is checked against the other.
      RelativeLayout parentContentView = ViewBindings.findChildViewById(rootView, id);
      if (parentContentView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceStart;
      TextView priceStart = ViewBindings.findChildViewById(rootView, id);
      if (priceStart == null) {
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

      id = R.id.slogan;
      TextView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The cast of rootView to LinearLayout throws ClassCastException if the layout root has
      // another class.
      return new GroupBuyShareDialogBinding((LinearLayout) rootView, date, image, inputName, name,
          parentContent, parentContentView, price, priceStart, qrcode, savePicture, slogan, symbol,
          title, wechatCircle, wechatFriend);
    }
    // This line is reached only after a break, so id is the first of the fifteen ids whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

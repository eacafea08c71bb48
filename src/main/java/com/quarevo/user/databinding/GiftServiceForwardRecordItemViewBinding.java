/*
 * Binds the gift_service_forward_record_item_view layout, a LinearLayout, to four typed fields: a
 * RoundedImageView avatar, date and nickname TextViews, and a GradientTextView. Both inflate
 * overloads end in bind, which resolves the four children once. bind returns only when all are
 * present and the root is a LinearLayout; otherwise it throws.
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
import com.william.gradient.GradientTextView;

public final class GiftServiceForwardRecordItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView and GradientTextView come from other packages. The fields keep those exact
   * types so their own methods can be called without casting.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final GradientTextView serviceName;

  private GiftServiceForwardRecordItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView date, @NonNull TextView nickname,
      @NonNull GradientTextView serviceName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.nickname = nickname;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftServiceForwardRecordItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false inflates against it for layout params but leaves
   * the view detached. With true, the view is added at the end of parent, and parent must then be
   * non-null.
   */
  @NonNull
  public static GiftServiceForwardRecordItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_service_forward_record_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftServiceForwardRecordItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first missing view, and the error names it, e.g. com.quarevo.user:id/avatar when
    // avatar is absent.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.serviceName;
      GradientTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all four children are found, so a wrong root
      // type shows up as ClassCastException rather than as a missing view.
      return new GiftServiceForwardRecordItemViewBinding((LinearLayout) rootView, avatar, date,
          nickname, serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three children of the year_meal_order_pack_detail_item_view layout,
 * whose root is a LinearLayout. inflate builds the view and passes it to bind. bind finds connt,
 * image and serviceName in that order and throws with the first missing id, so a built binding
 * always holds all three.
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

public final class YearMealOrderPackDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connt;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView serviceName;

  private YearMealOrderPackDetailItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connt, @NonNull RoundedImageView image, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.connt = connt;
    this.image = image;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearMealOrderPackDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearMealOrderPackDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.year_meal_order_pack_detail_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearMealOrderPackDetailItemViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If image and serviceName are both absent, the break fires at image, and the message names
    // image because id was last set there.
    missingId: {
      id = R.id.connt;
      TextView connt = ViewBindings.findChildViewById(rootView, id);
      if (connt == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new YearMealOrderPackDetailItemViewBinding((LinearLayout) rootView, connt, image,
          serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

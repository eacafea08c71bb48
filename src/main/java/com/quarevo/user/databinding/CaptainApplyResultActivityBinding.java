/*
 * Binds the captain_apply_result_activity layout, a LinearLayout holding a tipImg ImageView, a
 * tipText TextView and a finish TextView. inflate builds the tree and forwards it to bind. bind
 * returns a binding only once all three children are found, so callers can use every field without
 * null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class CaptainApplyResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finish;

  @NonNull
  public final ImageView tipImg;

  @NonNull
  public final TextView tipText;

  /**
   * This is reachable only from bind, after each of the three lookups has returned a non-null view
   * of the declared type.
   */
  private CaptainApplyResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finish, @NonNull ImageView tipImg, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.finish = finish;
    this.tipImg = tipImg;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptainApplyResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptainApplyResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is always this layout's root.
    // With attachToParent set to true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.captain_apply_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptainApplyResultActivityBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order finish, tipImg, tipText. A layout missing both tipImg and tipText
      // reports tipImg, because the block exits at the first null.
      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.tipImg;
      // This assignment casts to ImageView, so a view of another class under tipImg's id throws a
      // ClassCastException here.
      ImageView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException for any other root type,
      // regardless of the children.
      return new CaptainApplyResultActivityBinding((LinearLayout) rootView, finish, tipImg,
          tipText);
    }
    // This is reached only through a break, so id names exactly one missing view, shown as its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

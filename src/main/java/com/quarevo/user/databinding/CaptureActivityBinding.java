/*
 * Holds the views of the capture_activity layout: the back, ivTorch and openAlbum ImageViews, a
 * statusBarView, a SurfaceView and a custom viewfinderView. As in the other bindings here, inflate
 * creates the tree and bind resolves all six children by id in declaration order, throwing on the
 * first missing one, before the private constructor stores them.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;
import com.quarevo.zxing.ViewfinderView;

/**
 * Binding for capture_activity. Its root is a FrameLayout, and viewfinderView is typed as
 * com.quarevo.zxing.ViewfinderView.
 */
public final class CaptureActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final ImageView openAlbum;

  @NonNull
  public final View statusBarView;

  /**
   * This is a platform SurfaceView. bind only checks that it exists and does not touch its
   * surface.
   */
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * bind assigns the found view to this custom type, so a different class under viewfinderView's
   * id throws a ClassCastException inside bind.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private CaptureActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivTorch, @NonNull ImageView openAlbum, @NonNull View statusBarView,
      @NonNull SurfaceView surfaceView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.back = back;
    this.ivTorch = ivTorch;
    this.openAlbum = openAlbum;
    this.statusBarView = statusBarView;
    this.surfaceView = surfaceView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated detached and added by hand only on request. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureActivityBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The order is back, ivTorch, openAlbum, statusBarView, surfaceView, viewfinderView. With
      // openAlbum and surfaceView both absent, the reported id is openAlbum.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivTorch;
      ImageView ivTorch = ViewBindings.findChildViewById(rootView, id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.openAlbum;
      ImageView openAlbum = ViewBindings.findChildViewById(rootView, id);
      if (openAlbum == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // statusBarView is looked up as a plain View, so only its presence is enforced.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, because any other root type fails this cast with a
      // ClassCastException.
      return new CaptureActivityBinding((FrameLayout) rootView, back, ivTorch, openAlbum,
          statusBarView, surfaceView, viewfinderView);
    }
    // The message ends with the resource name of the one id that was not found, such as one ending
    // in id/ivTorch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

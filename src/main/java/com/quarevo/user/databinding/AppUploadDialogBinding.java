/*
 * Binds the app_upload_dialog layout to its close and startUpload ImageViews and desc TextView
 * under a LinearLayout root. Both inflate overloads end in bind. bind either returns an instance
 * whose three fields are non-null or throws NullPointerException naming the first absent view.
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

public final class AppUploadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView startUpload;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private AppUploadDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView desc, @NonNull ImageView startUpload) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.startUpload = startUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static AppUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params. When attachToParent is true, addView
    // appends the root as the last child of parent.
    View root = inflater.inflate(R.layout.app_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUploadDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.startUpload;
      ImageView startUpload = ViewBindings.findChildViewById(rootView, id);
      if (startUpload == null) {
        break missingId;
      }

      return new AppUploadDialogBinding((LinearLayout) rootView, close, desc, startUpload);
    }
    // Example: with close and desc present but startUpload missing, id is R.id.startUpload and the
    // message names id/startUpload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

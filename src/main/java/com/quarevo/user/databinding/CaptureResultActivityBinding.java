/*
 * Binds the capture_result_activity layout, a RelativeLayout whose only required child is the
 * sweepResult TextView. inflate produces the tree and passes it to bind. bind either returns a
 * binding holding both references or throws a NullPointerException naming sweepResult.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class CaptureResultActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sweepResult;

  private CaptureResultActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sweepResult) {
    this.rootView = rootView;
    this.sweepResult = sweepResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    View root = inflater.inflate(R.layout.capture_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureResultActivityBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, the id left for the error path can only be sweepResult's.
      id = R.id.sweepResult;
      // The assignment casts to TextView, so a non-TextView under this id throws a
      // ClassCastException instead.
      TextView sweepResult = ViewBindings.findChildViewById(rootView, id);
      if (sweepResult == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new CaptureResultActivityBinding((RelativeLayout) rootView, sweepResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

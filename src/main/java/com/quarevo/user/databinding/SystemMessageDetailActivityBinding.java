/*
 * Binds the system_message_detail_activity layout, rooted at a ScrollView, to three TextViews
 * found by id: content, date and title. inflate creates the tree and calls bind. bind returns a
 * filled object or throws naming the first id that has no view.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class SystemMessageDetailActivityBinding implements ViewBinding {
  /**
   * The ScrollView that bind received. getRoot returns it with its own type, so no cast is needed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  private SystemMessageDetailActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView content, @NonNull TextView date, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If a parent is given, it supplies only the root's layout parameters, and
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.system_message_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order content, date, title. The first missing one ends the block,
    // and its id is reported.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new SystemMessageDetailActivityBinding((ScrollView) rootView, content, date, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

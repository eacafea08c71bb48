/*
 * Binds a layout whose only referenced view is its LinearLayout root, so the binding holds no
 * child fields and bind performs no id lookups.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarevo.user.R;

public final class MessageConversationItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MessageConversationItemViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageConversationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageConversationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent depends on attach being false here; addView
    // then attaches it only when asked.
    View root = inflater.inflate(R.layout.message_conversation_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageConversationItemViewBinding bind(@NonNull View rootView) {
    // Because there are no per-id lookups to fail, an explicit null check stands in, failing with
    // a message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new MessageConversationItemViewBinding((LinearLayout) rootView);
  }
}

/*
 * Binds feedback_activity, whose NestedScrollView root holds two EditTexts, two RecyclerViews and
 * two TextViews. inflate creates the hierarchy, optionally adds it to a parent, and hands the root
 * to bind. bind looks up content, feedbackTypeRv, inputLength, remarkImageRv, submit and telephone
 * in that order and returns an instance only when all six exist. The first absent id aborts the
 * search with a NullPointerException that names it, so a layout that drops or renames one of these
 * ids fails at bind time rather than at first use.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarevo.user.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView feedbackTypeRv;

  @NonNull
  public final TextView inputLength;

  @NonNull
  public final RecyclerView remarkImageRv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText telephone;

  private FeedbackActivityBinding(@NonNull NestedScrollView rootView, @NonNull EditText content,
      @NonNull RecyclerView feedbackTypeRv, @NonNull TextView inputLength,
      @NonNull RecyclerView remarkImageRv, @NonNull TextView submit, @NonNull EditText telephone) {
    this.rootView = rootView;
    this.content = content;
    this.feedbackTypeRv = feedbackTypeRv;
    this.inputLength = inputLength;
    this.remarkImageRv = remarkImageRv;
    this.submit = submit;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent true and a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById is generic, so the result is cast to EditText by the assignment; a view
      // with this id but of another type would throw ClassCastException.
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedbackTypeRv;
      RecyclerView feedbackTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeRv == null) {
        break missingId;
      }

      id = R.id.inputLength;
      TextView inputLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.remarkImageRv;
      RecyclerView remarkImageRv = ViewBindings.findChildViewById(rootView, id);
      if (remarkImageRv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every view passed in is non-null.
      return new FeedbackActivityBinding((NestedScrollView) rootView, content, feedbackTypeRv,
          inputLength, remarkImageRv, submit, telephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

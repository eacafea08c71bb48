/*
 * Binds the order_service_report_activity layout, whose root is a NestedScrollView, to nine typed
 * child views, two of them RecyclerViews. inflate creates the view tree and passes its root to
 * bind. bind looks up each child by id in field order and builds the binding through the private
 * constructor. If any lookup finds nothing, bind throws a NullPointerException naming the first id
 * not found, so callers either get every reference or an exception.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and it calls the
 * constructor only once every lookup has found a view.
 */
public final class OrderServiceReportActivityBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText content;

  /**
   * Typed as the library RoundImageView; bind assigns the found view to this type without a check,
   * so the layout must use that class here.
   */
  @NonNull
  public final RoundImageView merchantAvatar;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantScore;

  @NonNull
  public final LinearLayout merchantView;

  /**
   * Distinct from reportReasonRv; both are RecyclerViews, and each is matched by its own id, so
   * the two cannot be swapped by type alone.
   */
  @NonNull
  public final RecyclerView remarkImageRv;

  @NonNull
  public final RecyclerView reportReasonRv;

  @NonNull
  public final LinearLayout scoreView;

  @NonNull
  public final TextView submit;

  private OrderServiceReportActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText content, @NonNull RoundImageView merchantAvatar,
      @NonNull TextView merchantName, @NonNull TextView merchantScore,
      @NonNull LinearLayout merchantView, @NonNull RecyclerView remarkImageRv,
      @NonNull RecyclerView reportReasonRv, @NonNull LinearLayout scoreView,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.content = content;
    this.merchantAvatar = merchantAvatar;
    this.merchantName = merchantName;
    this.merchantScore = merchantScore;
    this.merchantView = merchantView;
    this.remarkImageRv = remarkImageRv;
    this.reportReasonRv = reportReasonRv;
    this.scoreView = scoreView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderServiceReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not the parent; bind relies on
    // receiving that root.
    View root = inflater.inflate(R.layout.order_service_report_activity, parent, false);
    // Attaching calls addView on parent directly, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderServiceReportActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves id on the first missing view, which the
    // code after the block reports; when all nine are found the block returns.
    missingId: {
      id = R.id.content;
      // findChildViewById searches beneath rootView and gives null when no view carries the id.
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.merchantAvatar;
      RoundImageView merchantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (merchantAvatar == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantScore;
      TextView merchantScore = ViewBindings.findChildViewById(rootView, id);
      if (merchantScore == null) {
        break missingId;
      }

      id = R.id.merchantView;
      LinearLayout merchantView = ViewBindings.findChildViewById(rootView, id);
      if (merchantView == null) {
        break missingId;
      }

      id = R.id.remarkImageRv;
      RecyclerView remarkImageRv = ViewBindings.findChildViewById(rootView, id);
      if (remarkImageRv == null) {
        break missingId;
      }

      id = R.id.reportReasonRv;
      RecyclerView reportReasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonRv == null) {
        break missingId;
      }

      id = R.id.scoreView;
      LinearLayout scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after every lookup succeeds, so a wrong root type
      // shows up as ClassCastException rather than a missing-view error.
      return new OrderServiceReportActivityBinding((NestedScrollView) rootView, content,
          merchantAvatar, merchantName, merchantScore, merchantView, remarkImageRv, reportReasonRv,
          scoreView, submit);
    }
    // For example, a layout without scoreView passes the first seven lookups, id ends as
    // R.id.scoreView, and the message ends in :id/scoreView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

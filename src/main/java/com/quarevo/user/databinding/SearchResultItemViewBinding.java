/*
 * Holds typed references to the views of the search_result_item_view layout, whose root is a swipe
 * menu layout. Either inflate method builds the view tree and hands it to bind. Bind looks up each
 * required child by id and fails fast with the resource name of the first one that is absent. Only
 * when every lookup succeeds does the private constructor store the views, so callers reach them
 * without repeated lookups. The root is exposed both through getRoot and through the menuLayout
 * field, which hold the same object.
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

import com.foin.baselibrary.view.widget.EasySwipeMenuLayout;
import com.foin.baselibrary.view.widget.roundImage.RoundedImageView;
import com.quarevo.user.R;

public final class SearchResultItemViewBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView canChooseTech;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView firstReduce;

  @NonNull
  public final TextView giveCount;

  @NonNull
  public final EasySwipeMenuLayout menuLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundedImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  private SearchResultItemViewBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull TextView canChooseTech, @NonNull LinearLayout contentView, @NonNull TextView delete,
      @NonNull TextView firstReduce, @NonNull TextView giveCount,
      @NonNull EasySwipeMenuLayout menuLayout, @NonNull TextView price,
      @NonNull RoundedImageView serviceImage, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.canChooseTech = canChooseTech;
    this.contentView = contentView;
    this.delete = delete;
    this.firstReduce = firstReduce;
    this.giveCount = giveCount;
    this.menuLayout = menuLayout;
    this.price = price;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it, while attaching
    // is done by hand below; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.search_result_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is reassigned before every lookup, a break leaves it naming the view that failed;
    // for example, if delete is absent, id equals R.id.delete and the exception message carries
    // that resource's name.
    missingId: {
      id = R.id.canChooseTech;
      TextView canChooseTech = ViewBindings.findChildViewById(rootView, id);
      if (canChooseTech == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.firstReduce;
      TextView firstReduce = ViewBindings.findChildViewById(rootView, id);
      if (firstReduce == null) {
        break missingId;
      }

      id = R.id.giveCount;
      TextView giveCount = ViewBindings.findChildViewById(rootView, id);
      if (giveCount == null) {
        break missingId;
      }

      // The menu layout is the root itself rather than a child, so it needs no lookup; the cast
      // throws ClassCastException for any other root type, but only after the five earlier lookups
      // have passed.
      EasySwipeMenuLayout menuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      RoundedImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      return new SearchResultItemViewBinding((EasySwipeMenuLayout) rootView, canChooseTech,
          contentView, delete, firstReduce, giveCount, menuLayout, price, serviceImage,
          serviceName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the choose_address_activity layout: a RelativeLayout root
 * with a map, a city selector, search areas, a nearby POI list and a status bar view. Either
 * inflate overload loads the layout and hands its root to bind. Callers that already have an
 * inflated view call bind directly. bind looks up all nine required children by ID and builds the
 * holder, whose fields are final and set once in the private constructor. A holder therefore
 * exists only when every child was found; otherwise bind throws NullPointerException naming the
 * missing child's resource.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.quarevo.user.R;

public final class ChooseAddressActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityView;

  /**
   * The AMap SDK map widget. This holder only stores the reference and forwards no lifecycle calls
   * to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView nearlyPoiRv;

  @NonNull
  public final LinearLayout nearlyPoiView;

  @NonNull
  public final LinearLayout searchParentView;

  @NonNull
  public final LinearLayout searchView;

  /**
   * Typed only as View, so callers reach just View methods through this field.
   */
  @NonNull
  public final View statusBar;

  private ChooseAddressActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView city, @NonNull LinearLayout cityView, @NonNull MapView mapView,
      @NonNull RecyclerView nearlyPoiRv, @NonNull LinearLayout nearlyPoiView,
      @NonNull LinearLayout searchParentView, @NonNull LinearLayout searchView,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.back = back;
    this.city = city;
    this.cityView = cityView;
    this.mapView = mapView;
    this.nearlyPoiRv = nearlyPoiRv;
    this.nearlyPoiView = nearlyPoiView;
    this.searchParentView = searchParentView;
    this.searchView = searchView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false so that inflate returns the layout's own root, which bind needs. Attachment happens
    // below, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.choose_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAddressActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before testing, so after a break id holds the first absent
    // ID. For example, if both city and mapView are missing, the error names city because it is
    // checked first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityView;
      LinearLayout cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nearlyPoiRv;
      RecyclerView nearlyPoiRv = ViewBindings.findChildViewById(rootView, id);
      if (nearlyPoiRv == null) {
        break missingId;
      }

      id = R.id.nearlyPoiView;
      LinearLayout nearlyPoiView = ViewBindings.findChildViewById(rootView, id);
      if (nearlyPoiView == null) {
        break missingId;
      }

      id = R.id.searchParentView;
      LinearLayout searchParentView = ViewBindings.findChildViewById(rootView, id);
      if (searchParentView == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new ChooseAddressActivityBinding((RelativeLayout) rootView, back, city, cityView,
          mapView, nearlyPoiRv, nearlyPoiView, searchParentView, searchView, statusBar);
    }
    // getResourceName turns the int ID into its package:type/entry form, such as
    // com.quarevo.user:id/back, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

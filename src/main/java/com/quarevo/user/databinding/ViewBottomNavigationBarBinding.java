/*
 * Wraps the bottom navigation bar layout, a LinearLayout holding four BottomNavigationBarItem
 * views. inflate leads to bind, and bind builds the object through the private constructor only
 * when all four items are found under the root; otherwise it throws a NullPointerException naming
 * the first absent id. The fields are final, so one instance always refers to the same four items.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.BottomNavigationBarItem;
import com.quarevo.user.R;

public final class ViewBottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBarItem classify;

  @NonNull
  public final BottomNavigationBarItem home;

  @NonNull
  public final BottomNavigationBarItem mall;

  @NonNull
  public final BottomNavigationBarItem my;

  private ViewBottomNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBarItem classify, @NonNull BottomNavigationBarItem home,
      @NonNull BottomNavigationBarItem mall, @NonNull BottomNavigationBarItem my) {
    this.rootView = rootView;
    this.classify = classify;
    this.home = home;
    this.mall = mall;
    this.my = my;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the bar's own root; attaching happens
    // below only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run classify, home, mall, my; e.g. with home missing, id ends as R.id.home and mall
    // and my are not searched for. A view with one of these ids that is not a
    // BottomNavigationBarItem fails its cast with ClassCastException.
    missingId: {
      id = R.id.classify;
      BottomNavigationBarItem classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.home;
      BottomNavigationBarItem home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.mall;
      BottomNavigationBarItem mall = ViewBindings.findChildViewById(rootView, id);
      if (mall == null) {
        break missingId;
      }

      id = R.id.my;
      BottomNavigationBarItem my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }

      return new ViewBottomNavigationBarBinding((LinearLayout) rootView, classify, home, mall, my);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the captain order screen layout. inflate creates the view tree, attaches it only on
 * request, and passes the root to bind. bind resolves six required children by id in a fixed
 * order. It returns a binding holding them, or throws an error naming the first id it could not
 * resolve. No field changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quarevo.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of group_buy_captain_order_activity under a LinearLayout root: the keyword search, the
 * group-buy and product-type filter bars, the tab indicator and the ViewPager of order lists.
 */
public final class GroupBuyCaptainOrderActivityBinding implements ViewBinding {
  /**
   * The LinearLayout cast in bind makes this the very view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  /**
   * groupView and typeView are both typed LinearLayout, so changing either container's class in
   * the layout means changing its field type here too.
   */
  @NonNull
  public final LinearLayout groupView;

  /**
   * Typed EditText, so the lookup succeeds only when the view with this id is an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText keyword;

  /**
   * This view comes from the magicindicator library but is found by id like any platform view.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout typeView;

  /**
   * An androidx ViewPager, not ViewPager2; the layout must declare this exact class or a subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, after all six lookups have succeeded.
   */
  private GroupBuyCaptainOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupName, @NonNull LinearLayout groupView, @NonNull EditText keyword,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout typeView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.groupView = groupView;
    this.keyword = keyword;
    this.magicIndicator = magicIndicator;
    this.typeView = typeView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyCaptainOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyCaptainOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the result is always the layout root;
    // adding it to the parent is left to the addView below.
    View root = inflater.inflate(R.layout.group_buy_captain_order_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyCaptainOrderActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; its value at the break identifies the missing view.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the error names the
    // first missing view in this order.
    missingId: {
      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.groupView;
      LinearLayout groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // If a view has this id but a different class, the assignment throws ClassCastException
      // instead of reaching the missing-view message.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.typeView;
      LinearLayout typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // viewPager is checked last, so it is named only when all five earlier views exist.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new GroupBuyCaptainOrderActivityBinding((LinearLayout) rootView, groupName, groupView,
          keyword, magicIndicator, typeView, viewPager);
    }
    // For example, if only keyword is missing, id is still R.id.keyword here and the message ends
    // with id/keyword.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

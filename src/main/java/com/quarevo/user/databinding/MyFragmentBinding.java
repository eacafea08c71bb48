/*
 * Gives typed, non-null handles to the thirty-five child views of the my_fragment layout, so
 * callers never look them up by id themselves. Both inflate methods inflate the layout and pass
 * its root to bind. bind looks up each child view by id in a fixed order and builds the binding
 * only after every lookup succeeds; otherwise it throws, naming the first id it could not find.
 * The private constructor only stores the views it is given, so every instance holds views from
 * one tree, and getRoot returns that tree's root LinearLayout.
 */
package com.quarevo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.user.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life, even if the hierarchy is changed later.
 */
public final class MyFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as LinearLayout because of the cast
   * bind applies before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout balanceView;

  @NonNull
  public final LinearLayout basicInfoView;

  @NonNull
  public final TextView couponNumber;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final LinearLayout giftOrder;

  @NonNull
  public final LinearLayout groupBuyOrder;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView integral;

  @NonNull
  public final LinearLayout integralView;

  @NonNull
  public final FrameLayout invite;

  @NonNull
  public final TextView inviteUser;

  /**
   * Typed as CheckBox, so the layout's view with id login must be a CheckBox or a subclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox login;

  @NonNull
  public final LinearLayout mallOrder;

  @NonNull
  public final LinearLayout mealOrder;

  /**
   * This class sets no adapter or layout manager on this list; whatever code holds the binding has
   * to configure it.
   */
  @NonNull
  public final RecyclerView moreOptionRv;

  @NonNull
  public final LinearLayout myCoupon;

  @NonNull
  public final LinearLayout myIncome;

  @NonNull
  public final TextView qingCoin;

  @NonNull
  public final LinearLayout qingCoinView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout serviceExchange;

  @NonNull
  public final LinearLayout serviceOrder;

  @NonNull
  public final ImageView settings;

  /**
   * Typed as plain View, so only generic View methods are available on it without a further cast.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Like moreOptionRv, this list gets no adapter or layout manager from this class.
   */
  @NonNull
  public final RecyclerView supportServiceRv;

  @NonNull
  public final TextView supportTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbarContent;

  @NonNull
  public final RelativeLayout vipCard;

  @NonNull
  public final ImageView vipCrown;

  @NonNull
  public final TextView vipEndDate;

  @NonNull
  public final TextView vipStatus;

  @NonNull
  public final ImageView vipToRight;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   * Arguments are positional: swapping two TextView parameters would still compile but would
   * silently bind the wrong views, so the order must match the call in bind exactly.
   */
  private MyFragmentBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatar,
      @NonNull TextView balance, @NonNull LinearLayout balanceView,
      @NonNull LinearLayout basicInfoView, @NonNull TextView couponNumber,
      @NonNull TextView displayName, @NonNull LinearLayout giftOrder,
      @NonNull LinearLayout groupBuyOrder, @NonNull TextView income, @NonNull TextView integral,
      @NonNull LinearLayout integralView, @NonNull FrameLayout invite, @NonNull TextView inviteUser,
      @NonNull CheckBox login, @NonNull LinearLayout mallOrder, @NonNull LinearLayout mealOrder,
      @NonNull RecyclerView moreOptionRv, @NonNull LinearLayout myCoupon,
      @NonNull LinearLayout myIncome, @NonNull TextView qingCoin,
      @NonNull LinearLayout qingCoinView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FrameLayout serviceExchange, @NonNull LinearLayout serviceOrder,
      @NonNull ImageView settings, @NonNull View statusBarView,
      @NonNull RecyclerView supportServiceRv, @NonNull TextView supportTitle,
      @NonNull TextView title, @NonNull RelativeLayout toolbarContent,
      @NonNull RelativeLayout vipCard, @NonNull ImageView vipCrown, @NonNull TextView vipEndDate,
      @NonNull TextView vipStatus, @NonNull ImageView vipToRight) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.balance = balance;
    this.balanceView = balanceView;
    this.basicInfoView = basicInfoView;
    this.couponNumber = couponNumber;
    this.displayName = displayName;
    this.giftOrder = giftOrder;
    this.groupBuyOrder = groupBuyOrder;
    this.income = income;
    this.integral = integral;
    this.integralView = integralView;
    this.invite = invite;
    this.inviteUser = inviteUser;
    this.login = login;
    this.mallOrder = mallOrder;
    this.mealOrder = mealOrder;
    this.moreOptionRv = moreOptionRv;
    this.myCoupon = myCoupon;
    this.myIncome = myIncome;
    this.qingCoin = qingCoin;
    this.qingCoinView = qingCoinView;
    this.refreshLayout = refreshLayout;
    this.serviceExchange = serviceExchange;
    this.serviceOrder = serviceOrder;
    this.settings = settings;
    this.statusBarView = statusBarView;
    this.supportServiceRv = supportServiceRv;
    this.supportTitle = supportTitle;
    this.title = title;
    this.toolbarContent = toolbarContent;
    this.vipCard = vipCard;
    this.vipCrown = vipCrown;
    this.vipEndDate = vipEndDate;
    this.vipStatus = vipStatus;
    this.vipToRight = vipToRight;
  }

  /**
   * Returns the view that was passed to bind; for the inflate methods this is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root element's layout_ attributes, so the root
   * gets default layout parameters once it is later added to a container.
   */
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the root receives layout parameters generated for that parent, but always
   * with attachToRoot false, and then attaches it here when asked. Attaching through
   * LayoutInflater would return the parent instead of the layout root, and bind needs the layout
   * root.
   */
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_fragment, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so callers who ask
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids, not only one inflated here. Each typed local casts
   * the view it finds, so a view with the right id but the wrong class throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // Example: if avatar is found but balance is not, id still holds R.id.balance when the break
      // runs. The message then names balance, and none of the later lookups run.
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceView;
      LinearLayout balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.basicInfoView;
      LinearLayout basicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoView == null) {
        break missingId;
      }

      id = R.id.couponNumber;
      TextView couponNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponNumber == null) {
        break missingId;
      }

      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.giftOrder;
      LinearLayout giftOrder = ViewBindings.findChildViewById(rootView, id);
      if (giftOrder == null) {
        break missingId;
      }

      id = R.id.groupBuyOrder;
      LinearLayout groupBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyOrder == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integralView;
      LinearLayout integralView = ViewBindings.findChildViewById(rootView, id);
      if (integralView == null) {
        break missingId;
      }

      id = R.id.invite;
      FrameLayout invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.inviteUser;
      TextView inviteUser = ViewBindings.findChildViewById(rootView, id);
      if (inviteUser == null) {
        break missingId;
      }

      id = R.id.login;
      CheckBox login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mallOrder;
      LinearLayout mallOrder = ViewBindings.findChildViewById(rootView, id);
      if (mallOrder == null) {
        break missingId;
      }

      id = R.id.mealOrder;
      LinearLayout mealOrder = ViewBindings.findChildViewById(rootView, id);
      if (mealOrder == null) {
        break missingId;
      }

      id = R.id.moreOptionRv;
      RecyclerView moreOptionRv = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionRv == null) {
        break missingId;
      }

      id = R.id.myCoupon;
      LinearLayout myCoupon = ViewBindings.findChildViewById(rootView, id);
      if (myCoupon == null) {
        break missingId;
      }

      id = R.id.myIncome;
      LinearLayout myIncome = ViewBindings.findChildViewById(rootView, id);
      if (myIncome == null) {
        break missingId;
      }

      id = R.id.qingCoin;
      TextView qingCoin = ViewBindings.findChildViewById(rootView, id);
      if (qingCoin == null) {
        break missingId;
      }

      id = R.id.qingCoinView;
      LinearLayout qingCoinView = ViewBindings.findChildViewById(rootView, id);
      if (qingCoinView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.serviceExchange;
      FrameLayout serviceExchange = ViewBindings.findChildViewById(rootView, id);
      if (serviceExchange == null) {
        break missingId;
      }

      id = R.id.serviceOrder;
      LinearLayout serviceOrder = ViewBindings.findChildViewById(rootView, id);
      if (serviceOrder == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.supportServiceRv;
      RecyclerView supportServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (supportServiceRv == null) {
        break missingId;
      }

      id = R.id.supportTitle;
      TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id is toolbar_content even though the field is toolbarContent, so search the layout
      // for the underscore form.
      id = R.id.toolbar_content;
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.vipCard;
      RelativeLayout vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }

      id = R.id.vipCrown;
      ImageView vipCrown = ViewBindings.findChildViewById(rootView, id);
      if (vipCrown == null) {
        break missingId;
      }

      id = R.id.vipEndDate;
      TextView vipEndDate = ViewBindings.findChildViewById(rootView, id);
      if (vipEndDate == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      TextView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      id = R.id.vipToRight;
      ImageView vipToRight = ViewBindings.findChildViewById(rootView, id);
      if (vipToRight == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups returned non-null. The cast throws
      // ClassCastException if the root of the given tree is not a LinearLayout.
      return new MyFragmentBinding((LinearLayout) rootView, avatar, balance, balanceView,
          basicInfoView, couponNumber, displayName, giftOrder, groupBuyOrder, income, integral,
          integralView, invite, inviteUser, login, mallOrder, mealOrder, moreOptionRv, myCoupon,
          myIncome, qingCoin, qingCoinView, refreshLayout, serviceExchange, serviceOrder, settings,
          statusBarView, supportServiceRv, supportTitle, title, toolbarContent, vipCard, vipCrown,
          vipEndDate, vipStatus, vipToRight);
    }
    // Turns the numeric id into its full resource name, for example com.quarevo.user:id/avatar, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

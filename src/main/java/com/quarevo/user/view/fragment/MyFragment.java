/*
 * Builds the personal profile screen: a header filled from the user's account data, order and
 * wallet shortcuts, a two-column grid of supported services and a four-column grid of more
 * options. initView wires every shortcut to one shared click listener and fills the option grid
 * from a list built locally. loadData registers for bus events, asks the presenter for user info
 * or clears the header when logged out, and requests the service grid data. The presenter fills
 * the header through setUserinfo. String events on the bus, including the one the pull-to-refresh
 * gesture posts, trigger the same reloads, and pull-to-refresh stays enabled only while a user is
 * logged in.
 */
package com.quarevo.user.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.MoreOption;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.databinding.MyFragmentBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.BindInvitorActivity;
import com.quarevo.user.view.activity.CaptainApplyActivity;
import com.quarevo.user.view.activity.CoinActivity;
import com.quarevo.user.view.activity.CouponCashActivity;
import com.quarevo.user.view.activity.CouponCenterActivity;
import com.quarevo.user.view.activity.FeedbackActivity;
import com.quarevo.user.view.activity.FollowServiceActivity;
import com.quarevo.user.view.activity.GiftOrderActivity;
import com.quarevo.user.view.activity.GiftServiceForwardRecordActivity;
import com.quarevo.user.view.activity.GroupBuyBuyerOrderActivity;
import com.quarevo.user.view.activity.IncomeActivity;
import com.quarevo.user.view.activity.IntegralBillActivity;
import com.quarevo.user.view.activity.InviteActivity;
import com.quarevo.user.view.activity.LoginActivity;
import com.quarevo.user.view.activity.MealOrderActivity;
import com.quarevo.user.view.activity.MyCommentActivity;
import com.quarevo.user.view.activity.PartnerFindActivity;
import com.quarevo.user.view.activity.RechargeActivity;
import com.quarevo.user.view.activity.ReportCenterActivity;
import com.quarevo.user.view.activity.ServiceDetailActivity;
import com.quarevo.user.view.activity.ServiceExchangeActivity;
import com.quarevo.user.view.activity.ServiceOrderActivity;
import com.quarevo.user.view.activity.SettingsActivity;
import com.quarevo.user.view.activity.ShopOrderActivity;
import com.quarevo.user.view.activity.VipActivity;
import com.quarevo.user.view.adapter.MoreOptionAdapter;
import com.quarevo.user.view.adapter.SupportServiceAdapter;
import com.quarevo.user.view.presenter.MyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的界面
 *
 * @ClassName: MyFragment
 */
public class MyFragment extends BaseFragment<MyFragmentBinding, MyPresenter> {

    /**
     * Adapter for the more-options grid; its items come only from getOptionMenu.
     */
    private MoreOptionAdapter optionAdapter;
    /**
     * Public, so code outside this fragment can reach the service grid; its data arrives through
     * the presenter.
     */
    public SupportServiceAdapter serviceAdapter;

    @Override
    public void initView() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Refreshing does not call the presenter directly. It posts the user-info event, which
        // this fragment's own subscriber handles, so a pull and events from other screens share
        // one reload path.
        binding.refreshLayout.setOnRefreshListener(() -> EventBus.getDefault()
                .post("event_refresh_userinfo"));

        // All shortcut views share one listener that dispatches on view id; a view not registered
        // here never reaches that switch, even if it has a case there.
        binding.serviceOrder.setOnClickListener(onClick);
        binding.mealOrder.setOnClickListener(onClick);
        binding.mallOrder.setOnClickListener(onClick);
        binding.groupBuyOrder.setOnClickListener(onClick);
        binding.balanceView.setOnClickListener(onClick);
        binding.integralView.setOnClickListener(onClick);
        binding.qingCoinView.setOnClickListener(onClick);
        binding.settings.setOnClickListener(onClick);
        binding.myIncome.setOnClickListener(onClick);
        binding.vipCard.setOnClickListener(onClick);
        binding.myCoupon.setOnClickListener(onClick);
        binding.login.setOnClickListener(onClick);
        binding.inviteUser.setOnClickListener(onClick);
        binding.invite.setOnClickListener(onClick);
        binding.serviceExchange.setOnClickListener(onClick);
        binding.giftOrder.setOnClickListener(onClick);

        // Supported services are laid out two per row.
        binding.supportServiceRv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        serviceAdapter = new SupportServiceAdapter();
        // Opens the detail screen for the tapped service, passing its numeric id as a string
        // together with its type.
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> ServiceDetailActivity
                .goIntent(mActivity, String.valueOf(serviceAdapter.getData().get(position).getId()), serviceAdapter.getData()
                        .get(position).getType()));
        binding.supportServiceRv.setAdapter(serviceAdapter);
        // Adds 10 dp of spacing between grid cells.
        binding.supportServiceRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10)));

        // The more-options grid shows four entries per row, so the eight built entries fill two
        // rows.
        binding.moreOptionRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        optionAdapter = new MoreOptionAdapter();
        optionAdapter.addData(getOptionMenu());
        // Dispatches on the option's display name, so every label in getOptionMenu must match a
        // case here character for character; a name without a case does nothing.
        optionAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (optionAdapter.getItem(position).getName()) {
                case "领券中心":
                    startActivity(CouponCenterActivity.class);
                    break;
                case "申请团长":
                    startActivity(CaptainApplyActivity.class);
                    break;
                case "转赠记录":
                    startActivity(GiftServiceForwardRecordActivity.class);
                    break;
                case "意见反馈":
                    startActivity(FeedbackActivity.class);
                    break;
                case "加盟合伙人":
                    startActivity(PartnerFindActivity.class);
                    break;
                case "我的评价":
                    startActivity(MyCommentActivity.class);
                    break;
                case "联系客服":
                    // Contact service opens no screen; it asks the presenter for the service phone
                    // number.
                    mPresenter.selectServicePhone();
                    break;
                case "订单投诉":
                    startActivity(ReportCenterActivity.class);
                    break;
                case "我的收藏":
                    startActivity(FollowServiceActivity.class);
                    break;
            }
        });
        binding.moreOptionRv.setAdapter(optionAdapter);
    }

    @Override
    public MyPresenter getPresenter() {
        return new MyPresenter(this);
    }

    @Override
    public void loadData() {
        EventBus.getDefault().register(this);
        // When logged out, no request is made; setUserinfo(null) resets the header and disables
        // refresh.
        if (UserUtils.getInstance().isLogin()) {
            mPresenter.selectUserinfo();
        } else {
            setUserinfo(null);
        }
        // The service grid is requested whether or not a user is logged in.
        mPresenter.selectSupportData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // Sizes the placeholder view to the status bar so the header content starts below the
        // system bar.
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Ends the pull-to-refresh spinner whenever the base class ends its loading state, whether
        // the request succeeded or failed.
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Maps each shortcut view id to the screen it opens; an id without a case does nothing.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.serviceOrder:
                    startActivity(ServiceOrderActivity.class);
                    break;
                case R.id.mealOrder:
                    startActivity(MealOrderActivity.class);
                    break;
                case R.id.mallOrder:
                    startActivity(ShopOrderActivity.class);
                    break;
                case R.id.giftOrder:
                    startActivity(GiftOrderActivity.class);
                    break;
                case R.id.groupBuyOrder:
                    startActivity(GroupBuyBuyerOrderActivity.class);
                    break;
                case R.id.settings:
                    startActivity(SettingsActivity.class);
                    break;
                case R.id.vipCard:
                    startActivity(VipActivity.class);
                    break;
                case R.id.myIncome:
                    startActivity(IncomeActivity.class);
                    break;
                case R.id.balanceView:
                    startActivity(RechargeActivity.class);
                    break;
                case R.id.integralView:
                    startActivity(IntegralBillActivity.class);
                    break;
                case R.id.qingCoinView:
                    startActivity(CoinActivity.class);
                    break;
                case R.id.myCoupon:
                    startActivity(CouponCashActivity.class);
                    break;
                case R.id.login:
                    startActivity(LoginActivity.class);
                    break;
                case R.id.inviteUser:
                    startActivity(BindInvitorActivity.class);
                    break;
                case R.id.invite:
                    startActivity(InviteActivity.class);
                    break;
                case R.id.serviceExchange:
                    startActivity(ServiceExchangeActivity.class);
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String event) {
        // The user-info event and the three follow events all reload the header in the same way as
        // loadData. An unmatched string falls through without effect.
        switch (event) {
            case "event_refresh_userinfo":
            case "event_refresh_follow_tech":
            case "event_refresh_follow_service":
            case "event_refresh_follow_merchant":
                if (UserUtils.getInstance().isLogin()) {
                    mPresenter.selectUserinfo();
                } else {
                    setUserinfo(null);
                }
                break;
            case "event_refresh_give_count_ui":
                // Only redraws the service grid from the data it already holds, with no new
                // request.
                serviceAdapter.notifyDataSetChanged();
                break;
            case "event_personal_support_status_change":
            // Support status changes and service changes both fetch the service grid again.
            case "event_refresh_service":
                mPresenter.selectSupportData();
                break;
        }
    }

    /**
     * With data, fills the header, shows the profile block and hides the login button; with null
     * it does the reverse and blanks every amount and count.
     */
    public void setUserinfo(Userinfo data) {
        // Pull-to-refresh follows login state, so it is off while logged out; the null branch
        // below also turns it off even when a user is logged in.
        binding.refreshLayout.setEnabled(UserUtils.getInstance().isLogin());
        if (data != null) {
            Glide.with(this).load(data.getAvatar()).placeholder(R.mipmap.ic_launcher)
                    .into(binding.avatar);
            binding.basicInfoView.setVisibility(View.VISIBLE);
            binding.login.setVisibility(View.GONE);
            binding.displayName.setText(data.getDisplayName());
            // An isMember value of 1 shows the lifetime membership texts; any other value shows
            // the texts inviting the user to join.
            if (data.getIsMember() == 1) {
                binding.vipStatus.setText("会员终身有效");
                binding.vipEndDate.setText("已开通会员 终身有效");
            } else {
                binding.vipStatus.setText("未开通VIP");
                binding.vipEndDate.setText("开通会员尊享更多优惠折扣");
            }
            // Balance, points and coins all go through the shared money formatter; the coupon
            // count is shown as a plain integer.
            binding.balance.setText(StringUtils.moneyFormat(data.getAccount()));
            // The income shortcut and its amount appear only when getIsPartner or getIsCaptain
            // returns 1; otherwise the shortcut is hidden and the income text is left unchanged.
            if (data.getIsPartner() == 1 || data.getIsCaptain() == 1) {
                binding.myIncome.setVisibility(View.VISIBLE);
                binding.income.setText(StringUtils.moneyFormat(data.getShareAccount()));
            } else {
                binding.myIncome.setVisibility(View.GONE);
            }
            binding.couponNumber.setText(String.valueOf(data.getCoupon()));
            binding.integral.setText(StringUtils.moneyFormat(data.getPoint()));
            binding.qingCoin.setText(StringUtils.moneyFormat(data.getBeans()));
            // The bind-inviter entry appears only when both pid and saleId are 0; any nonzero
            // value hides it.
            if (data.getPid() == 0 && data.getSaleId() == 0) {
                binding.inviteUser.setVisibility(View.VISIBLE);
            } else {
                binding.inviteUser.setVisibility(View.GONE);
            }
        } else {
            binding.refreshLayout.setEnabled(false);
            // Resource id 0 removes the current avatar image without loading a placeholder.
            binding.avatar.setImageResource(0);
            binding.basicInfoView.setVisibility(View.GONE);
            binding.login.setVisibility(View.VISIBLE);
            binding.myIncome.setVisibility(View.GONE);
            binding.balance.setText(null);
            binding.income.setText(null);
            binding.couponNumber.setText(null);
            binding.integral.setText(null);
            binding.qingCoin.setText(null);
            binding.vipEndDate.setText(null);
            binding.inviteUser.setVisibility(View.GONE);
        }
    }

    /**
     * 获取更多选项
     */
    private List<MoreOption> getOptionMenu() {
        // Builds the fixed option list once from initView; its order is the order of the grid, and
        // each name must match a case in the click switch.
        List<MoreOption> optionList = new ArrayList<>();

        MoreOption zengzhuanjilu = new MoreOption();
        zengzhuanjilu.setIcon(R.mipmap.ic_my_forward_record);
        zengzhuanjilu.setName("转赠记录");
        optionList.add(zengzhuanjilu);

        MoreOption myCollect = new MoreOption();
        myCollect.setIcon(R.mipmap.ic_my_collect);
        myCollect.setName("我的收藏");
        optionList.add(myCollect);

        MoreOption yijianfankui = new MoreOption();
        yijianfankui.setIcon(R.mipmap.ic_my_more_function4);
        yijianfankui.setName("领券中心");
        optionList.add(yijianfankui);

        MoreOption wodepingjia = new MoreOption();
        wodepingjia.setIcon(R.mipmap.ic_my_more_function6);
        wodepingjia.setName("我的评价");
        optionList.add(wodepingjia);

        MoreOption jiameihezuoren = new MoreOption();
        jiameihezuoren.setIcon(R.mipmap.ic_my_partner);
        jiameihezuoren.setName("加盟合伙人");
        optionList.add(jiameihezuoren);

        MoreOption feedback = new MoreOption();
        feedback.setIcon(R.mipmap.ic_my_feedback);
        feedback.setName("意见反馈");
        optionList.add(feedback);

        MoreOption lianxikefu = new MoreOption();
        lianxikefu.setIcon(R.mipmap.ic_my_customer_service);
        lianxikefu.setName("联系客服");
        optionList.add(lianxikefu);

        MoreOption dingdandouzhu = new MoreOption();
        dingdandouzhu.setIcon(R.mipmap.ic_my_report);
        dingdandouzhu.setName("订单投诉");
        optionList.add(dingdandouzhu);

        // Returns a new list on each call, which the adapter receives through addData.
        return optionList;
    }
}

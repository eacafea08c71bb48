/*
 * Shows the user's order complaints in three swipeable tabs, each a ReportRecordFragment given a
 * different status argument, in a ViewPager tied to a MagicIndicator title strip. Opening requires
 * a login. The title-bar menu opens a dialog explaining that a complaint starts from an order, and
 * confirming it opens ServiceOrderActivity. mTitles and the fragment list are matched by position,
 * so both must keep the same order and length.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.adapter.FragmentAdapter;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.ReportCenterActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.fragment.ReportRecordFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

public class ReportCenterActivity extends BaseActivity<ReportCenterActivityBinding, BasePresenter> {

    /**
     * Tab labels by position; getCount uses this length, so it must equal the number of fragments
     * added in initFragment.
     */
    private String[] mTitles = {"全部投诉", "待处理", "已处理"};
    private ApplicationDialog mPublishReportDialog;

    @Override
    public boolean getIntentData() {
        // Without a login the screen shows a toast, opens the login screen, finishes itself and
        // returns false instead of the base result.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        initFragment();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("订单投诉")
                .showBottomShadow(0)
                .setMenuText("发布投诉")
                .setMenuClickListener(view -> buildPublishReportDialog())
                .builder();
    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // Arguments 99, 0 and 1 pair by position with the first, second and third titles.
        fragments.add(ReportRecordFragment.setArgument(99));
        fragments.add(ReportRecordFragment.setArgument(0));
        fragments.add(ReportRecordFragment.setArgument(1));
        FragmentAdapter adapter = new FragmentAdapter(fragments, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three fragments alive while swiping between
        // tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        //魔术指示器
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTypefaceMode(Typeface.BOLD);
                colorTransitionPagerTitleView.setText(mTitles[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setMinScale(0.9f);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(ReportCenterActivity.this, R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(ReportCenterActivity.this, R.color.black));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title jumps to its page; ViewPagerHelper.bind below makes the
                        // indicator follow swipes too.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of the fixed 30dp width set below instead of matching
                // each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(ReportCenterActivity.this, R.color.colorPrimary));
                indicator.setRoundRadius(20);
                indicator.setLineHeight(DisplayUtils.dp2px(2.5f));
                indicator.setLineWidth(DisplayUtils.dp2px(30));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void buildPublishReportDialog() {
        // Uses the shopping_car_delete_dialog_view layout, replacing its message and confirm
        // label; cancel only dismisses, while confirm dismisses and then opens
        // ServiceOrderActivity to pick an order.
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.shopping_car_delete_dialog_view, null);
        TextView content = dialogView.findViewById(R.id.content);
        content.setText("投诉需选择订单，请在订单详情中选择订单进行投诉");

        TextView confirmView = dialogView.findViewById(R.id.confirm);
        confirmView.setText("确认发布");

        dialogView.findViewById(R.id.cancel).setOnClickListener(v -> mPublishReportDialog.dismiss());
        confirmView.setOnClickListener(v -> {
            mPublishReportDialog.dismiss();
            startActivity(ServiceOrderActivity.class);
        });
        // Not cancellable, so only the cancel or confirm buttons close the dialog.
        mPublishReportDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(dialogView)
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }
}

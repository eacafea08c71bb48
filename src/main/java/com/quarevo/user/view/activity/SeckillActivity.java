/*
 * Shows flash-sale services for a selectable time slot. A horizontal list holds the time slots and
 * a vertical list holds the services of the checked slot. loadData asks the presenter for the time
 * configuration. onRefresh reads the checked slot from timeAdapter, so timeAdapter must already
 * hold an entry at its checked index before a refresh, a slot tap or a service tap. A
 * pull-to-refresh, a slot change or a load-more each request service pages, using pageNo as the
 * shared page counter.
 */
package com.quarevo.user.view.activity;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.SeckillService;
import com.quarevo.user.bean.SeckillTime;
import com.quarevo.user.databinding.SeckillActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.SeckillAdapter;
import com.quarevo.user.view.adapter.SeckillTimeAdapter;
import com.quarevo.user.view.presenter.SeckillPresenter;

import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

public class SeckillActivity extends BaseActivity<SeckillActivityBinding, SeckillPresenter> {

    @Override
    public void initTitle() {
        new NavigationBar.Builder(this)
                .setToolbarBack(R.color.color_ff4747)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("限时秒杀")
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .builder();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull-to-refresh takes the same path as choosing a slot: page 1 of the checked slot.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.seckillServiceRv.setLayoutManager(new LinearLayoutManager(this));
        binding.seckillTimeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        timeAdapter = new SeckillTimeAdapter();
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the slot that is already checked does nothing. Any other slot becomes
            // checked and reloads from page 1.
            if (position == timeAdapter.getCheckedIndex()) {
                return;
            }
            timeAdapter.setCheckedIndex(position);
            onRefresh();
        });
        binding.seckillTimeRv.setAdapter(timeAdapter);
        seckillAdapter = new SeckillAdapter();
        seckillAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // pageNo is incremented before the request, so page 1 is followed by page 2.
            pageNo++;
            mPresenter.selectSeckillService(pageNo);
        });
        seckillAdapter.setOnItemClickListener((adapter, view, position) -> {
            SeckillService seckillService = seckillAdapter.getData().get(position);
            // Pairs the tapped service with the slot checked at the moment of the tap.
            SeckillTime seckillTime = timeAdapter.getData().get(timeAdapter.getCheckedIndex());
            Date now = new Date();
            String today = DateUtils.yyyymmddSdf.format(now);
            long time = now.getTime();
            long endTime = 0;

            try {
                // The slot's end time is joined to today's date and parsed with dateSdf. If
                // parsing fails, endTime stays 0, which always counts as ended.
                endTime = Objects.requireNonNull(DateUtils.dateSdf.parse(today + " " + seckillTime.getEndTime())).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The login check comes before the end-time check, so a logged-out user goes to login
            // even for a sale that has ended.
            if (!UserUtils.getInstance().isLogin()) {
                showToast("请登录");
                startActivity(LoginActivity.class);
                return;
            }
            // A sale whose end moment today is already past shows a toast instead of opening the
            // detail screen.
            if (endTime < time) {
                showToast("秒杀已结束");
                return;
            }
            SeckillServiceDetailActivity.goIntent(this, String.valueOf(seckillService.getId()));
        });
        binding.seckillServiceRv.setAdapter(seckillAdapter);
        binding.seckillServiceRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .thickness((int) DisplayUtils.dp2px(10))
                .color(Color.TRANSPARENT)
                .lastLineVisible(true)
                .create());
    }

    private int pageNo = 1;
    public SeckillAdapter seckillAdapter;
    public SeckillTimeAdapter timeAdapter;

    @Override
    public SeckillPresenter getPresenter() {
        return new SeckillPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.selectSeckillTimeConfig();
    }

    public void onRefresh() {
        // The adapter receives the checked slot before page 1 is requested, so the rows it shows
        // belong to that slot.
        seckillAdapter.setSeckillTime(timeAdapter.getData().get(timeAdapter.getCheckedIndex()));
        pageNo = 1;
        mPresenter.selectSeckillService(pageNo);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Besides the base class's dismiss, this also stops the pull-to-refresh spinner.
        binding.refreshLayout.setRefreshing(false);
    }
}

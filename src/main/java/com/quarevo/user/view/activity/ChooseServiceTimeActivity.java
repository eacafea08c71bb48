/*
 * Lets a signed-in user pick a service date and then a time slot for one or more services,
 * optionally for a given technician, and returns the confirmed time string. Dates load first from
 * the service ids. Each date choice, including the automatic choice of the first date, requests
 * that date's slots, and the slot reply also marks the date busy when no slot is free. Confirming
 * builds a date-and-time string and passes it, with the parsed service ids and stored coordinates,
 * to the presenter. onTimeCanChoose puts the time under EXTRA_TIME with RESULT_OK and finishes.
 */
package com.quarevo.user.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.bean.MDate;
import com.quarevo.user.bean.MTime;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.databinding.ChooseServiceTimeActivityBinding;
import com.quarevo.user.network.params.CheckTimeParams;
import com.quarevo.user.network.params.ServiceId;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.DateAdapter;
import com.quarevo.user.view.adapter.OrderServiceTimeAdapter;
import com.quarevo.user.view.presenter.ChooseServiceTimePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 选择服务时间
 * <p>
 * ================================================
 */
public class ChooseServiceTimeActivity extends BaseActivity<ChooseServiceTimeActivityBinding, ChooseServiceTimePresenter> {
    private static final String EXTRA_SERVICE_IDS = "extra_service_ids";
    private static final String EXTRA_TECH_ID = "extra_tech_id";
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";
    public static final String EXTRA_TIME = "extra_time";

    private DateAdapter dateAdapter;
    private OrderServiceTimeAdapter timeAdapter;

    /**
     * Opens the picker with no merchant or technician; the 0 ids hide the tip view and make
     * selectTimeList use the service-based query.
     */
    public static final void goIntent(Activity activity, String serviceIds, int requestCode) {
        goIntent(activity, serviceIds, 0, 0, requestCode);
    }

    /**
     * Starts the picker for a result; serviceIds is a comma-separated id list that checkTime later
     * splits and parses, and both ids must be non-zero for the technician-specific slot query.
     */
    public static final void goIntent(Activity activity, String serviceIds, long merchantId, long techId, int requestCode) {
        Intent intent = new Intent(activity, ChooseServiceTimeActivity.class);
        intent.putExtra(EXTRA_SERVICE_IDS, serviceIds);
        intent.putExtra(EXTRA_TECH_ID, techId);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        activity.startActivityForResult(intent, requestCode);
    }

    private String serviceIds;

    /**
     * Read in getIntentData with 0 as the default; 0 means no technician or merchant was passed.
     */
    private long techId;
    private long merchantId;

    /**
     * 获取上一个页面传递过来的数据
     *
     * @return 是否获取成功
     */
    @Override
    public boolean getIntentData() {
        // The login check comes first: a signed-out user is sent to LoginActivity, this screen
        // closes, and false reports that the data was not obtained.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        serviceIds = getIntent().getStringExtra(EXTRA_SERVICE_IDS);
        techId = getIntent().getLongExtra(EXTRA_TECH_ID, 0);
        merchantId = getIntent().getLongExtra(EXTRA_MERCHANT_ID, 0);
        // Without service ids neither the date query nor the time query can be built, so the
        // screen closes.
        if (TextUtils.isEmpty(serviceIds)) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // The tip view is shown only when a technician id was passed.
        binding.tipView.setVisibility(techId == 0 ? View.GONE : View.VISIBLE);
        binding.dateRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        dateAdapter = new DateAdapter();
        // Choosing a date moves the check mark and requests that date's slots;
        // onGetTimeListSuccess then clears any chosen time.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            dateAdapter.setCheckedIndex(position);
            selectTimeList();
        });
        //设置日期分割线
        binding.dateRv.setAdapter(dateAdapter);
        // Transparent 15dp spacing, drawn before the first date and after the last one as well.
        RecyclerViewDecoration dateDecoration = new RecyclerViewDecoration.Builder(this)
                .mode(1)
                .thickness((int) DisplayUtils.dp2px(15))
                .color(Color.TRANSPARENT)
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.dateRv.addItemDecoration(dateDecoration);

        binding.timeRv.setLayoutManager(new GridLayoutManager(this, 5));
        timeAdapter = new OrderServiceTimeAdapter();
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            MTime mTime = timeAdapter.getData().get(position);
            // 状态 0 为可选
            if (mTime.getStatus() != 0) {
                return;
            }
            timeAdapter.setCheckedIndex(position);
        });
        binding.timeRv.setAdapter(timeAdapter);

        binding.updateConfirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // -1 means nothing is checked, so both a date and a time must be chosen before the
                // request is sent.
                if (dateAdapter.getCheckedIndex() == -1) {
                    showToast("请选择日期");
                    return;
                }
                if (timeAdapter.getCheckedIndex() == -1) {
                    showToast("请选择时间");
                    return;
                }

                MTime mTime = timeAdapter.getData().get(timeAdapter.getCheckedIndex());
                if (mTime.getStatus() == 0) {
                    // Joins the date text, a space, the slot time and ":00"; a slot of 09:30 gives
                    // the date followed by " 09:30:00".
                    checkTime(dateAdapter.getItem(dateAdapter.getCheckedIndex()).getDate() + " " + timeAdapter.getItem(timeAdapter.getCheckedIndex()).getTime() + ":00");
                } else {
                    showToast("忙时不可选择");
                }
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("选择服务时间")
                .showBottomShadow(View.GONE)
                .builder();
    }

    @Override
    public ChooseServiceTimePresenter getPresenter() {
        return new ChooseServiceTimePresenter(this);
    }

    /**
     * 获取数据
     */
    @Override
    public void loadData() {
        mPresenter.selectServiceDate(serviceIds);
    }

    /**
     * 刷新日期列表
     *
     * @param dateList 日期列表
     */
    public void onGetDateListSuccess(List<String> dateList) {
        // The old dates are cleared and redrawn first, so a null list leaves the date row empty.
        dateAdapter.getData().clear();
        dateAdapter.notifyDataSetChanged();
        if (dateList != null) {
            List<MDate> list = new ArrayList<>();
            for (int i = 0; i < dateList.size(); i++) {
                MDate mDate = new MDate(dateList.get(i));
                list.add(mDate);
            }
            dateAdapter.addData(list);
        }
        // The first date is checked automatically and its slots requested; when there are no
        // dates, no time query is sent.
        if (dateAdapter.getItemCount() > 0) {
            dateAdapter.setCheckedIndex(0);
            selectTimeList();
        }
    }

    /**
     * 刷新时间列表
     *
     * @param timeList 时间列表
     */
    public void onGetTimeListSuccess(List<MTime> timeList) {
        timeAdapter.getData().clear();
        // The selection is reset because an index from the previous date's slots could point at a
        // different or missing slot in the new list.
        timeAdapter.setCheckedIndex(-1);
        timeAdapter.notifyDataSetChanged();
        if (timeList != null) {
            timeAdapter.addData(timeList);
        }

        // 更新日期是否繁忙
        DateAdapter dateAdapter = this.dateAdapter;
        // The result is applied to whichever date is checked at this moment.
        MDate mDate = dateAdapter.getItem(dateAdapter.getCheckedIndex());

        mDate.setBusy(isBusy(timeAdapter.getData()));
        dateAdapter.notifyItemChanged(dateAdapter.getCheckedIndex());
    }

    /**
     * 时间可选择
     *
     * @param serviceTime 确认服务时间
     */
    public void onTimeCanChoose(String serviceTime) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TIME, serviceTime);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 获取时间列表
     */
    private void selectTimeList() {
        // Only when both the technician and merchant ids are non-zero is the technician's own
        // schedule queried; otherwise the slots come from the service ids alone.
        if (techId != 0 && merchantId != 0) {
            mPresenter.selectTechTimeList(merchantId, techId, dateAdapter.getItem(dateAdapter.getCheckedIndex()).getDate());
        } else {
            mPresenter.selectTimeList(serviceIds, dateAdapter.getItem(dateAdapter.getCheckedIndex()).getDate());
        }
    }

    /**
     * 时间是否繁忙
     *
     * @param timeList 时间类
     * @return 是否繁忙
     */
    private boolean isBusy(List<MTime> timeList) {
        int busyTime = 0;
        for (int i = 0; i < timeList.size(); i++) {
            if (timeList.get(i).getStatus() != 0) {
                busyTime += 1;
            }
        }

        // True only for a non-empty list in which every slot has a non-zero status: statuses 1, 2,
        // 1 give 3 busy of 3, so true. An empty list gives 0 == 0 but returns false.
        return timeList.size() == busyTime && timeList.size() != 0;
    }

    /**
     * Builds the availability request from the chosen time, the technician id (0 when none was
     * passed), one ServiceId per comma-separated piece of serviceIds, each of which must parse as
     * a long, and the coordinates held in Constant. The time string is also passed on separately.
     */
    private void checkTime(String serviceTime) {
        CheckTimeParams params = new CheckTimeParams();
        params.setServiceTime(serviceTime);
        params.setWorkUserId(techId);
        List<String> serviceIdList = StringUtils.split(serviceIds, ",");
        List<ServiceId> list = new ArrayList<>();
        for (int i = 0; i < serviceIdList.size(); i++) {
            ServiceId serviceId = new ServiceId();
            serviceId.setServiceId(Long.parseLong(serviceIdList.get(i)));
            list.add(serviceId);
        }
        params.setServiceIds(list);
        params.setLat(Constant.latitude);
        params.setLng(Constant.longitude);
        mPresenter.checkTime(params, serviceTime);
    }
}

/*
 * Shows the delivery trail of a points order: the order arrives as a serialized extra, its carrier
 * and tracking number are shown and can be copied, and the tracking number is passed to the
 * presenter, which calls back into onGetLogisticsSuccess with the entries. getIntentData stops
 * early, without reading the extra, when the user is not logged in, so the later methods rely on
 * order having been set there.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.IntegralOrder;
import com.quarevo.user.bean.Logistics;
import com.quarevo.user.databinding.OrderLogisticsActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.OrderLogisticsAdapter;
import com.quarevo.user.view.presenter.OrderLogisticsPresenter;

import java.util.List;

public class OrderLogisticsActivity extends BaseActivity<OrderLogisticsActivityBinding, OrderLogisticsPresenter> {
    private static final String EXTRA_ORDER = "extra_order";

    private IntegralOrder order;
    private OrderLogisticsAdapter logisticsAdapter;

    private View emptyView;

    /**
     * Hands the order over as a Serializable extra under EXTRA_ORDER, the key getIntentData reads
     * it back from.
     */
    public static final void goIntent(Context context, IntegralOrder order) {
        Intent intent = new Intent(context, OrderLogisticsActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // The login check comes before the extra is read; a logged-out user is sent to
        // LoginActivity and this screen is finished.
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        order = (IntegralOrder) getIntent().getSerializableExtra(EXTRA_ORDER);
        if (order == null) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // The carrier line is only filled when a tracking number exists; otherwise the layout's
        // own text stays.
        if (!TextUtils.isEmpty(order.getDeliveryNo()))
            binding.logistics.setText(order.getDeliveryType() + " " + order.getDeliveryNo());
        binding.logisticsRv.setLayoutManager(new LinearLayoutManager(this));
        logisticsAdapter = new OrderLogisticsAdapter();
        binding.logisticsRv.setAdapter(logisticsAdapter);

        binding.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies carrier and number joined by a colon, whether or not a tracking number is
                // present.
                StringUtils.copy(OrderLogisticsActivity.this, order.getDeliveryType() + ":" + order.getDeliveryNo());
                showToast("复制成功");
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("查看物流")
                .builder();
    }

    @Override
    public OrderLogisticsPresenter getPresenter() {
        return new OrderLogisticsPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.selectLogistics(order.getDeliveryNo());
    }

    /**
     * Rebuilds the list on each call: old entries are cleared first, so results replace rather
     * than accumulate.
     */
    public void onGetLogisticsSuccess(List<Logistics> data) {
        logisticsAdapter.getData().clear();
        if (data != null) logisticsAdapter.addData(data);
        logisticsAdapter.notifyDataSetChanged();
        // Any footer left by an earlier empty result is removed before deciding again, so repeated
        // empty results never stack two placeholders.
        if (emptyView != null) {
            logisticsAdapter.removeFooterView(emptyView);
        }
        // With a null or empty result the adapter holds nothing, and a placeholder footer with an
        // empty-trail message is added.
        if (logisticsAdapter.getData().size() == 0) {
            emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, binding.logisticsRv, false);
            TextView emptyText = emptyView.findViewById(R.id.empty_text);
            emptyText.setText("暂无物流信息！");
            logisticsAdapter.addFooterView(emptyView);
        }
    }
}

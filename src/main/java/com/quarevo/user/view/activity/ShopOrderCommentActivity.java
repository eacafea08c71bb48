/*
 * Lets the user rate one mall order. goIntent passes an IntegralOrder as a Serializable extra, and
 * getIntentData restores it after a login check and closes the screen if it is absent. initView
 * shows the order's image and name and wires the rating bar and the submit button. Submitting
 * hands the order id and the current rating to ShopOrderCommentPresenter, which getPresenter
 * supplies.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.IntegralOrder;
import com.quarevo.user.databinding.ShopOrderCommentActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.presenter.ShopOrderCommentPresenter;

public class ShopOrderCommentActivity extends BaseActivity<ShopOrderCommentActivityBinding, ShopOrderCommentPresenter> {

    private static final String EXTRA_ORDER = "extra_order";

    private IntegralOrder order;

    public static void goIntent(Context context, IntegralOrder order){
        Intent intent = new Intent(context, ShopOrderCommentActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        if (!UserUtils.getInstance().isLogin()) {
            showToast("请登录");
            startActivity(LoginActivity.class);
            finish();
            return false;
        }
        // The extra is null when it is absent. The order is later dereferenced in initView and in
        // the submit handler without any null check, which is why this guard exists.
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
        Glide.with(this).load(order.getImage()).placeholder(R.drawable.image_placeholder).into(binding.goodAvatar);
        binding.goodName.setText(order.getName());

        binding.ratingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            // The rating is truncated before matching, so 2.5 gives 2 and the negative label. A
            // value below 1 matches no case and leaves the previous text.
            switch ((int) rating) {
                case 1:
                case 2:
                    binding.ratingBarDesc.setText("差评");
                    break;
                case 3:
                    binding.ratingBarDesc.setText("中评");
                    break;
                case 4:
                case 5:
                    binding.ratingBarDesc.setText("好评");
                    break;
            }
        });
        binding.comment.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The presenter receives the truncated integer rating; for example, 4.5 stars is
                // sent as 4.
                mPresenter.publishComment(order.getId(), (int) binding.ratingBar.getRating());
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("商品评价")
                .builder();
    }

    @Override
    public ShopOrderCommentPresenter getPresenter() {
        return new ShopOrderCommentPresenter(this);
    }

}

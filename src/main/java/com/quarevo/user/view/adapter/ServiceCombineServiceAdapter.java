/*
 * Binds one service card in the combined-service grid: image, name and a promotion line. The
 * promotion line is chosen from the service's flags and the app-wide counters in Constant.
 * Services in the free-order scheme show how many free-order uses remain, plus an order reward
 * while uses remain. Other services show a first-order reduction when one is set.
 */
package com.quarevo.user.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.constant.Constant;

public class ServiceCombineServiceAdapter extends BaseQuickAdapter<MServiceDetail, BaseViewHolder> {

    public ServiceCombineServiceAdapter() {
        super(R.layout.service_combine_service_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MServiceDetail mServiceDetail) {
        //规格图片/服务图片
        String img = TextUtils.isEmpty(mServiceDetail.getChooseImg()) ?
                mServiceDetail.getImage() : mServiceDetail.getChooseImg();
        // The chosen spec image is used; the service image is used only when the chosen image is
        // null or empty.
        Glide.with(getContext())
                .load(img)
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) baseViewHolder.getView(R.id.serviceImage));
        //服务名
        baseViewHolder.setText(R.id.serviceName, mServiceDetail.getServiceName());
        // A getIsGive of 1 marks a service in the free-order scheme; any other value takes the
        // reduction branch.
        if (mServiceDetail.getIsGive() == 1) {
            //可以参与免单
            if (Constant.maxGiveCount != null) {
                // When maxGiveCount is null, the else branch hides both the reward line and the
                // count.
                baseViewHolder.setGone(R.id.giveCount, false);
                //有免单次数，判断免单次数是否用完
                if (Constant.maxGiveCount - Constant.giveCount > 0) {
                    //免单还没用完
                    baseViewHolder.setVisible(R.id.firstReduce, true);
                    // Remaining uses are the maximum minus the used count, so 3 and 1 leave 2.
                    // Zero or fewer remaining shows the used-up text and hides the reward.
                    baseViewHolder.setText(R.id.firstReduce, "下单收益" +
                            StringUtils.moneyFormat(mServiceDetail.getGiveMoney()) + "元");
                    baseViewHolder.setText(R.id.giveCount,
                            "剩余免单次数：" +
                                    (Constant.maxGiveCount - Constant.giveCount) + "次");
                } else {
                    //免单用完了
                    baseViewHolder.setText(R.id.giveCount, Constant.maxGiveCount + "次免单已用完");
                    // setVisible(false) makes the reward line invisible but keeps its space, while
                    // setGone on the count removes it from the layout.
                    baseViewHolder.setVisible(R.id.firstReduce, false);
                }
            } else {
                baseViewHolder.setVisible(R.id.firstReduce, false);
                baseViewHolder.setGone(R.id.giveCount, true);
            }
        } else {
            //不参与免单
            baseViewHolder.setGone(R.id.giveCount, true);
            // Only a positive reduction is shown; zero or a negative value hides the line.
            if (mServiceDetail.getFirstReduce() > 0) {
                baseViewHolder.setVisible(R.id.firstReduce, true);
                baseViewHolder.setText(R.id.firstReduce, "首单立减" + StringUtils.moneyFormat(mServiceDetail.getFirstReduce()));
            } else {
                baseViewHolder.setVisible(R.id.firstReduce, false);
            }
        }
    }
}

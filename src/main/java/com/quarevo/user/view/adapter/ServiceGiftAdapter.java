/*
 * Lists the extra services and products bundled with a service as "count*name" rows, and totals
 * their quantities for the host. Each Relation carries either a service or a product, chosen by
 * its type constant.
 */
package com.quarevo.user.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;
import com.quarevo.user.bean.MServiceDetail;

/**
 * 赠送的服务
 */
public class ServiceGiftAdapter extends BaseQuickAdapter<MServiceDetail.Relation, BaseViewHolder> {

    public ServiceGiftAdapter() {
        super(R.layout.service_detail_gift_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MServiceDetail.Relation item) {
        // The type decides which nested object is read; e.g. a service relation with count 2 named
        // X shows "2*X".
        if (item.getType() == MServiceDetail.Relation.ITEM_TYPE_SERVICE) {
            helper.setText(R.id.name, item.getService().getCount() + "*" + item.getService().getName());
        } else if (item.getType() == MServiceDetail.Relation.ITEM_TYPE_PRODUCT) {
            helper.setText(R.id.name, item.getProduct().getCount() + "*" + item.getProduct().getName());
        }
    }

    /**
     * 赠送数/服务数
     */
    public int getGiveCount() {
        // Sums the counts across both kinds; e.g. one service relation of 2 plus one product
        // relation of 1 gives 3. Relations of any other type add nothing.
        int giveCount = 0;

        for (int index = 0; index < getData().size(); index++) {
            if (getData().get(index).getType() == MServiceDetail.Relation.ITEM_TYPE_SERVICE) {
                giveCount += getData().get(index).getService().getCount();
            } else if (getData().get(index).getType() == MServiceDetail.Relation.ITEM_TYPE_PRODUCT) {
                giveCount += getData().get(index).getProduct().getCount();
            }
        }

        return giveCount;
    }

}

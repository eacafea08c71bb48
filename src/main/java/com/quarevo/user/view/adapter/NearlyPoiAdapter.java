/*
 * Lists nearby points of interest from the AMap search SDK in pages, showing each title and a
 * detail line.
 */
package com.quarevo.user.view.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.user.R;

public class NearlyPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> implements LoadMoreModule {

    public NearlyPoiAdapter() {
        super(R.layout.choose_address_poi_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.addressTitle, item.getTitle());
        // The detail joins province, city, getAdName and title with no separators, so the title
        // appears both on its own line and at the end of this one.
        helper.setText(R.id.addressDetail, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getTitle());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}

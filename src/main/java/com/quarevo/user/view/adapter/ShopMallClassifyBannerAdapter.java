/*
 * Pages a banner in which each page holds a List<HomeMenu>, shown as a four-column grid backed by
 * ShopMallSecondClassifyAdapter. The selected classify is kept here and handed to each page's
 * inner adapter when the page binds. Because of that, setCheckedClassify calls
 * notifyDataSetChanged so the pages rebuild with the new highlight. Clicks inside a grid reach
 * OnMenuClickListener as a page position plus an item position within that page.
 */
package com.quarevo.user.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class ShopMallClassifyBannerAdapter extends BaseBannerAdapter<List<HomeMenu>> {

    private HomeMenu checkedClassify;
    private OnMenuClickListener onMenuClickListener;

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_mall_second_classify_banner_item_view, parent, false));
    }

    @Override
    protected void bindData(BaseViewHolder<List<HomeMenu>> holder, List<HomeMenu> data, int position, int pageSize) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A new layout manager and inner adapter are built on every bind, so a page always
        // reflects the current checkedClassify and page data.
        viewHolder.integralMallMenuRv.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
        ShopMallSecondClassifyAdapter classifyAdapter = new ShopMallSecondClassifyAdapter(checkedClassify);
        classifyAdapter.addData(data);
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks; when none is set, the click is dropped. Tapping the third item on the second
        // page reports (1, 2).
        classifyAdapter.setOnItemClickListener((adapter, view, p) -> {
            if (onMenuClickListener != null) {
                onMenuClickListener.onMenuClick(position, p);
            }
        });
        viewHolder.integralMallMenuRv.setAdapter(classifyAdapter);
    }

    public class ViewHolder extends BaseViewHolder<List<HomeMenu>> {

        RecyclerView integralMallMenuRv;

        public ViewHolder(View itemView) {
            super(itemView);
            integralMallMenuRv = itemView.findViewById(R.id.integralMallMenuRv);
            // The spacing decoration is added once per holder here rather than in bindData, since
            // adding it on every bind would stack extra spacing on recycled pages.
            integralMallMenuRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10), false));
        }
    }

    public void setCheckedClassify(HomeMenu checkedClassify) {
        this.checkedClassify = checkedClassify;
        notifyDataSetChanged();
    }

    public HomeMenu getCheckedClassify() {
        return checkedClassify;
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    public interface OnMenuClickListener {
        /**
         * menuPosition indexes the page's own list, not the full menu set.
         */
        void onMenuClick(int bannerPosition, int menuPosition);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shop_mall_second_classify_banner_item_view;
    }
}

/*
 * Drives the good list in the mall: it loads the child categories under a parent into a paged
 * banner, and loads goods page by page for the chosen category. selectMallChildClassify stores the
 * banner's adapter in a field, marks the first category as checked, and asks the fragment to
 * refresh. selectGood then reads that adapter for the checked category and the fragment's page and
 * orderBy. For this reason selectMallChildClassify must succeed with at least one category before
 * selectGood runs. Results are written straight into the fragment's binding and adapter.
 */
package com.quarevo.user.view.presenter;

import android.view.View;
import android.widget.FrameLayout;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.bean.IntegralGood;
import com.quarevo.user.bean.ListData;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.adapter.ShopMallClassifyBannerAdapter;
import com.quarevo.user.view.fragment.ShopMallGoodListFragment;
import com.quarevo.user.view.model.ClassifyModel;
import com.quarevo.user.view.model.MallModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopMallGoodListPresenter {

    private final ShopMallGoodListFragment mView;
    private final ClassifyModel classifyModel;
    /**
     * Set only when a child category list comes back non-empty. selectGood dereferences it without
     * a check.
     */
    private ShopMallClassifyBannerAdapter classifyBannerAdapter;
    private final MallModel mallModel;
    /**
     * Fixed page size sent with each goods request. It is also the limit used to tell whether more
     * pages remain.
     */
    private final int pageSize = 20;

    public ShopMallGoodListPresenter(ShopMallGoodListFragment mView) {
        this.mView = mView;
        classifyModel = new ClassifyModel();
        mallModel = new MallModel();
    }

    /**
     * 查询商城子分类
     */
    public void selectMallChildClassify(int parentId) {

        Map<String, String> map = new HashMap<>();
        // The parent id is sent as pid to fetch only the children of that parent.
        map.put("code", "store_type_2");
        map.put("pid", String.valueOf(parentId));

        classifyModel.selectClassify(map, new ResponseCallback<BaseData<List<HomeMenu>>>() {
            @Override
            public void onResponse(BaseData<List<HomeMenu>> data) {

                List<HomeMenu> records = data.getData();

                if (ListUtils.isListNotEmpty(records)) {

                    mView.binding.secondClassifyBanner.setVisibility(View.VISIBLE);

                    // Splits the categories into groups of up to 8, one group per banner page. The
                    // click handler below indexes into these groups.
                    List<List<HomeMenu>> list = ListUtils.splitList(records, 8);

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mView.binding.secondClassifyBanner.getLayoutParams();

                    // The banner is taller when there is more than one group (135dp) and shorter
                    // for a single group (116dp).
                    if (list.size() > 1) {
                        layoutParams.height = (int) DisplayUtils.dp2px(135);
                    } else {
                        layoutParams.height = (int) DisplayUtils.dp2px(116);
                    }

                    classifyBannerAdapter = (ShopMallClassifyBannerAdapter) mView.binding.secondClassifyBanner.getAdapter();
                    // A click maps the group and item index back to the category, marks it as
                    // checked, and has the fragment reload the goods.
                    classifyBannerAdapter.setOnMenuClickListener((groupIndex, itemIndex) -> {
                        classifyBannerAdapter.setCheckedClassify(list.get(groupIndex).get(itemIndex));
                        mView.onRefresh();
                    });
                    mView.binding.secondClassifyBanner.refreshData(list);

                    // The first category is checked by default and a refresh is started, so goods
                    // load as soon as the categories arrive.
                    classifyBannerAdapter.setCheckedClassify(records.get(0));
                    mView.onRefresh();

                } else {
                    // With no child categories the banner is hidden, and the adapter field keeps
                    // whatever value it had before.
                    mView.binding.secondClassifyBanner.setVisibility(View.GONE);
                }

            }
        });
    }

    public void selectGood() {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("pageNum", String.valueOf(mView.page));
        paramMap.put("pageSize", String.valueOf(pageSize));
        paramMap.put("orderBy", String.valueOf(mView.orderBy));

        // Without a checked category, productType is left out of the request.
        if (classifyBannerAdapter.getCheckedClassify() != null) {
            paramMap.put("productType", String.valueOf(classifyBannerAdapter.getCheckedClassify().getId()));
        }

        mallModel.selectIntegralGoods(paramMap, new ResponseCallback<BaseData<ListData<IntegralGood>>>() {
            @Override
            public void onResponse(BaseData<ListData<IntegralGood>> data) {

                // Page 1 means a fresh load, so the old items are cleared before the new ones are
                // added. Later pages are appended.
                if (mView.page == 1) {
                    mView.goodAdapter.getData().clear();
                }

                // Stays 0 when the payload or its records are missing, which then ends paging.
                int size = 0;
                if (data.getData() != null && data.getData().getRecords() != null) {
                    size = data.getData().getRecords().size();
                    mView.goodAdapter.addData(data.getData().getRecords());
                }

                mView.goodAdapter.getLoadMoreModule().loadMoreComplete();

                // A short page means there are no further pages. For example, 13 records is less
                // than 20, so loading more stops. A full page of 20 leaves it open.
                if (size < pageSize) {
                    mView.goodAdapter.getLoadMoreModule().loadMoreEnd(false);
                }

                // The empty view is applied on every response, and it is the adapter's content
                // that decides whether it shows.
                mView.showEmptyView(mView.goodAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.goodAdapter.notifyDataSetChanged();
            }
        });
    }

}

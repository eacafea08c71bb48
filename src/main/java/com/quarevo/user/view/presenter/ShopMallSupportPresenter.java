/*
 * Fills the mall support fragment from two separate requests: a banner list of type 5 for the
 * header, and the top-level store_type_1 categories for its adapter. Each response writes directly
 * into the fragment's header binding or adapter. The two requests share no state and can run in
 * either order.
 */
package com.quarevo.user.view.presenter;

import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.bean.Banner;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.ShopMallSupportFragment;
import com.quarevo.user.view.model.BannerModel;
import com.quarevo.user.view.model.ClassifyModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopMallSupportPresenter {

    private final ShopMallSupportFragment mView;
    private final ClassifyModel classifyModel;
    private final BannerModel bannerModel;

    public ShopMallSupportPresenter(ShopMallSupportFragment mView) {
        this.mView = mView;
        bannerModel = new BannerModel();
        classifyModel = new ClassifyModel();
    }

    public void selectBanner() {

        Map<String, String> map = new HashMap<>();
        map.put("type", "5");

        bannerModel.selectBanner(map, new ResponseCallback<BaseData<List<Banner>>>() {
            @Override
            public void onResponse(BaseData<List<Banner>> data) {

                // The banner is shown only when the list has items. A null or empty list hides it.
                if (ListUtils.isListNotEmpty(data.getData())) {
                    mView.headerViewBinding.integralMallBanner.setVisibility(View.VISIBLE);
                    // The banner data is set with null as its second argument.
                    mView.headerViewBinding.integralMallBanner.setData(data.getData(), null);
                } else {
                    mView.headerViewBinding.integralMallBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    public void selectMallParentClassify() {

        Map<String, String> map = new HashMap<>();
        map.put("code", "store_type_1");

        classifyModel.selectClassify(map, new ResponseCallback<BaseData<List<HomeMenu>>>() {
            @Override
            public void finish() {
                // This method opens no dialog itself; finish only closes the one the fragment has
                // open.
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<HomeMenu>> data) {

                // The old items are cleared before the non-empty check. An empty or null response
                // therefore leaves the list empty instead of showing stale items.
                mView.supportAdapter.getData().clear();

                if (ListUtils.isListNotEmpty(data.getData()))
                    mView.supportAdapter.addData(data.getData());

                mView.supportAdapter.notifyDataSetChanged();
            }
        });
    }

}

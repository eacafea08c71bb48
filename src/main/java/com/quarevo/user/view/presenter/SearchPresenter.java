/*
 * Fetches the hot-search keywords and shows them in SearchActivity by reaching directly into the
 * activity's binding, list and adapter. A non-empty result replaces the displayed keywords;
 * otherwise the hot-search title and tag layout are hidden.
 */
package com.quarevo.user.view.presenter;

import android.view.View;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.SearchActivity;
import com.quarevo.user.view.model.SystemDictModel;

import java.util.List;

public class SearchPresenter {
    private final SearchActivity mView;
    private final SystemDictModel dictModel;

    public SearchPresenter(SearchActivity mView) {
        this.mView = mView;
        dictModel = new SystemDictModel();
    }

    /**
     * 查询热门搜索
     */
    public void selectHotSearch(){
        dictModel.selectHotSearch(new ResponseCallback<BaseData<List<String>>>() {
            @Override
            public void onResponse(BaseData<List<String>> result) {
                if (ListUtils.isListNotEmpty(result.getData())){
                    mView.binding.hotSearchTitle.setVisibility(View.VISIBLE);
                    mView.binding.hotSearchTfl.setVisibility(View.VISIBLE);
                    // The activity's list is refilled in place rather than reassigned, and then
                    // the adapter is told to redraw from it.
                    mView.mHotSearchList.clear();
                    mView.mHotSearchList.addAll(result.getData());
                    mView.mHotSearchAdapter.notifyDataChanged();
                }else {
                    // When ListUtils reports no keywords, both views go GONE so that no empty
                    // header is left on screen.
                    mView.binding.hotSearchTitle.setVisibility(View.GONE);
                    mView.binding.hotSearchTfl.setVisibility(View.GONE);
                }
            }
        });
    }
}

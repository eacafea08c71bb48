/*
 * Builds the two-level category list for the classify fragment by writing straight into the
 * fragment's two adapters. selectHotClassify is the entry point: it first adds a synthetic hot
 * entry wrapping the hot categories, then chains into selectClassify. selectClassify appends all
 * categories and selects the first parent row.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.fragment.ClassifyFragment;
import com.quarevo.user.view.model.ClassifyModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyPresenter {
    private final ClassifyFragment mView;

    private final ClassifyModel classifyModel;

    public ClassifyPresenter(ClassifyFragment view) {
        this.mView = view;
        classifyModel = new ClassifyModel();
    }

    public void selectHotClassify() {
        Map<String, String> params = new HashMap<>();
        params.put("code", "service_type_2");
        params.put("hot", "1");

        classifyModel.selectClassify(params, new ResponseCallback<BaseData<List<HomeMenu>>>() {
            @Override
            public void onResponse(BaseData<List<HomeMenu>> o) {
                // The synthetic entry named "热门" carries the hot list as its children and isHot 1.
                // It is added only when the hot query returned items, so an empty result produces
                // no hot entry.
                if (ListUtils.isListNotEmpty(o.getData())) {
                    HomeMenu hotMenu = new HomeMenu();
                    hotMenu.setName("热门");
                    hotMenu.setIsHot(1);
                    hotMenu.setChildTypes(o.getData());
                    mView.parentClassifyAdapter.addData(hotMenu);
                    mView.classifyAdapter.addData(hotMenu);
                }
                // Called outside the if, so the full category list loads even without hot
                // categories. Because it runs only after the hot entry is added, that entry ends
                // up ahead of the others.
                selectClassify();
            }
        });
    }

    /**
     * 查询分类
     */
    public void selectClassify() {
        classifyModel.selectAllClassify(new ResponseCallback<BaseData<List<HomeMenu>>>() {
            @Override
            public void onResponse(BaseData<List<HomeMenu>> o) {
                if (ListUtils.isListNotEmpty(o.getData())) {
                    mView.parentClassifyAdapter.addData(o.getData());
                    mView.classifyAdapter.addData(o.getData());
                }
                // Checks the adapter rather than the response, so a lone hot entry still gets
                // selected. The classify layout manager is then scrolled back to position 0.
                if (ListUtils.isListNotEmpty(mView.parentClassifyAdapter.getData())) {
                    mView.parentClassifyAdapter.setCheckedIndex(0);
                    mView.mClassifyLayoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        });
    }
}

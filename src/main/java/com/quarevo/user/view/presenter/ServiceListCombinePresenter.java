/*
 * Builds a combined service listing screen from two chained requests. The first fetches a
 * classification for the parent type and sets the title from it. Only its onResponse then calls
 * selectService, which loads the service list near Constant's static latitude and longitude. The
 * results fill two adapters, and both lists scroll to a chosen category. The dialog shown before
 * the first request is meant to span both requests.
 */
package com.quarevo.user.view.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.bean.ServiceCombineData;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.ServiceListCombineActivity;
import com.quarevo.user.view.model.ClassifyModel;
import com.quarevo.user.view.model.ServiceModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceListCombinePresenter {

    private final ServiceListCombineActivity mView;
    private final ServiceModel serviceModel;
    private final ClassifyModel classifyModel;

    public ServiceListCombinePresenter(ServiceListCombineActivity activity) {
        this.mView = activity;
        serviceModel = new ServiceModel();
        classifyModel = new ClassifyModel();
    }

    /**
     * serviceTypeId is sent as pid here and again as serviceType in selectService. serviceTypeId2
     * is only the category to preselect.
     */
    public void selectChildClassify(int serviceTypeId, int serviceTypeId2) {
        Map<String, String> map = new HashMap<>();
        map.put("code", "service_type_2");
        map.put("pid", String.valueOf(serviceTypeId));
        // This dialog is closed by the finish in selectService, or by this callback if no response arrives.
        mView.showDialog();
        classifyModel.selectChildClassify(map, new ResponseCallback<BaseData<HomeMenu>>() {
            // Set once a response arrives, so finish leaves the dialog open for selectService to
            // dismiss.
            private boolean responded;

            @Override
            public void finish() {
                super.finish();
                if (!responded) {
                    mView.dismiss();
                }
            }

            @Override
            public void onResponse(BaseData<HomeMenu> data) {
                responded = true;
                if (data.getData() != null) {
                    mView.binding.title.setText(data.getData().getName());
                }
                // The chain goes on even when the classification payload is null; only the title
                // update is skipped.
                selectService(serviceTypeId, serviceTypeId2);
            }
        });
    }

    public void selectService(int id, int serviceTypeId) {
        Map<String, String> map = new HashMap<>();
        map.put("latitude", String.valueOf(Constant.latitude));
        map.put("longitude", String.valueOf(Constant.longitude));
        map.put("serviceType", String.valueOf(id));
        serviceModel.selectFilterAndServiceCombine(map, new ResponseCallback<BaseData<List<ServiceCombineData>>>(){
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<ServiceCombineData>> data) {
                if (ListUtils.isListNotEmpty(data.getData())) {
                    // The data is appended, not replacing old items, and the same list goes into
                    // both adapters. Their positions therefore line up, which the shared scroll
                    // index relies on.
                    mView.parentClassifyAdapter.addData(data.getData());
                    mView.combineListAdapter.addData(data.getData());
                }
                // Defaults to the first item, including when serviceTypeId is 0 or nothing
                // matches. The loop keeps the last match: for type ids [3, 7, 7], searching 7
                // gives index 2.
                int index = 0;
                if (serviceTypeId != 0) {
                    for (int i = 0; i < mView.parentClassifyAdapter.getData().size(); i++) {
                        if (mView.parentClassifyAdapter.getData().get(i).getServiceTypeId() == serviceTypeId) {
                            index = i;
                        }
                    }
                }
                // The same index drives the checked parent item and both layout managers.
                mView.parentClassifyAdapter.setCheckedIndex(index);
                mView.layoutManager.scrollToPosition(index);
                mView.childLayoutManager.scrollToPosition(index);
            }
        });
    }
}

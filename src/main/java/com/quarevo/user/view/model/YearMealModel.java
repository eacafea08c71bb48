/*
 * Lists service packs and fetches one pack's detail by id, each as an asynchronous GET answered
 * through the Callback.
 */
package com.quarevo.user.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

public class YearMealModel {

    public void selectYearMeal(Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/serverPack/list")
                .execute(callback);
    }

    public void selectYearMealDetail(String serviceId, Callback callback){
        // The serviceId string is passed unchanged under the query key serviceId.
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/serverPack/detail")
                .params("serviceId", serviceId)
                .execute(callback);
    }
}

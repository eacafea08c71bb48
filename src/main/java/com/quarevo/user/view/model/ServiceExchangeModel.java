/*
 * Requests the exchange catalogue, places an exchange order and pages through Qingdou records,
 * passing int arguments straight to OkGo as request parameters with no headers.
 */
package com.quarevo.user.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

public class ServiceExchangeModel {

    public void selectServiceExchangeData(int pageNo, int pageSize, Callback callback){
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/beans/serviceList")
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .execute(callback);
    }

    public void serviceExchange(int id, Callback callback){
        // The POST carries id as a form parameter rather than as the JSON body the Gson-based
        // models use.
        OkGo.<String>post("https://api.homeservice.example/user-api/user/api/beans/createOrder")
                .params("id", id)
                .execute(callback);
    }

    public void selectQingdouRecord(int type, int pageNo, int pageSize, Callback callback){
        // pageNo, pageSize and type go out without checks, so zero or negative values reach the
        // server as given.
        OkGo.<String>get("https://api.homeservice.example/user-api/user/api/beans/list")
                .params("type", type)
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .execute(callback);
    }
}

/*
 * Stand-in for OkGo's Callback (com.lzy.okgo.callback): onStart, then onSuccess or onError, then
 * onFinish, all on the main thread; convertResponse turns the HTTP response into T on the worker
 * thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    /**
     * Called on the main thread before the HTTP call is built, so params and headers may still be
     * added to the request.
     */
    void onStart(Request<T, ? extends Request> request);

    /**
     * Called on the worker thread for a successful HTTP status; a throw turns into onError.
     */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    /**
     * Called for a network failure, an HTTP error status or a throw in convertResponse.
     */
    void onError(Response<T> response);

    void onFinish();
}

/*
 * Stand-in for OkGo's Request base class (com.lzy.okgo.request.base): collects params, file
 * params and headers, then runs the call on OkGo's OkHttpClient with the callback order
 * onStart, onSuccess or onError, onFinish on the main thread, convertResponse on OkHttp's thread.
 */
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;

/**
 * execute() hops to the main thread when needed, so onStart runs there before generateRequest
 * builds the call. Each outcome posts onSuccess or onError, then onFinish, to the main handler.
 * The raw response is closed once convertResponse returns, so a converter must read the body
 * within that call.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, File> fileParams = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                params(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    /**
     * A later value under the same key replaces the earlier one. A null value is left out.
     */
    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    /**
     * A file param makes a POST multipart.
     */
    public R params(String key, File file) {
        if (key != null && file != null) {
            fileParams.put(key, file);
        }
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.set(key, value);
        }
        return (R) this;
    }

    /**
     * Builds the OkHttp request from url, params and headers as they are after onStart.
     */
    protected abstract okhttp3.Request generateRequest();

    public void execute(Callback<T> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start(callback);
        } else {
            OkGo.getInstance().getDelivery().post(() -> start(callback));
        }
    }

    private void start(Callback<T> callback) {
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (Throwable e) {
            // A malformed URL makes HttpUrl.get throw here, which reaches onError with code -1
            // before any network call.
            deliverError(callback, e, -1);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, e, -1);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    if (!rawResponse.isSuccessful()) {
                        deliverError(callback, new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message()),
                                rawResponse.code());
                        return;
                    }
                    T body;
                    try {
                        body = callback.convertResponse(rawResponse);
                    } catch (Throwable e) {
                        deliverError(callback, e, rawResponse.code());
                        return;
                    }
                    Response<T> response = Response.success(body, rawResponse.code());
                    OkGo.getInstance().getDelivery().post(() -> {
                        callback.onSuccess(response);
                        callback.onFinish();
                    });
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private void deliverError(Callback<T> callback, Throwable e, int code) {
        Response<T> response = Response.error(e, code);
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onError(response);
            callback.onFinish();
        });
    }
}

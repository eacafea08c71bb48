package com.foin.baselibrary.network;

import android.app.Activity;
import android.text.TextUtils;

import com.foin.baselibrary.bean.BaseDataSimple;
import com.foin.baselibrary.utils.AppManager;
import com.foin.baselibrary.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * OkGo callback for the backend's JSON answers. It sends the token and user id as the headers
 * token and uid with each request, parses the body with Gson into T (the type argument the
 * subclass gives, e.g. BaseData&lt;List&lt;UserAddress&gt;&gt;) and reports:
 * start() before the request; then onResponse(T) for every answer, successful or not (callers
 * check isSuccess()), except code 10401 (token invalid), which goes to onTokenInvalid() instead;
 * a failed request (network error, HTTP error, unreadable body) shows the error as a toast;
 * finish() last, in every case.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private static final Gson GSON = new Gson();

    private final String token;
    private final long userId;
    /**
     * Set on the worker thread by convertResponse when the backend answered code 10401.
     */
    private volatile boolean tokenInvalid;

    public JsonCallback(String token, long userId) {
        this.token = token;
        this.userId = userId;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // A logged-out user has no token; an empty header is sent then.
        request.headers("token", token == null ? "" : token);
        request.headers("uid", String.valueOf(userId));
        start();
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String json = body.string();
        JsonElement element = JsonParser.parseString(json);
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            tokenInvalid = object.has("code") && object.get("code").isJsonPrimitive()
                    && object.get("code").getAsInt() == BaseDataSimple.CODE_TOKEN_INVALID;
        }
        return GSON.fromJson(element, getResponseType());
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        if (tokenInvalid) {
            onTokenInvalid();
        } else {
            onResponse(response.body());
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        Throwable exception = response.getException();
        String message = exception == null || TextUtils.isEmpty(exception.getMessage())
                ? "网络请求失败" : exception.getMessage();
        Activity activity = AppManager.currentActivity();
        if (activity != null) {
            ToastUtils.showToast(activity, message);
        }
    }

    @Override
    public void onFinish() {
        finish();
    }

    /**
     * Called on the main thread before the request is sent.
     */
    public void start() {
    }

    /**
     * The parsed answer of the backend (any code but 10401).
     */
    public abstract void onResponse(T t);

    /**
     * The backend answered code 10401: the token is no longer valid.
     */
    public void onTokenInvalid() {
    }

    /**
     * Called on the main thread when the request is over, whatever its outcome.
     */
    public void finish() {
    }

    /**
     * The type argument given for T by the subclass, e.g. the anonymous
     * {@code new ResponseCallback<BaseData<Userinfo>>() {...}} gives BaseData&lt;Userinfo&gt;.
     */
    private Type getResponseType() {
        Class<?> cls = getClass();
        while (cls != null) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(argument instanceof java.lang.reflect.TypeVariable)) {
                    return argument;
                }
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }
}

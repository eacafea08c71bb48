/*
 * Stand-in for OkGo's GetRequest (com.lzy.okgo.request): a GET whose params go into the query
 * string.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        HttpUrl.Builder url = HttpUrl.get(getUrl()).newBuilder();
        for (String key : params.keySet()) {
            url.addQueryParameter(key, params.get(key));
        }
        return new okhttp3.Request.Builder().url(url.build()).headers(headers.build()).get().build();
    }
}

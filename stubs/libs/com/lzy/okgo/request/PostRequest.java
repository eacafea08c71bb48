/*
 * Stand-in for OkGo's PostRequest (com.lzy.okgo.request): a POST sending a JSON body (upJson),
 * a multipart body when a file param is present, else its params as a form body.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    /**
     * Sends the given JSON text as the body; plain params then travel in the query string.
     */
    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        HttpUrl.Builder url = HttpUrl.get(getUrl()).newBuilder();
        RequestBody body;
        if (json != null) {
            for (String key : params.keySet()) {
                url.addQueryParameter(key, params.get(key));
            }
            body = RequestBody.create(JSON, json);
        } else if (!fileParams.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String key : params.keySet()) {
                multipart.addFormDataPart(key, params.get(key));
            }
            for (String key : fileParams.keySet()) {
                File file = fileParams.get(key);
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(key, file.getName(), RequestBody.create(mediaType, file));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (String key : params.keySet()) {
                form.add(key, params.get(key));
            }
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url.build()).headers(headers.build()).post(body).build();
    }
}

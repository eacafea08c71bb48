/*
 * Uploads local files and collects their remote URLs. uploadFile posts one file; uploadFiles walks
 * a list one file at a time, keeping paths that already start with http, and reports success only
 * once every entry has a URL. The list, the collected URLs and the position are instance fields
 * shared across the chained callbacks, so a new call resets them and one instance should run one
 * batch at a time.
 */
package com.quarevo.user.view.model;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.quarevo.user.bean.FileUpload;
import com.quarevo.user.network.callback.MultiFileUploadCallback;
import com.quarevo.user.network.callback.ResponseCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileModel {
    /**
     * 单个文件上传
     */
    public void uploadFile(String path, Callback callback) {
        // Passing a File to params makes OkGo send a multipart upload under the field name file.
        OkGo.<String>post("https://api.app-backend.example/user-api/user/api/aliSts/upload").params("file", new File(path)).execute(callback);
    }

    /**
     * 多文件上传
     */
    private List<String> pathList;
    /**
     * URLs gathered so far, in the same order as pathList.
     */
    private List<String> urlList;
    /**
     * Position of the path being handled; reaching pathList.size() ends the batch with success.
     */
    private int currentIndex;

    public void uploadFiles(List<String> filePaths, MultiFileUploadCallback callback) {
        pathList = filePaths;
        urlList = new ArrayList<>();
        currentIndex = 0;
        // An empty list throws here because get(0) has nothing to return, and no callback fires.
        uploadFiles(pathList.get(currentIndex), callback);
    }

    private void uploadFiles(String path, MultiFileUploadCallback callback) {
        // 已是网络地址的无需上传，直接记录
        if (path.startsWith("http")) {
            // Example: for a list holding an http path then a local path, the first is recorded
            // directly, currentIndex becomes 1, and the local file is uploaded next.
            urlList.add(path);

            currentIndex++;

            if (currentIndex == pathList.size()) {
                if (callback != null) {
                    callback.onUploadSuccess(urlList);
                }
                return;
            }

            uploadFiles(pathList.get(currentIndex), callback);
        } else {
            uploadFile(path, new ResponseCallback<BaseData<FileUpload>>() {
                @Override
                public void onResponse(BaseData<FileUpload> response) {
                    // Any code other than 10200 stops the batch; later paths are not uploaded and
                    // the URLs gathered so far never reach the callback.
                    if (response.getCode() != 10200) {
                        if (callback != null) {
                            callback.onUploadFailed();
                        }
                        return;
                    }

                    // A missing data object or a URL with no characters counts as a failure too.
                    if (response.getData() == null || StringUtils.isNoChars(response.getData().getUrl())) {
                        if (callback != null) {
                            callback.onUploadFailed();
                        }
                        return;
                    }

                    urlList.add(response.getData().getUrl());

                    currentIndex++;

                    if (currentIndex == pathList.size()) {
                        if (callback != null) {
                            callback.onUploadSuccess(urlList);
                        }
                        return;
                    }

                    // The next upload starts only inside this handler, which keeps uploads
                    // sequential and urlList in input order.
                    uploadFiles(pathList.get(currentIndex), callback);
                }
            });
        }
    }

}

/*
 * Defines the outcome of a multi-file upload: a bare failure signal, or a list of result strings
 * on success.
 */
package com.quarevo.user.network.callback;

import java.util.List;

public interface MultiFileUploadCallback {
    void onUploadFailed();

    void onUploadSuccess(List<String> list);
}

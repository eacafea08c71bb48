package com.quarevo.zxing;

/**
 * Receives the text of a code decoded from the camera preview.
 */
public interface OnCaptureCallback {

    /**
     * @param result the decoded text
     * @return true when the result was taken and scanning stops; false to keep scanning
     */
    boolean onResultCallback(String result);
}

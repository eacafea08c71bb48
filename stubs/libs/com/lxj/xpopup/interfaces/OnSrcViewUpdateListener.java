/*
 * Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup.interfaces): told when the image
 * viewer moves to another image, so the caller can name that image's source view.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}

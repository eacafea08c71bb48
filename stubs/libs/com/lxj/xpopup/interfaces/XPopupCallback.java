/*
 * Stand-in for XPopup's XPopupCallback (com.lxj.xpopup.interfaces): told when a popup shows and
 * when it is dismissed.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface XPopupCallback {
    void onShow(ImageViewerPopupView popupView);

    void onDismiss(ImageViewerPopupView popupView);
}

/*
 * Stand-in for XPopup (com.lxj.xpopup.XPopup): the builder of the image viewer popup, the only
 * popup the app opens.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A full-screen viewer paging through urls from currentPosition on bgColor. srcView and the
         * placeholder arguments (colour, stroke, radius of the gap left at srcView) belong to the
         * opening animation, which this viewer does not play.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, int bgColor,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader, XPopupCallback xPopupCallback) {
            return new ImageViewerPopupView(context, urls, currentPosition, isInfinite, bgColor,
                    srcViewUpdateListener, imageLoader, xPopupCallback);
        }
    }
}

/*
 * Opens a full-screen image viewer for one URL or a list of URLs. Every overload funnels into the
 * four-argument version, which fills in a start index of 0 for a single URL and a null source view
 * when none is given. Images load through a Glide-based loader that shows a placeholder drawable,
 * over a dark background color.
 */
package com.quarevo.user.view.popup;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.quarevo.user.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePreviewPopup {
    public static void show(Activity activity, String url) {
        show(activity, url, null);
    }

    public static void show(Activity activity, String url, ImageView imageView) {
        List<String> urls = Collections.singletonList(url);
        show(activity, urls, 0, imageView);
    }

    public static void show(Activity activity, List<String> urls, int index) {
        show(activity, urls, index, null);
    }

    public static void show(Activity activity, List<String> urls, int index, ImageView imageView) {
        // The URLs are copied into a List<Object> because the viewer takes that type, and Java
        // generics do not accept a List<String> in its place.
        List<Object> imageUrls = new ArrayList<>(urls);
        new XPopup.Builder(activity)
                .asImageViewer(imageView, index, imageUrls, false, true,
                        -1, -1, -1, false, Color.rgb(32, 36, 46),
                        null, new SmartGlideImageLoader(R.drawable.image_placeholder), null)
                .show();
    }
}

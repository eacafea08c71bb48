/*
 * Loads images for PictureSelector through Glide, using a single lazily created instance. Preview
 * loads show the full image, optionally capped to a maximum size. The grid and album covers share
 * one path that decodes 200 px centre-cropped thumbnails with a placeholder. Every entry point
 * first checks that the context's screen still accepts requests and does nothing otherwise.
 */
package com.foin.baselibrary.pictureselector;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * PictureSelector's image loading done with Glide: full images for preview, small centre-cropped
 * thumbnails for the album grid and album covers. One shared instance.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Grid cells and album covers are decoded at 200x200 px, not at full size.
     */
    private static final int THUMBNAIL_SIZE = 200;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is initialised only on the first call to createGlideEngine, which gives
     * lazy, thread-safe creation without locking.
     */
    private static final class InstanceHolder {
        static final GlideEngine INSTANCE = new GlideEngine();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // A request for a screen that is already gone would throw in Glide; it is skipped.
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // override makes Glide decode at no more than maxWidth x maxHeight, which keeps memory low
        // for large images.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        loadThumbnail(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        loadThumbnail(context, url, imageView);
    }

    /**
     * loadAlbumCover and loadGridImage both route here, so a change affects both places.
     */
    private void loadThumbnail(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context)
                .load(url)
                .override(THUMBNAIL_SIZE, THUMBNAIL_SIZE)
                .centerCrop()
                .placeholder(R.drawable.base_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).resumeRequests();
    }
}

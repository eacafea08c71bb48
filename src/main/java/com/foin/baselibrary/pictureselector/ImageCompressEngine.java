package com.foin.baselibrary.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector's compression: each chosen image is decoded at most about MAX_SIDE pixels on its
 * longer side, turned upright, and written as a JPEG into the app's cache directory. Runs off the
 * main thread; every result is reported on the main thread, keyed by the source path PictureSelector
 * knows the image by. An image that cannot be compressed is reported with a null path, so the
 * original is used.
 */
public class ImageCompressEngine implements CompressFileEngine {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Context appContext = context.getApplicationContext();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (int i = 0; i < source.size(); i++) {
                Uri uri = source.get(i);
                // PictureSelector keys a file by its plain path and anything else by the uri text.
                String key = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
                String compressed = compress(appContext, uri, i);
                mainHandler.post(() -> {
                    if (call != null) call.onCallback(key, compressed);
                });
            }
        }, "ImageCompressEngine").start();
    }

    private static String compress(Context context, Uri uri, int index) {
        try {
            Bitmap bitmap = EngineBitmaps.decodeUpright(context, uri, MAX_SIDE);
            File out = new File(context.getCacheDir(),
                    "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}

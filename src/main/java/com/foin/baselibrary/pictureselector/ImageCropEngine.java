/*
 * Crops PictureSelector images on a background thread with no crop screen. Each image is decoded
 * at most about 1280 px on its longer side, then the largest centred region with the configured
 * aspect ratio is saved as a JPEG. A single image produces output-uri, size and offset extras;
 * several images produce a JSON array of per-image results. The Intent is then posted to the main
 * thread and passed to the fragment's onActivityResult with the original request code. Any failure
 * is reported there as a crop error.
 */
package com.foin.baselibrary.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.config.CustomIntentKey;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CropFileEngine;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector's crop, done without a crop screen: the largest centred region of each chosen
 * image with the aspect ratio aspectX:aspectY is cut out and written as a JPEG (for one image to
 * the destination PictureSelector gives, for several next to it). The result goes back to
 * PictureSelector's fragment as the result of its crop request, in the form a crop screen returns.
 */
public class ImageCropEngine implements CropFileEngine {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 90;

    private final Context context;
    private final int aspectX;
    private final int aspectY;

    public ImageCropEngine(Context context, int aspectX, int aspectY) {
        // The application context is kept so that the engine does not hold a screen alive while
        // its background work runs.
        this.context = context.getApplicationContext();
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                            ArrayList<String> dataSource, int requestCode) {
        // The result must reach the fragment on the main thread, so the background thread posts it
        // through this handler.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                // With zero or one entries, srcUri is cropped directly into destinationUri;
                // dataSource is not read.
                if (dataSource == null || dataSource.size() <= 1) {
                    int[] region = crop(srcUri, destinationUri);
                    data.putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, destinationUri);
                    data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, region[0]);
                    data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, region[1]);
                    data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, region[2]);
                    data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, region[3]);
                    data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectX / (float) aspectY);
                } else {
                    // Several images: one result object per image, in order, as a JSON array.
                    File directory = new File(destinationUri.getPath()).getParentFile();
                    JSONArray results = new JSONArray();
                    for (int i = 0; i < dataSource.size(); i++) {
                        String path = dataSource.get(i);
                        // Content uris are parsed as they are; anything else is treated as a
                        // filesystem path.
                        Uri source = PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
                        // The first image reuses the destination PictureSelector gave. The others
                        // go into its directory, and the index keeps names apart when several are
                        // created in the same millisecond.
                        Uri output = i == 0 ? destinationUri : Uri.fromFile(new File(directory,
                                "CROP_" + System.currentTimeMillis() + "_" + i + ".jpg"));
                        int[] region = crop(source, output);
                        JSONObject result = new JSONObject();
                        result.put(CustomIntentKey.EXTRA_OUT_PUT_PATH, output.getPath());
                        result.put(CustomIntentKey.EXTRA_IMAGE_WIDTH, region[0]);
                        result.put(CustomIntentKey.EXTRA_IMAGE_HEIGHT, region[1]);
                        result.put(CustomIntentKey.EXTRA_OFFSET_X, region[2]);
                        result.put(CustomIntentKey.EXTRA_OFFSET_Y, region[3]);
                        result.put(CustomIntentKey.EXTRA_ASPECT_RATIO, aspectX / (double) aspectY);
                        results.put(result);
                    }
                    data.putExtra(MediaStore.EXTRA_OUTPUT, results.toString());
                }
                resultCode = Activity.RESULT_OK;
            } catch (Exception e) {
                data.putExtra(Crop.EXTRA_ERROR, e);
                // Catching every Exception means that any failure, including one on a later image
                // of a batch, turns the whole request into a single crop error.
                resultCode = Crop.RESULT_CROP_ERROR;
            }
            // The lambda below needs an effectively final value, which resultCode is not.
            int code = resultCode;
            mainHandler.post(() -> {
                // If the fragment was detached while cropping ran, the result is dropped instead
                // of delivered to a dead fragment.
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, code, data);
                }
            });
        }, "ImageCropEngine").start();
    }

    /**
     * Crops source into output; returns the kept region as {width, height, offsetX, offsetY}.
     */
    private int[] crop(Uri source, Uri output) throws Exception {
        Bitmap bitmap = EngineBitmaps.decodeUpright(context, source, MAX_SIDE);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Keep the full width or the full height, whichever the ratio allows.
        int cropWidth = width;
        // Integer arithmetic truncates. For 1280x960 at 1:1, cropHeight = 1280 exceeds 960, so the
        // crop becomes 960x960 with offsetX = (1280-960)/2 = 160 and offsetY = 0.
        int cropHeight = width * aspectY / aspectX;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * aspectX / aspectY;
        }
        int offsetX = (width - cropWidth) / 2;
        int offsetY = (height - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, cropWidth, cropHeight);
        try (OutputStream os = context.getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            // createBitmap may return the source itself when the region is the whole image, so it
            // is recycled only if it is a distinct bitmap.
            if (cropped != bitmap) cropped.recycle();
            bitmap.recycle();
        }
        return new int[]{cropWidth, cropHeight, offsetX, offsetY};
    }
}

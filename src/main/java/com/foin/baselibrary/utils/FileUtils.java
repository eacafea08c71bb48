package com.foin.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileUtils {

    /**
     * Downloads and decodes an image. Blocks, so it must run off the main thread.
     *
     * @return the image, null when it cannot be fetched or decoded
     */
    public static Bitmap getBitmapFromUrl(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream inputStream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Scales an image down until its JPEG data (at the quality 85 that WeChat's setThumbImage
     * encodes with) is at most maxSizeKb kilobytes; WeChat takes share thumbnails up to 32 KB.
     *
     * @return the shrunk image (the image itself when it is small enough), null when bitmap is
     * null
     */
    public static Bitmap bitmapCompress(Bitmap bitmap, int maxSizeKb) {
        if (bitmap == null) {
            return null;
        }
        long maxBytes = maxSizeKb * 1024L;
        Bitmap current = bitmap;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        current.compress(Bitmap.CompressFormat.JPEG, 85, out);
        while (out.size() > maxBytes && current.getWidth() > 1 && current.getHeight() > 1) {
            current = Bitmap.createScaledBitmap(current, Math.max(1, current.getWidth() * 4 / 5),
                    Math.max(1, current.getHeight() * 4 / 5), true);
            out.reset();
            current.compress(Bitmap.CompressFormat.JPEG, 85, out);
        }
        return current;
    }

    /**
     * Writes the image as a JPEG named after the current time into the directory.
     *
     * @return the path of the written file, null when it cannot be written
     */
    public static String saveBitmap2Sdcard(Bitmap bitmap, String dirPath) {
        File file = new File(dirPath, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

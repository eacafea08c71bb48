/*
 * Decodes an image from a content or file uri into a size-bounded, upright bitmap for the compress
 * and crop engines. The uri is opened three times: first to read only the dimensions, then to
 * decode pixels at the chosen sample size, then to read the EXIF rotation.
 */
package com.foin.baselibrary.pictureselector;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap decoding shared by the compress and crop engines.
 */
final class EngineBitmaps {

    private EngineBitmaps() {
    }

    /**
     * Decodes the image at uri (content: or file:), scaled down by powers of two until its longer
     * side is below twice maxSide, and turned upright by its EXIF orientation.
     */
    static Bitmap decodeUpright(Context context, Uri uri, int maxSide) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sampleSize = 1;
        // Doubles the sample size while halving once more would still leave the longer side at or
        // above maxSide. For example, 4000x3000 with maxSide 1280: 4000/2 = 2000 passes, 4000/4 =
        // 1000 stops, so the sample is 2 and the result is 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // The bounds pass does not fail on undecodable data, so this null check on the real decode
        // is where a non-image uri is rejected.
        if (bitmap == null) {
            throw new IOException("Not a decodable image: " + uri);
        }
        int rotation;
        try (InputStream in = resolver.openInputStream(uri)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the same instance, so the source is recycled only when a new
            // bitmap was made; otherwise the returned bitmap would be recycled.
            if (rotated != bitmap) bitmap.recycle();
            bitmap = rotated;
        }
        return bitmap;
    }
}

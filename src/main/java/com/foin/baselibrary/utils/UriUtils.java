package com.foin.baselibrary.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns the Uris the system hands back into file paths.
 */
public class UriUtils {

    /**
     * @param data the result of a gallery pick (ACTION_PICK)
     * @return the path of the picked image, null when there is none
     */
    public static String getImagePath(Context context, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        return getFilePath(context, data.getData());
    }

    /**
     * @return the file path of a file Uri (or a bare path), or of a content Uri through its
     * _data column; null when the content provider has none
     */
    public static String getFilePath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            }
        }
        return null;
    }
}

/*
 * Measures and empties the app's internal cache directory, plus the external cache directory when
 * external storage is mounted. Both operations walk directories recursively. Sizes add up file
 * lengths and are formatted in 1024-based units rounded to two decimals.
 */
package com.foin.baselibrary.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache directories (internal, and external when mounted).
 */
public class CacheUtils {

    /**
     * @return the size of the cache directories as text, e.g. "0K", "12.5KB", "3.2MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The external cache is used only when storage is mounted; if getExternalCacheDir is null,
        // getFolderSize counts it as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside the cache directories.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the content of the directory; the directory itself is kept.
     */
    private static void deleteDir(File dir) {
        // Covers an unavailable external cache directory.
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
    }

    private static void deleteFile(File file) {
        // A directory's contents are deleted first, because File.delete fails on a non-empty
        // directory.
        if (file.isDirectory()) {
            deleteDir(file);
        }
        file.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Units are 1024-based. For example, 1536 bytes gives 1.5 KB, so "1.5KB"; anything under 1024
     * bytes gives "0K".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return round(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return round(megaByte) + "MB";
        }
        return round(gigaByte) + "GB";
    }

    private static String round(double value) {
        // Rounds to two places half-up and then strips trailing zeros, so 12.50 gives "12.5" and
        // 3.00 gives "3".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}

/*
 * Starts screens and system intents from plain strings. goIntent turns a "path?key=value&..."
 * string into an explicit intent for a class resolved against the app package, with the query
 * pairs copied as String extras. goAppMarket opens this package's store listing, goCall opens the
 * dialer with a number, and isAvailable scans the installed packages for a given name.
 */
package com.quarevo.user.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.foin.baselibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IntentUtils {
    public static final void goIntent(Context mContext, String target) {
        if (target == null) return;

        // Example: "ui.DetailActivity?id=5&x" splits into the class path and "id=5&x". A target
        // with a second '?' gives more than two parts and is dropped without any message.
        String[] splits = target.split("\\?");
        if (splits.length == 0 || splits.length > 2) return;

        try {
            String activity = splits[0];
            Intent intent = new Intent();
            // The class name is the package name, a dot, and the path, so targets must be given
            // relative to the application package. An unknown class throws here and ends up in the
            // toast below.
            Class clazz = Class.forName(mContext.getPackageName() + "." +activity);
            intent.setClass(mContext, clazz);
            if (splits.length > 1) {
                String[] params = splits[1].split("&");
                for (int i = 0; i < params.length; i++) {
                    String[] split = params[i].split("=");
                    // Only pairs with exactly one '=' become extras, always as strings: "x" and
                    // "a=b=c" are skipped, and values are not URL-decoded.
                    if (split.length == 2) intent.putExtra(split[0], split[1]);
                }
            }
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(mContext, "未发现目标");
        }
    }

    public static void goAppMarket(final Context mContext) {
        try {
            Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets this start from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            // This is reached when no installed app handles the market URI.
            ToastUtils.showToast(mContext, "您的手机没有安装Android应用市场");
        }
    }

    public static void goCall(Context context, String phone) {
        // ACTION_DIAL only fills the number into the dialer, so no call permission is involved;
        // the number is concatenated without encoding.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 检查当前手机是否安装某个应用
     */
    public static boolean isAvailable(Context ctx, String packageName) {
        final PackageManager packageManager = ctx.getPackageManager();
        // Every installed package name is copied into a list and then tested for membership; if
        // the list is null the result is false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断packageName是否在list中
    }
}

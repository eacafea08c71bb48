package com.foin.baselibrary.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot location through AMap's location client.
 */
public class LocationUtils {

    /**
     * Asks for the current location once. The listener is called one time: with the location,
     * or with null when no fix could be had (AMap reports an error code). The client is stopped
     * and released after that call. The location permission must already be granted.
     */
    public static void initLocation(Context context, AMapLocationListener listener) {
        AMapLocationClient client;
        try {
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            // AMap refuses to create the client before the privacy terms are agreed.
            e.printStackTrace();
            listener.onLocationChanged(null);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                client.stopLocation();
                client.onDestroy();
                listener.onLocationChanged(location != null && location.getErrorCode() == 0 ? location : null);
            }
        });
        client.startLocation();
    }
}

/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api.location): there is no device location
 * here, so the client reports the position given by the system properties amap.latitude,
 * amap.longitude, amap.province, amap.city, amap.district, amap.address and amap.poi (by default
 * People's Square in Shanghai), on the main thread: once, or every 2 seconds until stopped.
 * Like AMap, it refuses to be created before updatePrivacyAgree(context, true).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final long INTERVAL = 2000;
    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            boolean once = option.isOnceLocation();
            if (once) {
                started = false;
            } else {
                handler.postDelayed(this, INTERVAL);
            }
            if (listener != null) {
                listener.onLocationChanged(currentLocation(option.isNeedAddress()));
            }
        }
    };

    public AMapLocationClient(Context context) {
        if (!privacyAgreed) {
            throw new IllegalStateException("call AMapLocationClient.updatePrivacyAgree(context, true) first");
        }
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation(boolean withAddress) {
        // Every fix keeps error code 0, so the listener never sees a failed fix here, unlike AMap,
        // which sets a nonzero code when locating fails.
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.latitude", "31.231706")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.longitude", "121.473701")));
        // Accuracy is fixed at 30 metres, where AMap reports each fix's measured accuracy.
        location.setAccuracy(30);
        location.setTime(System.currentTimeMillis());
        if (withAddress) {
            location.setProvince(System.getProperty("amap.province", "上海市"));
            location.setCity(System.getProperty("amap.city", "上海市"));
            location.setDistrict(System.getProperty("amap.district", "黄浦区"));
            location.setAddress(System.getProperty("amap.address", "上海市黄浦区人民大道"));
            location.setPoiName(System.getProperty("amap.poi", "人民广场"));
        }
        return location;
    }
}

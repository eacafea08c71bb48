/*
 * Stand-in for AMap's MapView (com.amap.api.maps): AMap's map needs native GL libraries that
 * can't run here, so this is a plain view keeping its AMap (and its camera position across a
 * saved instance state). The lifecycle calls are forwarded as with the real map.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";

    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (camera != null && camera.length == 5) {
            map.setCameraPosition(new CameraPosition(new LatLng(camera[0], camera[1]),
                    (float) camera[2], (float) camera[3], (float) camera[4]));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition position = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{position.target.latitude, position.target.longitude,
                position.zoom, position.tilt, position.bearing});
    }

    public void onDestroy() {
        map.destroy();
    }
}

/*
 * Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps): makes camera changes.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        // The zoom is kept as given, with no clamping to the map's zoom range as AMap applies.
        return new CameraUpdate(p -> new CameraPosition(p.target, zoom, p.tilt, p.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(p -> new CameraPosition(target, p.zoom, p.tilt, p.bearing));
    }
}

/*
 * Stand-in for AMap's LocationSource (com.amap.api.maps): supplies the map's my-location layer
 * with fixes through the listener handed over in activate.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}

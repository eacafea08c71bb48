/*
 * Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder): AMap's servers can't be
 * reached here, so a place name is looked up in the stand-in's place list (Places): a city name
 * (with or without 市) gives that city's centre; otherwise the places whose title holds the name,
 * in the query's city. The answer comes on the main thread.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final GeocodeResult result = new GeocodeResult(search(query));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static List<GeocodeAddress> search(GeocodeQuery query) {
        List<GeocodeAddress> addresses = new ArrayList<>();
        String name = query.locationName == null ? "" : query.locationName.trim();
        if (name.isEmpty()) {
            return addresses;
        }
        for (Places.Place city : Places.cities()) {
            if (Places.cityKey(name).equals(Places.cityKey(city.city))) {
                addresses.add(new GeocodeAddress(new LatLonPoint(city.latitude, city.longitude)));
            }
        }
        if (!addresses.isEmpty()) {
            return addresses;
        }
        String inCity = Places.cityKey(query.city);
        for (Places.Place place : Places.places()) {
            if (place.title.contains(name) && (inCity.isEmpty() || inCity.equals(Places.cityKey(place.city)))) {
                addresses.add(new GeocodeAddress(new LatLonPoint(place.latitude, place.longitude)));
            }
        }
        return addresses;
    }
}

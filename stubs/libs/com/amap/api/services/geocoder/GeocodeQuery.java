/*
 * Stand-in for AMap's GeocodeQuery (com.amap.api.services.geocoder): a place name to find, within
 * a city (null or empty for any).
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}

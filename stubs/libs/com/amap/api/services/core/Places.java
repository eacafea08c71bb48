/*
 * Part of the AMap stand-in (com.amap.api.services), not an AMap class: AMap's search servers
 * can't be reached here, so POI search and geocoding answer from a small list of places and city
 * centres shipped as the resource com/amap/api/services/places.json.
 */
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    private static final String RESOURCE = "/com/amap/api/services/places.json";

    /**
     * One place of the list: a point of interest, or a city centre.
     */
    public static final class Place {
        public final String id;
        public final String title;
        public final String address;
        public final String province;
        public final String city;
        public final String district;
        public final double latitude;
        public final double longitude;

        Place(JSONObject json) throws JSONException {
            id = json.optString("id");
            title = json.getString("title");
            address = json.optString("address");
            province = json.optString("province");
            city = json.optString("city");
            district = json.optString("district");
            latitude = json.getDouble("lat");
            longitude = json.getDouble("lng");
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(latitude, longitude), title, address);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setAdName(district);
            return item;
        }
    }

    private static List<Place> places;
    private static List<Place> cities;

    private Places() {
    }

    public static synchronized List<Place> places() {
        load();
        return places;
    }

    public static synchronized List<Place> cities() {
        load();
        return cities;
    }

    private static void load() {
        if (places != null) {
            return;
        }
        try (InputStream in = Places.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(RESOURCE + " is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONObject root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            places = Collections.unmodifiableList(read(root.getJSONArray("places")));
            cities = Collections.unmodifiableList(read(root.getJSONArray("cities")));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + RESOURCE, e);
        }
    }

    private static List<Place> read(JSONArray array) throws JSONException {
        List<Place> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(new Place(array.getJSONObject(i)));
        }
        return list;
    }

    /**
     * A city name without its 市 suffix, so "上海" and "上海市" compare equal.
     */
    public static String cityKey(String city) {
        String key = city == null ? "" : city.trim();
        return key.endsWith("市") ? key.substring(0, key.length() - 1) : key;
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}

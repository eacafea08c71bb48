/*
 * Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch): AMap's servers can't be reached
 * here, so the search runs over the stand-in's place list (Places): places whose title or address
 * holds the keyword, in the query's city, and within the bound's radius of its centre (nearest
 * first), one page of them, answered on the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * What to search: a keyword, a category (not used by the place list) and a city; empty means
     * any. Pages are numbered from 1.
     */
    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /**
     * A circle around a centre, radius in metres.
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        String keyword = query.query == null ? "" : query.query.trim();
        String city = Places.cityKey(query.city);
        List<Places.Place> found = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (Places.Place place : Places.places()) {
            if (!keyword.isEmpty() && !place.title.contains(keyword) && !place.address.contains(keyword)) {
                continue;
            }
            if (!city.isEmpty() && !city.equals(Places.cityKey(place.city))) {
                continue;
            }
            double distance = 0;
            if (bound != null) {
                distance = Places.distance(bound.center.getLatitude(), bound.center.getLongitude(),
                        place.latitude, place.longitude);
                if (distance > bound.radiusInMeters) {
                    continue;
                }
            }
            // Nearest first; without a bound the list order stays.
            int at = found.size();
            while (at > 0 && distances.get(at - 1) > distance) {
                at--;
            }
            found.add(at, place);
            distances.add(at, distance);
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = (Math.max(query.pageNum, 1) - 1) * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            page.add(found.get(i).toPoiItem());
        }
        return page;
    }
}

/*
 * Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model): how the my-location dot and its
 * accuracy circle look.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int radiusFillColor;
    private int strokeColor;

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }
}

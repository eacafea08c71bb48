/*
 * Stand-in for AMap's RegeocodeResult (com.amap.api.services.geocoder): the answer of a reverse
 * geocoding query, which the app never makes.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    RegeocodeResult() {
    }
}

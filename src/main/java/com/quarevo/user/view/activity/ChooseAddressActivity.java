/*
 * Lets the user pick an address from points of interest near a map position and returns the chosen
 * PoiItem to the caller under EXTRA_POI. Once location permission is granted, the first position
 * callback centres the map and sets isMapLoadFinish. From then on, each finished camera move
 * clears the list and runs a paged POI search around the new centre, and further pages are
 * appended as the list scrolls. Choosing a city geocodes its name and moves the map there, while
 * the address search screen returns an item directly. The map view has every lifecycle call
 * forwarded to it.
 */
package com.quarevo.user.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.LocationUtils;
import com.foin.baselibrary.utils.ToastUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.ChooseAddressActivityBinding;
import com.quarevo.user.view.adapter.NearlyPoiAdapter;

public class ChooseAddressActivity extends BaseActivity<ChooseAddressActivityBinding, BasePresenter>
        implements AMapLocationListener, LocationSource
        , PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener {
    public static final String EXTRA_POI = "extra_poi";

    /**
     * These request codes keep the city-picker and address-search replies apart in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_CITY = 22;
    private static final int REQUEST_CODE_SEARCH_ADDRESS = 33;

    private NearlyPoiAdapter poiAdapter;
    private AMap aMap;
    /**
     * This flag stays false until the first location callback. onCameraChangeFinish ignores camera
     * moves until then, so no POI search runs before the map has been positioned.
     */
    private boolean isMapLoadFinish;
    /**
     * Holds the centre of the most recent finished camera move. queryAddress searches around it
     * for every page.
     */
    private double latitude;
    private double longitude;
    /**
     * 定位监听
     */
    private OnLocationChangedListener mListener;
    /**
     * Page number for the current centre. It starts at 1, is reset to 1 on each finished camera
     * move, and is raised by the load-more listener. With pageSize 20, a page that returns fewer
     * than 20 items ends paging.
     */
    private int page = 1;
    private final int pageSize = 20;

    @Override
    public void initView() {
        // The MapView must receive onCreate with the saved state before getMap is used. The
        // lifecycle methods below forward to it in the same way.
        binding.mapView.onCreate(getSavedInstanceState());
        aMap = binding.mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

        UiSettings uiSettings = aMap.getUiSettings();
        //控制缩放按钮是否显示
        uiSettings.setZoomControlsEnabled(false);
        //设置定位监听
        aMap.setLocationSource(this);
        //是否显示定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        //设置显示定位层并且可以触发定位
        aMap.setMyLocationEnabled(true);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A transparent fill and stroke hide the accuracy circle around the my-location marker.
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, android.R.color.transparent));
        myLocationStyle.strokeColor(ContextCompat.getColor(this, android.R.color.transparent));


        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnCameraChangeListener(this);

        binding.nearlyPoiRv.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new NearlyPoiAdapter();
        // Tapping a nearby place returns it straight to the caller.
        poiAdapter.setOnItemClickListener((adapter, view, position) -> {
            finishData(poiAdapter.getData().get(position));
        });
        // Loading more requests the next page at the same centre, and onPoiSearched appends the
        // results.
        poiAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            queryAddress();
        });
        binding.nearlyPoiRv.setAdapter(poiAdapter);
        binding.nearlyPoiRv.addItemDecoration(new RecyclerViewDecoration.Builder(this).mode(0)
                .color(ContextCompat.getColor(this, R.color.color_dddddd)).thickness((int) DisplayUtils.dp2px(0.5f)).firstLineVisible(true).lastLineVisible(false).create());

        binding.back.setOnClickListener(onNoFastClick);
        binding.cityView.setOnClickListener(onNoFastClick);
        binding.searchView.setOnClickListener(onNoFastClick);
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(binding.statusBar).init();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker's reply is geocoded to re-centre the map. The address search already
        // yields a PoiItem, so that item is returned to the caller as it is.
        if (requestCode == REQUEST_CODE_CHOOSE_CITY && resultCode == RESULT_OK && data != null) {
            //选择城市的回调
            setCurrentLocationDetails(data.getStringExtra("extra_choosed_city"));
        } else if (requestCode == REQUEST_CODE_SEARCH_ADDRESS && resultCode == RESULT_OK && data != null) {
            //搜索地址
            finishData(data.getParcelableExtra(EXTRA_POI));
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Location starts when data loading begins. Nothing is searched until a location callback
        // arrives.
        startLocation();
    }

    /**
     * 关闭页面选择地址
     *
     * @param poiItem 地址
     */
    private void finishData(PoiItem poiItem) {
        // The result Intent carries the PoiItem as a Parcelable, and the caller reads it back with
        // the same EXTRA_POI key.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_POI, poiItem);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        getPermission(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
                , getString(R.string.app_name) + "申请获取精准定位权限"
                , getString(R.string.app_name) + "申请获取精准定位权限，以便于您能快速选择定位地址，拒绝或取消授权不影响使用其他服务"
                , granted -> {
                    // If permission is refused no location callback arrives, isMapLoadFinish stays
                    // false, and the nearby list stays empty.
                    if (granted) {
                        LocationUtils.initLocation(this, this);
                    }
                });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The flag is set on any callback, even a null one, which opens onCameraChangeFinish to
        // camera moves from then on.
        isMapLoadFinish = true;
        if (aMapLocation != null) {
            binding.city.setText(aMapLocation.getCity());
            // The camera moves to the fix, and mListener passes the fix to the map's location
            // layer that was set up by setLocationSource.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
            mListener.onLocationChanged(aMapLocation);
        }

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map calls activate when its location layer is enabled and deactivate when it stops,
        // so the listener is held only in between.
        mListener = onLocationChangedListener;

    }

    @Override
    public void deactivate() {
        mListener = null;
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result counts as zero items. With pageSize 20, a page of 20 items is marked
        // complete so scrolling can request page 2. A page of 7 items, or a null result, ends
        // paging for this centre.
        int size = 0;
        if (poiResult != null) {
            size = poiResult.getPois().size();
            poiAdapter.addData(poiResult.getPois());
        }
        poiAdapter.notifyDataSetChanged();
        if (size < pageSize) {
            poiAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            poiAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // A single-item lookup result is appended to the same list.
        poiAdapter.addData(poiItem);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Each finished move after the first location callback restarts paging: page goes back to
        // 1, the stored centre is updated, the list is emptied, and a fresh search runs.
        if (isMapLoadFinish) {
            page = 1;
            latitude = cameraPosition.target.latitude;
            longitude = cameraPosition.target.longitude;
            poiAdapter.getData().clear();
            poiAdapter.notifyDataSetChanged();
            queryAddress();
        }
    }

    private void queryAddress() {
        // The keyword, type and city are all empty, so the search is shaped by the bound around
        // the stored centre together with the current page number and size.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageNum(page);
        query.setPageSize(pageSize);
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude),
                1000000);
        poiSearch.setBound(bound);
        poiSearch.setOnPoiSearchListener(this);
        // The search runs asynchronously and reports back to onPoiSearched on this activity.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 改变定位城市
     *
     * @param city 城市
     */
    private void setCurrentLocationDetails(final String city) {
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // Only a success code is handled; any other code leaves the map and the city label
                // unchanged with no message. On success the first geocoded address is used, and an
                // empty list shows a toast instead.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (geocodeResult != null
                            && geocodeResult.getGeocodeAddressList() != null
                            && geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = geocodeAddress.getLatLonPoint().getLatitude();
                        double longitude = geocodeAddress.getLatLonPoint().getLongitude();
                        // The label is updated only after a coordinate is found, so a failed
                        // lookup keeps the previous city shown.
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                        binding.city.setText(city);
                    } else {
                        ToastUtils.showToast(ChooseAddressActivity.this, "地址名出错");
                    }
                }
            }
        });

        //name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
        GeocodeQuery query = new GeocodeQuery(city.trim(), null);
        // The query passes the trimmed city name with a null city, so the name alone is geocoded,
        // and the reply arrives in onGeocodeSearched.
        geocodeSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }

    private final ViewSingleClickListener onNoFastClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.cityView:
                    // The city picker replies through onActivityResult under
                    // REQUEST_CODE_CHOOSE_CITY. The search screen receives the current text of the
                    // city label and replies under REQUEST_CODE_SEARCH_ADDRESS.
                    startActivity(ChooseCityActivity.class, REQUEST_CODE_CHOOSE_CITY);
                    break;
                case R.id.searchView:
                    SearchAddressActivity.goIntent(ChooseAddressActivity.this
                            , binding.city.getText().toString(), REQUEST_CODE_SEARCH_ADDRESS);
                    break;
                default:
                    break;
            }
        }
    };

}

/*
 * Lets the user pick a point of interest by keyword within a city, using AMap POI search, and
 * returns the chosen PoiItem to the caller as the activity result. Every keyword edit resets to
 * page 1, clears the list and starts a new asynchronous query. Reaching the end of the list
 * increments page and queries again with the same keyword and city. latestQuery is shared by
 * queryAddress and its callbacks, so only replies to the newest query touch the list. Picking a
 * different city through ChooseCityActivity resets paging and clears the keyword, which reruns the
 * search through the text watcher.
 */
package com.quarevo.user.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.databinding.SearchAddressActivityBinding;
import com.quarevo.user.view.adapter.NearlyPoiAdapter;

public class SearchAddressActivity extends BaseActivity<SearchAddressActivityBinding, BasePresenter> {

    /**
     * Public key under which the caller reads the chosen PoiItem from the result intent.
     */
    public static final String EXTRA_POI = "extra_poi";
    /**
     * Request code for the city chooser, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_CITY = 22;
    private static final String EXTRA_CITY_NAME = "extra_city_name";

    private String city;

    /**
     * The caller receives RESULT_OK with EXTRA_POI on its own requestCode; city is passed to the
     * search as given.
     */
    public static void goIntent(Activity mContext, String city ,int requestCode) {
        Intent intent = new Intent(mContext, SearchAddressActivity.class);
        intent.putExtra(EXTRA_CITY_NAME, city);
        mContext.startActivityForResult(intent, requestCode);
    }

    private NearlyPoiAdapter poiAdapter ;
    private int page = 1;
    /**
     * A reply with fewer than this many items marks the last page.
     */
    private final int pageSize = 20;
    /**
     * The query whose results the list currently accepts; replies to earlier queries are ignored.
     */
    private PoiSearch.Query latestQuery;

    @Override
    public boolean getIntentData() {
        city = getIntent().getStringExtra(EXTRA_CITY_NAME);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.city.setText(city);
        binding.keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A new keyword starts again from page 1, and the old results are dropped so they
                // don't mix with the new ones.
                page = 1 ;
                poiAdapter.getData().clear();
                queryAddress();
            }
        });
        binding.searchAddressResultRv.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new NearlyPoiAdapter();
        poiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // Items come from PoiItem results and are sent as Parcelable under EXTRA_POI
                // before the screen closes.
                intent.putExtra(EXTRA_POI, (Parcelable) poiAdapter.getData().get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        poiAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before querying: after a full first page of 20, the next request asks
                // for page 2.
                page ++ ;
                queryAddress();
            }
        });
        binding.searchAddressResultRv.setAdapter(poiAdapter);
        // Two-unit dividers that are drawn above the first row but not below the last.
        binding.searchAddressResultRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this,R.color.color_dddddd))
                .thickness(2)
                .firstLineVisible(true)
                .lastLineVisible(false)
                .create());
        binding.cityView.setOnClickListener(new ViewOnClickListener());
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("搜索地址")
                .builder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_CHOOSE_CITY && resultCode == RESULT_OK){
            if(data != null){
                // The new city is read under extra_choosed_city and shown at once.
                city = data.getStringExtra("extra_choosed_city");
                binding.city.setText(city);
                page = 1;
                poiAdapter.getData().clear();
                // Clearing the keyword fires afterTextChanged, which resets the page, clears the
                // list and queries again with the new city.
                binding.keyword.setText(null);
            }
        }
    }

    private class ViewOnClickListener extends ViewSingleClickListener {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if(id == R.id.cityView){
                // The request code links the chooser's reply back to onActivityResult.
                startActivity(ChooseCityActivity.class , REQUEST_CODE_CHOOSE_CITY);
            }
        }
    }

    private void queryAddress(){
        // Empty category, so the search is limited only by keyword and the current city.
        final PoiSearch.Query query = new PoiSearch.Query(binding.keyword.getText().toString(), "",city);
        // Recorded before sending, so a slower reply to an earlier keyword compares unequal and is
        // dropped; typing "a" then "ab" quickly lets only the "ab" results land.
        latestQuery = query;
        query.setPageNum(page);
        query.setPageSize(pageSize);
        PoiSearch poiSearch = null;
        try {
            // If construction throws, poiSearch stays null and the method returns without a
            // request or any change to the load-more state.
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (poiSearch == null) {
            return;
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                if (query != latestQuery) {
                    return;
                }
                // Counts only this page's items; a null result counts as 0 and ends paging.
                int totalNum = 0 ;
                if(poiResult != null){
                    totalNum = poiResult.getPois().size();
                    poiAdapter.addData(poiResult.getPois());
                }
                poiAdapter.notifyDataSetChanged();
                // For example, 20 items allow another page, while 7 items end loading more.
                if (totalNum < pageSize) {
                    poiAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    poiAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                if (query != latestQuery) {
                    return;
                }
                poiAdapter.addData(poiItem);
                poiAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        });
        // Runs asynchronously; results arrive later in the listener above.
        poiSearch.searchPOIAsyn();
    }
}

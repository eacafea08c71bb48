/*
 * Loads the year-meal list screen: a header poster taken from the banner service and the list of
 * year-meal packages. The two requests are separate and write to different parts of the activity,
 * so they can run in either order.
 */
package com.quarevo.user.view.presenter;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.Banner;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.YearMealActivity;
import com.quarevo.user.view.model.BannerModel;
import com.quarevo.user.view.model.YearMealModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YearMealPresenter {

    private final YearMealActivity mView;
    private final YearMealModel yearMealModel;
    private final BannerModel bannerModel;

    public YearMealPresenter(YearMealActivity mView) {
        this.mView = mView;
        bannerModel = new BannerModel();
        yearMealModel = new YearMealModel();
    }

    /**
     * No progress dialog here, so the poster loads quietly behind the list request's dialog.
     */
    public void selectActivityEnterPoster() {
        Map<String, String> map = new HashMap<>();
        // The type value is sent to the banner service as a filter string.
        map.put("type", "8");
        bannerModel.selectBanner(map, new ResponseCallback<BaseData<List<Banner>>>() {

            @Override
            public void onResponse(BaseData<List<Banner>> data) {
                Banner banner = null;
                // Only the first banner is used; a null or empty list leaves banner null.
                if (ListUtils.isListNotEmpty(data.getData())) {
                    banner = data.getData().get(0);
                }
                // The concatenation binds tighter than the conditional, so the time query is added
                // only to a real banner URL. A new timestamp gives each call a distinct URL, so
                // Glide's URL-keyed cache cannot return an older poster. The application context
                // ties the request to the app's lifecycle rather than the activity's.
                Glide.with(App.getApp())
                        .load(banner == null ? "" : banner.getImageUrl() + "?time=" + System.currentTimeMillis())
                        .placeholder(R.mipmap.ic_year_meal_header_back)
                        .into(mView.binding.headerImage);
            }
        });
    }

    /**
     * Clearing before adding replaces the list on every call; null data leaves it empty, and the
     * refresh runs either way.
     */
    public void selectYearMealList() {
        yearMealModel.selectYearMeal(new ResponseCallback<BaseData<List<MServiceDetail>>>() {

            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<MServiceDetail>> data) {
                mView.mealAdapter.getData().clear();
                if (data.getData() != null) {
                    mView.mealAdapter.addData(data.getData());
                }
                mView.mealAdapter.notifyDataSetChanged();
            }
        });
    }
}

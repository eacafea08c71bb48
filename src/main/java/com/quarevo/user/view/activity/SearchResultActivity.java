/*
 * Shows the services that match a search keyword and lets the user sort and page through them. The
 * keyword and an optional parent category id arrive as intent extras. Every request goes through
 * selectService, which builds the query from the current keyword, category, sort mode and page and
 * passes it to the presenter. The fields orderBy and page are shared state. The sort buttons
 * change orderBy, then call setSortUI to repaint the sort bar and onRefresh to reload from page 1.
 * The list's load-more callback increments page instead and keeps the current sort.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StatusBarUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.databinding.SearchResultActivityBinding;
import com.quarevo.user.view.adapter.SearchResultAdapter;
import com.quarevo.user.view.presenter.SearchResultPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索结果
 */

public class SearchResultActivity extends BaseActivity<SearchResultActivityBinding, SearchResultPresenter> {

    private static final String EXTRA_KEYWORD = "extra_keyword";
    private static final String EXTRA_PARENT_ID = "extra_parent_id";

    /**
     * A parentId of 0 means no category filter, because selectService leaves out serviceTypeOne
     * when parentId is 0.
     */
    public static void goIntent(Context context, String keyword, int parentId) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra(EXTRA_KEYWORD, keyword);
        intent.putExtra(EXTRA_PARENT_ID, parentId);
        context.startActivity(intent);
    }

    /**
     * Both values are read once from the launching intent and reused in every page request.
     */
    private String keyword;
    private int parentId;

    @Override
    public boolean getIntentData() {
        keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        // A missing parent id extra reads as 0, which selectService treats the same as "no
        // category".
        parentId = getIntent().getIntExtra(EXTRA_PARENT_ID, 0);
        // A null or empty keyword shows a toast, closes the screen and returns false without
        // asking the base class.
        if (TextUtils.isEmpty(keyword)) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        StatusBarUtils.setStatusBarDarkIcon(this, true);
    }

    @Override
    public void initView() {
        // Prefills the search box with the keyword this screen was opened with.
        binding.searchKeywordEt.setText(keyword);

        binding.searchResultRv.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchResultAdapter();
        // Only taps on the contentView child open the detail screen, passing the item's id as a
        // string together with its type.
        searchResultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.contentView) {
                ServiceDetailActivity.goIntent(this, String.valueOf(searchResultAdapter.getItem(position).getId()), searchResultAdapter.getItem(position).getType());
            }
        });
        // Load-more increments page before requesting, so page 1 becomes 2, and keeps the current
        // orderBy and keyword.
        searchResultAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectService();
        });
        binding.searchResultRv.setAdapter(searchResultAdapter);
        // Transparent 12dp gaps go between items and also before the first and after the last
        // item.
        binding.searchResultRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(12))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
        // The back, search, price, sales and good-comment views all share one listener that
        // dispatches on the view id.
        binding.backIcon.setOnClickListener(onNoFastClick);
        binding.searchView.setOnClickListener(onNoFastClick);
        binding.priceView.setOnClickListener(onNoFastClick);
        binding.saleText.setOnClickListener(onNoFastClick);
        binding.goodComment.setOnClickListener(onNoFastClick);
        // Paints the sort bar for the starting orderBy of 1, which leaves all three sort labels
        // unhighlighted.
        setSortUI();
    }

    public SearchResultAdapter searchResultAdapter;

    @Override
    public SearchResultPresenter getPresenter() {
        return new SearchResultPresenter(this);
    }

    @Override
    public void loadData() {
        // Registers for String events before the first request is made.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String eventKey) {
        // Only this key triggers a redraw. It redraws the rows already loaded without fetching
        // again, and any other string is ignored.
        if (TextUtils.equals(eventKey, "event_refresh_give_count_ui")) {
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    private final ViewSingleClickListener onNoFastClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.backIcon:
                    finish();
                    break;
                case R.id.searchView:
                    // Opens the search screen and closes this one, so going back from the search
                    // screen does not return to these results.
                    startActivity(SearchActivity.class);
                    finish();
                    break;
                case R.id.priceView:
                    // Price toggles between 5 and 6. From 5 it becomes 6, and from any other value
                    // (1, 2, 3 or 6) it becomes 5. So a first tap after sales gives 5, and a
                    // second tap gives 6.
                    if (orderBy == 5) {
                        orderBy = 6;
                    } else {
                        orderBy = 5;
                    }
                    setSortUI();
                    onRefresh();
                    break;
                case R.id.saleText:
                    // Tapping the sort that is already active returns early, with no repaint and
                    // no new request.
                    if (orderBy == 2) {
                        return;
                    }
                    orderBy = 2;
                    setSortUI();
                    onRefresh();
                    break;
                case R.id.goodComment:
                    if (orderBy == 3) {
                        return;
                    }
                    orderBy = 3;
                    setSortUI();
                    onRefresh();
                    break;
            }
        }
    };

    private int orderBy = 1; //排序 1综合 2销量 3好评 5、6价格
    /**
     * Page index of the next request, starting at 1. onRefresh resets it and load-more increments
     * it.
     */
    private int page = 1;

    /**
     * Highlights the active sort with color_111111 and fake bold and leaves the others in plain
     * grey. For price, 5 darkens the up arrow and 6 the down arrow. The default label falls
     * through into case 1, so any unlisted value is drawn like the default sort.
     */
    private void setSortUI() {
        switch (orderBy) {
            default:
            case 1:
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.priceText.getPaint().setFakeBoldText(false);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.saleText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.goodComment.getPaint().setFakeBoldText(false);
                break;
            case 5:
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.priceText.getPaint().setFakeBoldText(true);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_111111));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.saleText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.goodComment.getPaint().setFakeBoldText(false);
                break;
            case 6:
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.priceText.getPaint().setFakeBoldText(true);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_111111));
                binding.saleText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.goodComment.getPaint().setFakeBoldText(false);
                break;
            case 2:
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.priceText.getPaint().setFakeBoldText(false);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.saleText.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.saleText.getPaint().setFakeBoldText(true);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.goodComment.getPaint().setFakeBoldText(false);
                break;
            case 3:
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.priceText.getPaint().setFakeBoldText(false);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.saleText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.goodComment.getPaint().setFakeBoldText(true);
                break;
        }
    }

    private void onRefresh() {
        // Resetting page to 1 makes a sort change or first load start again from the first page.
        page = 1;
        selectService();
    }

    private void selectService() {
        Map<String, String> map = new HashMap<>();
        // Search radius and position come from the shared Constant values at the moment of each
        // request.
        map.put("distance", String.valueOf(Constant.dataRadius));
        map.put("latitude", String.valueOf(Constant.latitude));
        map.put("longitude", String.valueOf(Constant.longitude));
        map.put("name", keyword);
        // The category filter is sent only for a nonzero parentId.
        if (parentId != 0) {
            map.put("serviceTypeOne", String.valueOf(parentId));
        }
        map.put("orderBy", String.valueOf(orderBy));
        map.put("pageNum", String.valueOf(page));
        // Page size is fixed at 20, and pageNum counts from 1.
        map.put("pageSize", "20");
        mPresenter.selectService(map);
    }
}

/*
 * Lists goods matching a search keyword from the launching intent in a two-column staggered grid
 * and lets the user change the sort order. Paging and sort state sit in the public fields page and
 * orderBy, which are set here before each argument-less selectGood call on the presenter:
 * onRefresh resets page to 1, and the adapter's load-more callback advances it by one. Clicking
 * the price, sales or comment header changes orderBy, repaints the header through setSortUI and
 * reloads from the first page. Tapping a good opens its detail screen, and tapping the search box
 * returns to the search screen and closes this one.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StatusBarUtils;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.quarevo.user.R;
import com.quarevo.user.databinding.GoodSearchResultActivityBinding;
import com.quarevo.user.view.adapter.ShopMallGoodAdapter;
import com.quarevo.user.view.presenter.GoodSearchResultPresenter;

public class GoodSearchResultActivity extends BaseActivity<GoodSearchResultActivityBinding, GoodSearchResultPresenter> {

    public ShopMallGoodAdapter goodAdapter;

    private static final String EXTRA_KEYWORD = "extra_keyword";

    public String keyword;

    public static void goIntent(Context context, String keyword) {
        Intent intent = new Intent(context, GoodSearchResultActivity.class);
        intent.putExtra(EXTRA_KEYWORD, keyword);
        context.startActivity(intent);
    }

    @Override
    public GoodSearchResultPresenter getPresenter() {
        return new GoodSearchResultPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // An empty or missing keyword closes the screen with a toast and returns false; otherwise
        // the base result is returned.
        keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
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
        // Echoes the current keyword in the search box.
        binding.searchKeywordEt.setText(keyword);

        binding.integralGoodRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        goodAdapter = new ShopMallGoodAdapter();
        // Load more asks for the next page with the current orderBy; only onRefresh sets page back
        // to 1, so a sort change restarts paging.
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mPresenter.selectGood();
        });
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen takes a string id, so the item's id is converted with
            // String.valueOf.
            GoodDetailActivity.goIntent(mActivity, String.valueOf(goodAdapter.getItem(position).getId()));
        });
        binding.integralGoodRv.setAdapter(goodAdapter);
        // Adds a 5dp gap between grid cells.
        binding.integralGoodRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(5)));

        // Paints the header for the starting orderBy of 1, which falls into the default branch
        // with nothing highlighted.
        setSortUI();

        binding.searchView.setOnClickListener(onClick);
        binding.back.setOnClickListener(onClick);
        binding.priceView.setOnClickListener(onClick);
        binding.saleText.setOnClickListener(onClick);
        binding.goodComment.setOnClickListener(onClick);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.searchView:
                    // Opens the search screen with "2" and finishes this one, so a new search
                    // opens a fresh result screen rather than stacking on top of this one.
                    SearchActivity.goIntent(mActivity, "2");
                    finish();
                    break;
                case R.id.back:
                    finish();
                    break;
                case R.id.priceView:
                    // Price toggles between 3 and 4; from any other order (1, 6 or 8) the first
                    // click gives 3. The order always changes here, so every price click repaints
                    // and reloads.
                    if (orderBy == 3) {
                        orderBy = 4;
                    } else {
                        orderBy = 3;
                    }
                    setSortUI();
                    onRefresh();
                    break;
                case R.id.saleText:
                    if (orderBy == 6) {
                        // Clicking the sales header while it is already active returns early, so
                        // there is no repaint and no reload; the comment header below works the
                        // same way.
                        return;
                    }
                    orderBy = 6;
                    setSortUI();
                    onRefresh();
                    break;
                case R.id.goodComment:
                    if (orderBy == 8) {
                        return;
                    }
                    orderBy = 8;
                    setSortUI();
                    onRefresh();
                    break;
            }
        }
    };

    @Override
    public void loadData() {
        // The first load runs with page 1 and the starting orderBy.
        onRefresh();
    }

    /**
     * Page number for the next request; starts at 1 and only the load-more callback increments it.
     */
    public int page = 1;
    /**
     * Current sort code: 1 at start, 3 or 4 for the two price directions, 6 for sales, 8 for
     * comments.
     */
    public int orderBy = 1;

    /**
     * Each branch sets the colour and boldness of every header view, so moving from one order to
     * another leaves no highlight from the previous one. In 3 the up arrow is dark and the down
     * arrow grey, in 4 the reverse, and any code not listed, such as 1, greys everything out.
     */
    private void setSortUI() {
        switch (orderBy) {
            case 3:
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.priceText.getPaint().setFakeBoldText(true);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_111111));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.saleText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.goodComment.getPaint().setFakeBoldText(false);
                break;
            case 4:
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.priceText.getPaint().setFakeBoldText(true);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_111111));
                binding.saleText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.goodComment.getPaint().setFakeBoldText(false);
                break;
            case 6:
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.priceText.getPaint().setFakeBoldText(false);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.saleText.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.saleText.getPaint().setFakeBoldText(true);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.goodComment.getPaint().setFakeBoldText(false);
                break;
            case 8:
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.goodComment.getPaint().setFakeBoldText(true);
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.priceText.getPaint().setFakeBoldText(false);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.saleText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                break;
            default:
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.priceText.getPaint().setFakeBoldText(false);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.saleText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                binding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.goodComment.getPaint().setFakeBoldText(false);
                break;
        }
    }

    private void onRefresh() {
        // Resetting page before the call makes the request start from the first page of the new
        // order.
        page = 1;
        mPresenter.selectGood();
    }

}

/*
 * Shows the goods of one parent classify: a banner of child classifies above a two-column
 * staggered grid of goods, with sort controls for price, sales and comments. The HomeMenu comes
 * from newInstance and is read back from the arguments in getIntentData. loadData uses its id to
 * request child classifies. The public fields page and orderBy hold the query state the
 * presenter's selectGood works from. A sort tap resets page to 1 and reloads, and load-more raises
 * page by one and loads again.
 */
package com.quarevo.user.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.databinding.ShopMallGoodListFragmentBinding;
import com.quarevo.user.view.activity.GoodDetailActivity;
import com.quarevo.user.view.adapter.ShopMallClassifyBannerAdapter;
import com.quarevo.user.view.adapter.ShopMallGoodAdapter;
import com.quarevo.user.view.presenter.ShopMallGoodListPresenter;

public class ShopMallGoodListFragment extends BaseFragment<ShopMallGoodListFragmentBinding, ShopMallGoodListPresenter> {

    private static final String EXTRA_PARENT_MENU = "extra_parent_menu";
    private HomeMenu homeMenu;
    /**
     * Public so that code outside this class can fill it with results.
     */
    public ShopMallGoodAdapter goodAdapter;

    /**
     * The menu travels in the arguments Bundle, so it is restored when the system recreates the
     * fragment. HomeMenu therefore has to stay Serializable. It is also kept at once, so the mall
     * can match a page that the pager has not created yet.
     */
    public static ShopMallGoodListFragment newInstance(HomeMenu homeMenu){
        ShopMallGoodListFragment fragment = new ShopMallGoodListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PARENT_MENU, homeMenu);
        fragment.setArguments(bundle);
        fragment.homeMenu = homeMenu;
        return fragment;
    }

    @Override
    public boolean getIntentData() {
        if (getArguments() != null) {
            // After the system recreates the fragment, the homeMenu field set in newInstance is
            // gone, so it is read back from the arguments here.
            homeMenu = (HomeMenu) getArguments().getSerializable(EXTRA_PARENT_MENU);
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // The adapter and the indicator margins (0, 10dp, 0, 15dp) are set before create() builds
        // the banner.
        binding.secondClassifyBanner.setAdapter(new ShopMallClassifyBannerAdapter())
                .setIndicatorMargin(0, (int) DisplayUtils.dp2px(10), 0,(int) DisplayUtils.dp2px(15))
                .create();
        //瀑布流布局
        binding.integralGoodRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        goodAdapter = new ShopMallGoodAdapter();
        // page is raised before the request, so each load-more asks for the next page. After two
        // load-mores page is 3.
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mPresenter.selectGood();
        });
        // The goods id is passed to the detail screen as a string.
        goodAdapter.setOnItemClickListener((adapter, view, position) ->
                GoodDetailActivity.goIntent(mActivity, String.valueOf(goodAdapter.getItem(position).getId())));
        // orderBy is already 1 from its field initializer, so this first call takes the default
        // branch and shows no sort as active.
        setSortUI();
        binding.integralGoodRv.setAdapter(goodAdapter);
        binding.integralGoodRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(5)));

        binding.priceView.setOnClickListener(onClick);
        binding.saleText.setOnClickListener(onClick);
        binding.goodComment.setOnClickListener(onClick);
    }

    @Override
    public ShopMallGoodListPresenter getPresenter() {
        return new ShopMallGoodListPresenter(this);
    }

    @Override
    public void loadData() {
        // Needs homeMenu to be non-null, which newInstance or getIntentData provides.
        mPresenter.selectMallChildClassify(homeMenu.getId());
    }

    //默认综合排序
    public int page = 1;
    /**
     * Sort code read by setSortUI: 3 and 4 light the up or down price arrow, 6 lights sales, 8
     * lights comments, and any other value, including the initial 1, shows no sort as active.
     */
    public int orderBy = 1;

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                // Price toggles between 3 and 4, and coming from any other code it starts at 3.
                // Example: from 6, taps give 3, then 4, then 3. Every price tap reloads.
                case R.id.priceView:
                    if (orderBy == 3){
                        orderBy = 4;
                    } else {
                        orderBy = 3;
                    }
                    setSortUI();
                    onRefresh();
                    break;
                case R.id.goodComment:
                    // Tapping the comment sort when it is already active returns early, without a
                    // UI update or a reload.
                    if (orderBy == 8){
                        return;
                    }
                    orderBy = 8;
                    setSortUI();
                    onRefresh();
                    break;
                case R.id.saleText:
                    // Same early return as the comment sort, so a repeated sales tap sends no
                    // request.
                    if (orderBy == 6){
                        return;
                    }
                    orderBy = 6;
                    setSortUI();
                    onRefresh();
                    break;
            }
        }
    };

    /**
     * Called after every sort change, so the new order always starts again from the first page.
     */
    public void onRefresh(){
        page = 1;
        mPresenter.selectGood();
    }

    /**
     * Every branch sets all five views, so no highlight is left over from the previous sort.
     * Active items use color_111111 and bold text, inactive text uses color_666666, and an
     * inactive arrow uses color_999999.
     */
    private void setSortUI(){
        switch (orderBy){
            case 3:
                //价格升序
                binding.priceText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                binding.priceText.getPaint().setFakeBoldText(true);
                binding.priceUp.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_111111));
                binding.priceDown.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_999999));

                binding.saleText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                binding.goodComment.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                binding.goodComment.getPaint().setFakeBoldText(false);
                break;
            case 4:
                //价格降序
                binding.priceText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                binding.priceText.getPaint().setFakeBoldText(true);
                binding.priceUp.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_111111));

                binding.saleText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                binding.goodComment.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                binding.goodComment.getPaint().setFakeBoldText(false);
                break;
            case 6:
                //销量
                binding.priceText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                binding.priceText.getPaint().setFakeBoldText(false);
                binding.priceUp.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_999999));

                binding.saleText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                binding.saleText.getPaint().setFakeBoldText(true);
                binding.goodComment.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                binding.goodComment.getPaint().setFakeBoldText(false);
                break;
            case 8:
                //评论
                binding.priceText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                binding.priceText.getPaint().setFakeBoldText(false);
                binding.priceUp.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_999999));

                binding.saleText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                binding.goodComment.setTextColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                binding.goodComment.getPaint().setFakeBoldText(true);
                break;
            // Also covers any code not handled above.
            default:
                //综合排序
                binding.priceText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                binding.priceText.getPaint().setFakeBoldText(false);
                binding.priceUp.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_999999));

                binding.saleText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                binding.goodComment.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                binding.goodComment.getPaint().setFakeBoldText(false);
                break;
        }
    }

    /**
     * ShopMallFragment's classify event handler compares this menu's id to pick which page to
     * show.
     */
    public HomeMenu getHomeMenu(){
        return homeMenu;
    }
}

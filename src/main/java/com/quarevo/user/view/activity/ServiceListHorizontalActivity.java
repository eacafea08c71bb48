/*
 * Lists services under one parent classification using four parts: a horizontal strip of child
 * classifications, a collapsible five-column grid of the same classifications, a condition list
 * and a paged service list. The strip and the grid share indices, so a selection in either checks
 * the same position in both and asks the presenter to filter by that classification's id.
 * Condition taps, sort taps and load-more all go back to the presenter, and the paging and sort
 * state sits in public fields. The grid opens and closes with a height animation, and
 * attributeView's visibility records whether it is open.
 */
package com.quarevo.user.view.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.WHChangeWithAnim;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.databinding.ServiceListHorizontalActivityBinding;
import com.quarevo.user.view.adapter.HorizontalServiceConditionAdapter;
import com.quarevo.user.view.adapter.ServiceHorizontalAdapter;
import com.quarevo.user.view.adapter.ServiceHorizontalClassifyGridAdapter;
import com.quarevo.user.view.adapter.ServiceVerticalClassifyAdapter;
import com.quarevo.user.view.presenter.ServiceListHorizontalPresenter;

public class ServiceListHorizontalActivity extends BaseActivity<ServiceListHorizontalActivityBinding, ServiceListHorizontalPresenter> {

    private static final String EXTRA_PARENT_ID = "extra_parent_id";
    private static final String EXTRA_CHILD_ID = "extra_child_id";
    /**
     * Filled from the intent in getIntentData; childId stays 0 when the one-argument goIntent was
     * used.
     */
    public int parentId;
    public int childId;

    public LinearLayoutManager layoutManager;
    public ServiceVerticalClassifyAdapter classifyAdapter;
    public ServiceHorizontalClassifyGridAdapter classifyGridAdapter;
    public HorizontalServiceConditionAdapter conditionAdapter;
    public ServiceHorizontalAdapter mServiceAdapter;
    /**
     * page starts at 1, is reset to 1 by a condition tap and goes up by one on each load-more.
     * orderBy starts at 1, which setSortUI draws with its default grey styling, and the sort
     * controls switch it to 2, 5 or 6.
     */
    public int page = 1;
    public final int pageSize = 20;
    public int orderBy = 1;

    public static void goIntent(Context context, int parentId) {
        goIntent(context, parentId, 0);
    }

    /**
     * Passes both ids as int extras; getIntentData treats a parent id of 0 as missing.
     */
    public static void goIntent(Context context, int parentId, int childId) {
        Intent intent = new Intent(context, ServiceListHorizontalActivity.class);
        intent.putExtra(EXTRA_PARENT_ID, parentId);
        intent.putExtra(EXTRA_CHILD_ID, childId);
        context.startActivity(intent);
    }

    @Override
    public ServiceListHorizontalPresenter getPresenter() {
        return new ServiceListHorizontalPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        parentId = getIntent().getIntExtra(EXTRA_PARENT_ID, 0);
        childId = getIntent().getIntExtra(EXTRA_CHILD_ID, 0);
        if (parentId == 0) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        // The strip's manager is kept in a field because a grid tap scrolls the strip through it.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.classifyRv.setLayoutManager(layoutManager);
        classifyAdapter = new ServiceVerticalClassifyAdapter();
        // A strip tap checks the same index in both the strip and grid adapters and filters by the
        // id of the tapped strip item; the grid's open state is left unchanged.
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            classifyAdapter.setCheckedIndex(position);
            classifyGridAdapter.setCheckedIndex(position);
            mPresenter.selectFilterProject(classifyAdapter.getData().get(position).getId());
        });
        binding.classifyRv.setAdapter(classifyAdapter);
        // Adds a transparent 15dp decoration to the strip, with firstLineVisible and
        // lastLineVisible turned on.
        binding.classifyRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(1)
                .color(0x00000000)
                .thickness((int) DisplayUtils.dp2px(15))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());

        // The column count of 5 is also the divisor in the height formula in showGridClassifyView,
        // so the two must change together.
        binding.classifyGridRv.setLayoutManager(new GridLayoutManager(this, 5));
        classifyGridAdapter = new ServiceHorizontalClassifyGridAdapter();
        // A grid tap mirrors the strip: it checks the same index in both, scrolls the strip so the
        // item sits 10dp from its start, sends the filter request, and then collapses the grid.
        classifyGridAdapter.setOnItemClickListener((adapter, view, position) -> {
            classifyGridAdapter.setCheckedIndex(position);
            classifyAdapter.setCheckedIndex(position);
            layoutManager.scrollToPositionWithOffset(position, (int) DisplayUtils.dp2px(10));
            mPresenter.selectFilterProject(classifyGridAdapter.getData().get(position).getId());
            closeGridClassifyView();
        });
        binding.classifyGridRv.setAdapter(classifyGridAdapter);

        binding.parentClassifyRv.setLayoutManager(new LinearLayoutManager(this));
        conditionAdapter = new HorizontalServiceConditionAdapter();
        // A new condition restarts from page 1 before the service request.
        conditionAdapter.setOnItemClickListener((adapter, view, position) -> {
            conditionAdapter.setCheckedIndex(position);
            page = 1;
            mPresenter.selectService();
        });
        binding.parentClassifyRv.setAdapter(conditionAdapter);

        binding.searchResultRv.setLayoutManager(new LinearLayoutManager(this));
        mServiceAdapter = new ServiceHorizontalAdapter();
        // Opens the detail screen with the tapped service's id as a string and its type.
        mServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceDetailActivity.goIntent(this, String.valueOf(mServiceAdapter.getItem(position).getId()), mServiceAdapter.getItem(position).getType());
        });
        // page is raised before each load-more request, for example from 1 to 2 after the first
        // page.
        mServiceAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mPresenter.selectService();
        });
        binding.searchResultRv.setAdapter(mServiceAdapter);
        // All six views share onNoFastClick, which dispatches on the view id.
        binding.back.setOnClickListener(onNoFastClick);
        binding.search.setOnClickListener(onNoFastClick);
        binding.allClassifyView.setOnClickListener(onNoFastClick);
        binding.attributeView.setOnClickListener(onNoFastClick);
        binding.priceView.setOnClickListener(onNoFastClick);
        binding.saleText.setOnClickListener(onNoFastClick);
    }

    @Override
    public void loadData() {
        // childId is 0 unless the caller supplied one.
        mPresenter.selectChildClassify(parentId, childId);
    }

    private final ViewSingleClickListener onNoFastClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.search:
                    SearchActivity.goIntent(ServiceListHorizontalActivity.this, parentId);
                    break;
                case R.id.priceView:
                    // Price toggles between 5 and 6: from 5 it goes to 6, and from any other value
                    // (1, 2 or 6) it goes to 5. The sort bar is restyled before the presenter
                    // refresh.
                    if (orderBy == 5) {
                        orderBy = 6;
                    } else {
                        orderBy = 5;
                    }
                    setSortUI();
                    mPresenter.onRefresh();
                    break;
                case R.id.saleText:
                    // Tapping sales again while orderBy is already 2 returns early, so no repeat
                    // refresh is sent.
                    if (orderBy == 2) {
                        return;
                    }
                    orderBy = 2;
                    setSortUI();
                    mPresenter.onRefresh();
                    break;
                case R.id.allClassifyView:
                    showGridClassifyView();
                    break;
                // attributeView also takes taps while the grid is open, so tapping it collapses
                // the grid.
                case R.id.attributeView:
                    closeGridClassifyView();
                    break;
            }
        }
    };

    /**
     * Restyles the sort bar from orderBy alone. With 2, saleText is bold and dark and price is
     * grey; with 5, price and the priceUp icon are darkened; with 6, price and priceDown are
     * darkened; any other value, such as the starting 1, greys everything.
     */
    private void setSortUI() {
        switch (orderBy) {
            case 2:
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.priceText.getPaint().setFakeBoldText(false);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.saleText.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.saleText.getPaint().setFakeBoldText(true);
                break;
            case 5:
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.priceText.getPaint().setFakeBoldText(true);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_111111));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.saleText.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.saleText.getPaint().setFakeBoldText(false);
                break;
            case 6:
                binding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                binding.priceText.getPaint().setFakeBoldText(true);
                binding.priceUp.setColorFilter(ContextCompat.getColor(this, R.color.color_999999));
                binding.priceDown.setColorFilter(ContextCompat.getColor(this, R.color.color_111111));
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
                break;
        }
    }

    private void showGridClassifyView() {
        // A visible attributeView means the grid is already open, so a second open is ignored.
        if (binding.attributeView.getVisibility() == View.VISIBLE) {
            return;
        }
        // attributeView is made visible first so the grid can be seen while its height animates up
        // over 200ms.
        binding.attributeView.setVisibility(View.VISIBLE);
        // Height is ceil(count / 5) × 100dp, capped at 450dp. For example, 9 items give 2 × 100 =
        // 200dp, and 25 items give 500, which is capped to 450dp.
        WHChangeWithAnim.doAnim(binding.classifyGridRv, "height", (int) DisplayUtils.dp2px(Math.min(450f, (float) (Math.ceil(classifyGridAdapter.getItemCount() / 5f) * 100))), 200);
    }

    private void closeGridClassifyView() {
        // There is nothing to close when attributeView is already hidden.
        if (binding.attributeView.getVisibility() != View.VISIBLE) {
            return;
        }
        // The grid height shrinks to 0 over 200ms. attributeView is hidden only in onAnimationEnd,
        // so it stays visible and tappable while the grid collapses.
        WHChangeWithAnim.doAnim(binding.classifyGridRv, "height", 0, 200, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.attributeView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}

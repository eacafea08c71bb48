/*
 * Lists the services under one parent category, with a horizontal row of child categories, a
 * two-column result grid with load-more paging, a sort bar and a collapsible filter panel. The
 * activity keeps the view state in public fields (parentId, childId, orderBy, page and the
 * adapters), and ServiceListVerticalPresenter, built with this activity, does the loading.
 * loadData starts with selectChildClassify. A category tap calls selectFilterProject, and sort,
 * reset or confirm calls onRefresh, while load-more raises page and then calls selectService. An
 * intent without a usable parent id closes the screen.
 */
package com.quarevo.user.view.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.utils.WHChangeWithAnim;
import com.foin.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.FilterProject;
import com.quarevo.user.bean.FilterProjectItem;
import com.quarevo.user.databinding.ServiceListVerticalActivityBinding;
import com.quarevo.user.view.adapter.FilterConditionAdapter;
import com.quarevo.user.view.adapter.ServiceListVerticalResultAdapter;
import com.quarevo.user.view.adapter.ServiceVerticalClassifyAdapter;
import com.quarevo.user.view.presenter.ServiceListVerticalPresenter;

public class ServiceListVerticalActivity extends BaseActivity<ServiceListVerticalActivityBinding, ServiceListVerticalPresenter> {

    /**
     * Extra keys written by goIntent and read back by getIntentData, so both sides must use these
     * same names.
     */
    private static final String EXTRA_PARENT_ID = "extra_parent_id";
    private static final String EXTRA_CHILD_ID = "extra_child_id";

    /**
     * Opens the list with no child category preselected; childId 0 is also the value getIntentData
     * falls back to when the extra is absent.
     */
    public static void goIntent(Context context, int parentId) {
        goIntent(context, parentId, 0);
    }

    public static void goIntent(Context context, int parentId, int childId) {
        Intent intent = new Intent(context, ServiceListVerticalActivity.class);
        intent.putExtra(EXTRA_PARENT_ID, parentId);
        intent.putExtra(EXTRA_CHILD_ID, childId);
        context.startActivity(intent);
    }

    /**
     * Both ids are filled in getIntentData, where 0 stands for a missing extra.
     */
    public int parentId;
    public int childId;

    @Override
    public ServiceListVerticalPresenter getPresenter() {
        return new ServiceListVerticalPresenter(this);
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
        // binding.statusBar serves as the status bar spacer, and dark status-bar text is
        // requested.
        ImmersionBar.with(this).statusBarView(binding.statusBar).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        // The header controls share the debounced onNoFastClick listener; reset and confirm below
        // use plain lambdas.
        binding.back.setOnClickListener(onNoFastClick);
        binding.search.setOnClickListener(onNoFastClick);
        binding.priceView.setOnClickListener(onNoFastClick);
        binding.saleText.setOnClickListener(onNoFastClick);
        binding.goodComment.setOnClickListener(onNoFastClick);
        binding.filterView.setOnClickListener(onNoFastClick);
        binding.blankView.setOnClickListener(onNoFastClick);
        classifyLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.classifyRv.setLayoutManager(classifyLayoutManager);
        classifyAdapter = new ServiceVerticalClassifyAdapter();
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the category that is already checked does nothing, so no duplicate load is
            // sent; otherwise the check moves and the presenter is given that item's id.
            if (position == classifyAdapter.getCheckedIndex()) {
                return;
            }
            classifyAdapter.setCheckedIndex(position);
            mPresenter.selectFilterProject(classifyAdapter.getData().get(position).getId());
        });
        binding.classifyRv.setAdapter(classifyAdapter);
        // Transparent 15dp spacers, with the first and last lines enabled, so there is also space
        // before the first category and after the last.
        binding.classifyRv.addItemDecoration(new RecyclerViewDecoration.Builder(this).mode(1).color(Color.TRANSPARENT).thickness((int) DisplayUtils.dp2px(15f)).firstLineVisible(true).lastLineVisible(true).create());
        binding.searchResultRv.setLayoutManager(new GridLayoutManager(this, 2));
        mServiceAdapter = new ServiceListVerticalResultAdapter();
        // The detail screen gets the item's id converted to a String, together with its type.
        mServiceAdapter.setOnItemClickListener((adapter, view, position) -> ServiceDetailActivity.goIntent(this, String.valueOf(mServiceAdapter.getData().get(position).getId()), mServiceAdapter.getData().get(position).getType()));
        // page is raised before selectService runs, so after the first page (1) the request is for
        // page 2.
        mServiceAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            mPresenter.selectService();
        });
        binding.searchResultRv.setAdapter(mServiceAdapter);
        binding.searchResultRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(10f)));
        binding.filterRv.setLayoutManager(new LinearLayoutManager(this));
        conditionAdapter = new FilterConditionAdapter();
        binding.filterRv.setAdapter(conditionAdapter);
        // Reset unchecks every option in every FilterProject group, clears the filterName label,
        // toggles the panel and reloads.
        binding.reset.setOnClickListener(v -> {
            for (FilterProject filterItem : conditionAdapter.getData()) {
                for (FilterProjectItem item : filterItem.getRemarkList()) {
                    item.setChecked(false);
                }
            }
            conditionAdapter.notifyDataSetChanged();
            binding.filterName.setText(null);
            changeProviderUI();
            mPresenter.onRefresh();
        });
        binding.confirm.setOnClickListener(v -> {
            // Confirm needs a non-empty condition from the adapter; with none a toast is shown and
            // the panel and results stay as they are. Otherwise the condition text becomes the
            // filterName label, the panel toggles and the list reloads.
            if (StringUtils.isNoChars(conditionAdapter.getCondition())) {
                showToast("请选择筛选项");
                return;
            }
            binding.filterName.setText(conditionAdapter.getCondition());
            changeProviderUI();
            mPresenter.onRefresh();
        });
    }

    @Override
    public void loadData() {
        // The base loading runs first, then the child categories are requested.
        super.loadData();
        mPresenter.selectChildClassify();
    }

    public LinearLayoutManager classifyLayoutManager;
    public ServiceVerticalClassifyAdapter classifyAdapter;
    public ServiceListVerticalResultAdapter mServiceAdapter;
    public FilterConditionAdapter conditionAdapter;
    // sort mode: 1 default, 2 sales, 3 good comments, 5 / 6 price (up / down arrow)
    public int orderBy = 1;
    /**
     * Current result page, starting at 1; of the code here only the load-more listener changes it.
     */
    public int page = 1;

    /**
     * Both blankView and filterView toggle the panel, so a tap on the blank area acts like a
     * second tap on the filter button.
     */
    private final ViewSingleClickListener onNoFastClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.blankView:
                case R.id.filterView:
                    changeProviderUI();
                    break;
                case R.id.back:
                    finish();
                    break;
                case R.id.search:
                    // Search opens SearchActivity with the same parent id.
                    SearchActivity.goIntent(ServiceListVerticalActivity.this, parentId);
                    break;
                case R.id.priceView:
                    // Price flips between 5 and 6: from any other mode the first tap gives 5, the
                    // next gives 6, then 5 again. Every price tap restyles and reloads.
                    if (orderBy == 5) {
                        orderBy = 6;
                    } else {
                        orderBy = 5;
                    }
                    setSortUI();
                    mPresenter.onRefresh();
                    break;
                case R.id.saleText:
                    // Sales and good-comment taps are ignored while that mode is already active,
                    // so they never reload twice. Price taps always change the mode.
                    if (orderBy == 2) {
                        return;
                    }
                    orderBy = 2;
                    setSortUI();
                    mPresenter.onRefresh();
                    break;
                case R.id.goodComment:
                    if (orderBy == 3) {
                        return;
                    }
                    orderBy = 3;
                    setSortUI();
                    mPresenter.onRefresh();
                    break;
            }
        }
    };

    /**
     * Restyles the sort bar from orderBy: the active label becomes bold color_111111 and the
     * others plain color_666666. For price, the arrow of the active direction is color_111111 and
     * the other color_999999. Mode 1 and any unknown value fall to default, where nothing is
     * highlighted.
     */
    private void setSortUI() {
        switch (orderBy) {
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

    /**
     * When the panel is visible, conditionsVp's height is animated to 0 over 200; the arrow
     * switches and conditionsView hides only in onAnimationEnd, so the collapse stays on screen.
     * When hidden, the arrow and view change first, then the height grows to 300dp.
     */
    private void changeProviderUI() {
        if (binding.conditionsView.getVisibility() == View.VISIBLE) {
            WHChangeWithAnim.doAnim(binding.conditionsVp, "height", 0, 200, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.filterArrow.setImageResource(R.mipmap.ic_search_result_price_down);
                    binding.conditionsView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else {
            binding.filterArrow.setImageResource(R.mipmap.ic_search_result_price_up);
            binding.conditionsView.setVisibility(View.VISIBLE);
            WHChangeWithAnim.doAnim(binding.conditionsVp, "height", (int) DisplayUtils.dp2px(300f), 200);
        }
    }
}

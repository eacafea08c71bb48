/*
 * Shows a two-column category screen with a search entry: a parent list on one side and a list of
 * category groups on the other, kept in step by position. Tapping a parent row marks it checked
 * and scrolls the group list so the group at the same index sits at the top. Scrolling the group
 * list does the reverse: it checks the parent row that matches the first visible group and scrolls
 * to it. Both lists therefore rely on parent index N and group index N being the same category.
 * loadData asks the presenter for the categories, and tapping a child item opens a service list
 * screen picked by its show type.
 */
package com.quarevo.user.view.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.databinding.ClassifyFragmentBinding;
import com.quarevo.user.view.activity.SearchActivity;
import com.quarevo.user.view.activity.ServiceListCombineActivity;
import com.quarevo.user.view.activity.ServiceListHorizontalActivity;
import com.quarevo.user.view.activity.ServiceListVerticalActivity;
import com.quarevo.user.view.adapter.ClassifyAdapter;
import com.quarevo.user.view.adapter.ParentClassifyAdapter;
import com.quarevo.user.view.presenter.ClassifyPresenter;

import java.util.List;

public class ClassifyFragment extends BaseFragment<ClassifyFragmentBinding, ClassifyPresenter> {

    /**
     * Public, like the two adapters, so code holding this fragment can reach the list it fills and
     * scrolls.
     */
    public LinearLayoutManager mClassifyLayoutManager;
    private LinearLayoutManager mClassifyParentLayoutManager;
    public ClassifyAdapter classifyAdapter;
    public ParentClassifyAdapter parentClassifyAdapter;

    @Override
    public void initView() {
        mClassifyParentLayoutManager = new LinearLayoutManager(getActivity());
        binding.parentClassifyRv.setLayoutManager(mClassifyParentLayoutManager);

        parentClassifyAdapter = new ParentClassifyAdapter();
        // This lambda reads mClassifyLayoutManager, which is only assigned further down; that
        // works because it runs on a tap, after initView has finished.
        parentClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            parentClassifyAdapter.setCheckedIndex(position);
            // Offset 0 puts the group at this index flush with the top of the group list.
            mClassifyLayoutManager.scrollToPositionWithOffset(position, 0);
        });
        binding.parentClassifyRv.setAdapter(parentClassifyAdapter);

        mClassifyLayoutManager = new LinearLayoutManager(getActivity());
        binding.classifyRv.setLayoutManager(mClassifyLayoutManager);

        classifyAdapter = new ClassifyAdapter();
        classifyAdapter.setOnClassifyItemClickListener((groupPosition, childPosition) -> {
            // groupPosition picks the group in the adapter's data, and childPosition picks the
            // entry inside that group's child types.
            List<HomeMenu> menuList = classifyAdapter.getData().get(groupPosition).getChildTypes();

            HomeMenu homeMenu = menuList.get(childPosition);
            // Show type 1 opens the vertical list, 2 the horizontal list and 3 the combined list,
            // each given the item's pid and id; any other value does nothing.
            switch (homeMenu.getShowType()) {
                case 1:
                    ServiceListVerticalActivity.goIntent(mActivity, homeMenu.getPid(), homeMenu.getId());
                    break;
                case 2:
                    ServiceListHorizontalActivity.goIntent(mActivity, homeMenu.getPid(), homeMenu.getId());
                    break;
                case 3: //合并类
                    ServiceListCombineActivity.goIntent(mActivity, homeMenu.getPid(), homeMenu.getId());
                    break;
                default:
            }
        });
        binding.classifyRv.setAdapter(classifyAdapter);
        // Transparent 30dp gaps, also above the first and below the last group, space the groups
        // apart without drawing a visible line.
        binding.classifyRv.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .firstLineVisible(true)
                .lastLineVisible(true)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(30))
                .create());
        binding.classifyRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Child 0 is the topmost attached view, so its layout position is the first
                // visible group; for example, when group 3 reaches the top, parent row 3 becomes
                // checked and is scrolled to the top of its own list.
                View childAt = recyclerView.getChildAt(0);
                int firstVisibleItem = binding.classifyRv.getChildLayoutPosition(childAt);
                parentClassifyAdapter.setCheckedIndex(firstVisibleItem);
                mClassifyParentLayoutManager.scrollToPositionWithOffset(firstVisibleItem, 0);
            }
        });
        binding.searchView.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(SearchActivity.class);
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }

    @Override
    public ClassifyPresenter getPresenter() {
        return new ClassifyPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.selectHotClassify();
    }
}

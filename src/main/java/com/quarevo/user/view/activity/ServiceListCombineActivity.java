/*
 * Shows a two-pane service list for one parent classification: a left list of groups and a right
 * list of grouped services, kept in step by index. A tap on the left jumps the right list to the
 * same position. Scrolling the right list by hand moves the left selection to the first visible
 * group. The isCodeScroll flag stops the two lists from overriding each other during a jump.
 * loadData registers for EventBus events and asks the presenter for the parent and child
 * classification, and a matching sticky String event redraws the right list.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StatusBarUtils;
import com.quarevo.user.R;
import com.quarevo.user.databinding.ServiceListCombineActivityBinding;
import com.quarevo.user.view.adapter.ServiceCombineChildClassifyAdapter;
import com.quarevo.user.view.adapter.ServiceCombineListAdapter;
import com.quarevo.user.view.presenter.ServiceListCombinePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceListCombineActivity extends BaseActivity<ServiceListCombineActivityBinding, ServiceListCombinePresenter> {

    private static final String EXTRA_PARENT_ID = "extra_parent_id";
    private static final String EXTRA_CHILD_ID = "extra_child_id";
    private int parentId;
    private int childId;

    /**
     * Opens the screen with no child classification by passing 0, which getIntentData stores as
     * childId and loadData forwards to the presenter unchanged.
     */
    public static void goIntent(Context context, int parentId) {
        goIntent(context, parentId, 0);
    }

    /**
     * Both ids travel as int extras; a parentId of 0 makes the started activity close itself in
     * getIntentData.
     */
    public static void goIntent(Context context, int parentId, int childId) {
        Intent intent = new Intent(context, ServiceListCombineActivity.class);
        intent.putExtra(EXTRA_PARENT_ID, parentId);
        intent.putExtra(EXTRA_CHILD_ID, childId);
        context.startActivity(intent);
    }

    /**
     * layoutManager drives the left list and childLayoutManager the right one; both are created in
     * initView together with the two adapters and are used by the click and scroll callbacks.
     */
    public LinearLayoutManager layoutManager;
    public LinearLayoutManager childLayoutManager;
    public ServiceCombineChildClassifyAdapter parentClassifyAdapter;
    public ServiceCombineListAdapter combineListAdapter;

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
        StatusBarUtils.setStatusBarDarkIcon(this, true);
    }

    @Override
    public void initView() {
        layoutManager = new LinearLayoutManager(this);
        binding.parentClassifyRv.setLayoutManager(layoutManager);
        parentClassifyAdapter = new ServiceCombineChildClassifyAdapter();
        // A left tap checks that group and scrolls the right list so the item at the same position
        // sits 12dp below its top; this relies on left and right positions matching one to one.
        parentClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This flag keeps onScrolled from overwriting the tapped index while the jump lays out
            // the right list. It is cleared when the right list next enters the dragging or
            // settling state.
            isCodeScroll = true;
            parentClassifyAdapter.setCheckedIndex(position);
            childLayoutManager.scrollToPositionWithOffset(position, (int) DisplayUtils.dp2px(12));
        });
        binding.parentClassifyRv.setAdapter(parentClassifyAdapter);

        childLayoutManager = new LinearLayoutManager(this);
        binding.searchResultRv.setLayoutManager(childLayoutManager);
        combineListAdapter = new ServiceCombineListAdapter();
        // The three indices walk down the nested data: groupPosition picks the adapter item,
        // checkPosition its entry in getServiceCheckVos, and position the service in getServerVos.
        // That service's id, as a string, and its type open the detail screen.
        combineListAdapter.setOnServiceClickListener((groupPosition, checkPosition, position) -> {
            ServiceDetailActivity.goIntent(this, String.valueOf(combineListAdapter.getItem(groupPosition).getServiceCheckVos().get(checkPosition).getServerVos().get(position).getId()), combineListAdapter.getItem(groupPosition).getServiceCheckVos().get(checkPosition).getServerVos().get(position).getType());
        });
        binding.searchResultRv.setAdapter(combineListAdapter);
        binding.searchResultRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a user-driven scroll moves the left selection. For example, if group 3
                // becomes the first visible right item, left item 3 is checked and smoothly
                // scrolled into view.
                if (!isCodeScroll) {
                    int firstVisibleItem = childLayoutManager.findFirstVisibleItemPosition();
                    parentClassifyAdapter.setCheckedIndex(firstVisibleItem);
                    binding.parentClassifyRv.smoothScrollToPosition(firstVisibleItem);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SCROLL_STATE_IDLE is ignored, so after a jump the flag stays set until the next
                // drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isCodeScroll = false;
                }
            }
        });
        binding.back.setOnClickListener(onClick);
        binding.search.setOnClickListener(onClick);
    }

    @Override
    public ServiceListCombinePresenter getPresenter() {
        return new ServiceListCombinePresenter(this);
    }

    @Override
    public void loadData() {
        // Because onEvent is a sticky subscriber, EventBus hands it the most recent sticky String
        // event as soon as it registers here, before any new post.
        EventBus.getDefault().register(this);
        mPresenter.selectChildClassify(parentId, childId);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.search:
                    SearchActivity.goIntent(ServiceListCombineActivity.this, parentId);
                    break;
            }
        }
    };

    /**
     * Starts false so that scrolling syncs the left list; only a left-list tap sets it to true.
     */
    private boolean isCodeScroll = false;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String message) {
        // Any other string is ignored. A match only redraws the existing rows of the right list
        // and does not reload data.
        if (TextUtils.equals(message, "event_refresh_give_count_ui")) {
            combineListAdapter.notifyDataSetChanged();
        }
    }
}

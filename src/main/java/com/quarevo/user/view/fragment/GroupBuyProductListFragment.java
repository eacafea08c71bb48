/*
 * Shows a paged list of group-buy products for one type, optionally narrowed by a classify entry
 * and a keyword. newInstance stores the type and classify in the arguments, and getIntentData
 * reads them back before the view is built. initView wires a load-more listener and a start-group
 * button. loadData registers for EventBus events and fetches page 1. The presenter passes each
 * page back through onGetGroupBuyProductSuccess. pageNo is shared state: onRefresh resets it to 1,
 * load-more increments it, and selectGroupBuyProduct sends its current value.
 */
package com.quarevo.user.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.EmptyViewBinding;
import com.foin.baselibrary.databinding.RecyclerViewPageBinding;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuyCaptain;
import com.quarevo.user.bean.HomeMenu;
import com.quarevo.user.bean.TeamProductVo;
import com.quarevo.user.event.EventGroupBuyKeyword;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.GroupBuyOpenActivity;
import com.quarevo.user.view.adapter.GroupBuyProductAdapter;
import com.quarevo.user.view.presenter.GroupBuyProductListPresenter;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupBuyProductListFragment extends BaseFragment<RecyclerViewPageBinding, GroupBuyProductListPresenter> {

    /**
     * The type and classify travel in the arguments bundle so getIntentData can read them back.
     * classify must be Serializable because it is stored with putSerializable.
     */
    public static GroupBuyProductListFragment newInstance(int type, HomeMenu classify) {
        GroupBuyProductListFragment fragment = new GroupBuyProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putSerializable(EXTRA_CLASSIFY, classify);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String EXTRA_CLASSIFY = "extra_classify";
    private static final String EXTRA_TYPE = "extra_type";
    private int type;
    private HomeMenu classify;

    private GroupBuyProductAdapter productAdapter;
    /**
     * The page number is 1-based. A value of 1 tells the success callback to clear the old rows
     * before adding new ones.
     */
    private int pageNo = 1;
    /**
     * The page size is sent with each request and is also the threshold that decides whether more
     * pages exist.
     */
    private final int pageSize = 20;
    /**
     * The keyword is sent only when it is non-empty. Setting it does not reload the list; the next
     * onRefresh or load-more picks it up.
     */
    private String keyword;

    @Override
    public boolean getIntentData() {
        // With no arguments, type stays 0 and classify stays null, so requests carry type 0 and no
        // dictId.
        if (getArguments() != null) {
            type = getArguments().getInt(EXTRA_TYPE);
            classify = (HomeMenu) getArguments().getSerializable(EXTRA_CLASSIFY);
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        productAdapter = new GroupBuyProductAdapter();
        // The page is incremented before the request, so the request asks for the next page.
        productAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            selectGroupBuyProduct();
        });
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.startGroup) {
                TeamProductVo teamProductVo = productAdapter.getData().get(position);
                GroupBuyCaptain groupBuyCaptain = null;
                // Looks for the first captain entry whose user id matches the logged-in user. If
                // none matches, groupBuyCaptain stays null and the click does nothing.
                if (ListUtils.isListNotEmpty(teamProductVo.getTeamCaptain())) {
                    for (int i = 0; i < teamProductVo.getTeamCaptain().size(); i++) {
                        if (teamProductVo.getTeamCaptain().get(i).getUserId() == UserUtils.getInstance().getUserId()) {
                            groupBuyCaptain = teamProductVo.getTeamCaptain().get(i);
                            break;
                        }
                    }
                }

                try {
                    if (groupBuyCaptain != null && groupBuyCaptain.getCount() != 0) {
                        // The end date gets a midnight time appended, so the product counts as
                        // ended from the start of its end day. For any click made during that day,
                        // endDate is already below currentTimeMillis and the method returns. A
                        // ParseException skips navigation.
                        Date endDate = Objects.requireNonNull(DateUtils.yyyymmddSdf.parse(teamProductVo.getEndDate() + " 00:00:00"));
                        if (endDate.getTime() < System.currentTimeMillis()) return;
                        GroupBuyOpenActivity.goIntent(mActivity, teamProductVo);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }

        });
        binding.recyclerView.setAdapter(productAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(requireActivity())
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtils.dp2px(15f))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    @Override
    public GroupBuyProductListPresenter getPresenter() {
        return new GroupBuyProductListPresenter(this);
    }

    @Override
    public void loadData() {
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String msg) {
        // A sticky subscription also receives the last sticky String event as soon as the fragment
        // registers.
        if (TextUtils.equals(msg, "event_refresh_group_buy_product")) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGroupBuyKeywordEvent(EventGroupBuyKeyword eventGroupBuyKeyword) {
        // Only keyword events whose type matches this fragment's type trigger a reload.
        if (eventGroupBuyKeyword.getType() == type){
            onRefresh();
        }
    }


    /**
     * Called with one page of results. Page 1 replaces the current rows and later pages append to
     * them.
     */
    public void onGetGroupBuyProductSuccess(List<TeamProductVo> groupBuyProducts) {
        if (pageNo == 1) {
            productAdapter.getData().clear();
        }
        int size = 0;
        if (groupBuyProducts != null) {
            size = groupBuyProducts.size();
            productAdapter.addData(groupBuyProducts);
        }
        // A short page ends load-more. For example, 13 items is less than 20, so loadMoreEnd stops
        // further loads, while exactly 20 allows the next scroll to fetch another page. A null
        // list counts as 0 and also ends load-more.
        if (size < pageSize) {
            productAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            productAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // The empty view is removed first, so one is set only when the adapter still reports no
        // items.
        if (productAdapter.hasEmptyView()) {
            productAdapter.removeEmptyView();
        }
        if (productAdapter.getItemCount() == 0) {
            EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
            productAdapter.setEmptyView(emptyViewBinding.getRoot());
        }
        productAdapter.notifyDataSetChanged();
    }


    private void onRefresh() {
        pageNo = 1;
        selectGroupBuyProduct();
    }

    private void selectGroupBuyProduct() {
        Map<String, String> map = new HashMap<>();
        if (classify != null){
            map.put("dictId", String.valueOf(classify.getId()));
        }
        if (!TextUtils.isEmpty(keyword)){
            map.put("keyword", keyword);
        }
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("type", String.valueOf(type));
        mPresenter.selectGroupBuyProduct(map);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

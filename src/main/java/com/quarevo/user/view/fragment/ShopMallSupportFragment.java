/*
 * Shows the mall's first page as a pull-to-refresh list with a banner header. Loading and each
 * pull call onRefresh, which requests both the banners and the parent classifies, and dismiss
 * stops the refresh spinner. Tapping a section's findAll posts a sticky-handled classify event
 * that makes ShopMallFragment switch to that classify's page. A banner tap opens its Android link
 * if it has one, and otherwise its web link.
 */
package com.quarevo.user.view.fragment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.base.BaseFragment;
import com.foin.baselibrary.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.Banner;
import com.quarevo.user.databinding.ShopMallSupportHeaderViewBinding;
import com.quarevo.user.event.EventShopMallClassifyChecked;
import com.quarevo.user.utils.IntentUtils;
import com.quarevo.user.view.activity.WebViewActivity;
import com.quarevo.user.view.adapter.ShopMallSupportAdapter;
import com.quarevo.user.view.presenter.ShopMallSupportPresenter;

import org.greenrobot.eventbus.EventBus;

public class ShopMallSupportFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, ShopMallSupportPresenter> {


    @Override
    public ShopMallSupportPresenter getPresenter() {
        return new ShopMallSupportPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        supportAdapter = new ShopMallSupportAdapter();
        supportAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.findAll){
                // "findAll" posts the tapped section's classify id. ShopMallFragment's sticky
                // handler then switches to that classify's page.
                EventBus.getDefault().post(new EventShopMallClassifyChecked(supportAdapter.getData().get(position).getId()));
            }
        });
        // Inflated against the RecyclerView with attachToRoot false, so the layout params fit that
        // parent while the adapter attaches the view as its header.
        headerViewBinding = ShopMallSupportHeaderViewBinding.inflate(getLayoutInflater(), binding.recyclerView, false);

        // The cast needs the banner's parent in the header layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerViewBinding.integralMallBanner.getLayoutParams();
        // Gives the banner a 2:1 shape. Example: on a screen 1080 px wide it is 540 px tall.
        layoutParams.height = DisplayUtils.getDisplayMetrics(mActivity).widthPixels / 2;
        headerViewBinding.integralMallBanner.setAdapter((BGABanner.Adapter<ImageView, Banner>)
                (bgaBanner, itemView, model, position) -> Glide.with(App.getApp()).load(model.getImageUrl()).into(itemView));
        headerViewBinding.integralMallBanner.setDelegate((BGABanner.Delegate<ImageView, Banner>)
                (banner, itemView, model, position) -> {
                    // The Android link wins. Only without it is the web link opened, with an empty
                    // title. A banner with neither link does nothing when tapped.
                    if (!TextUtils.isEmpty(model.getAndroidLinkUrl())){
                        IntentUtils.goIntent(mActivity, model.getAndroidLinkUrl());
                    } else if (!TextUtils.isEmpty(model.getLinkUrl())){
                        WebViewActivity.goIntent(mActivity, "", model.getLinkUrl());
                    }
                });
        supportAdapter.setHeaderView(headerViewBinding.getRoot());
        binding.recyclerView.setAdapter(supportAdapter);

        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .thickness((int) DisplayUtils.dp2px(12))
                .color(0)
                .lastLineVisible(true)
                .create());
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load goes through the same path as a pull, so both the banners and the
        // sections are requested.
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also clears the pull-to-refresh spinner.
        binding.refreshLayout.setRefreshing(false);
    }

    private void onRefresh(){
        // Two separate requests, banners and sections, with no order between them.
        mPresenter.selectBanner();
        mPresenter.selectMallParentClassify();
    }

    public ShopMallSupportAdapter supportAdapter;

    public ShopMallSupportHeaderViewBinding headerViewBinding;
}

/*
 * Shows one complaint record passed in through the launching intent: goIntent stores a
 * serializable Report under EXTRA_REPORT, getIntentData reads it back and closes the screen when
 * it is absent, and initView fills the binding from it. Tags and image URLs arrive as
 * comma-separated strings and are split into a flow layout of tag views and a three-column image
 * grid. Tapping an image opens a preview starting at that index. The processing status decides
 * whether the platform reply and the refund rows are shown.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.activity.ImagePreviewActivity;
import com.foin.baselibrary.view.adapter.SquareImageAdapter;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.R;
import com.quarevo.user.bean.Report;
import com.quarevo.user.databinding.ReportDetailActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 投诉详情
 */
public class ReportDetailActivity extends BaseActivity<ReportDetailActivityBinding,BasePresenter> {

    /**
     * Key shared by goIntent and getIntentData; both sides must use it for the record to arrive.
     */
    private static final String EXTRA_REPORT = "extra_report";

    public static void goIntent (Context mContext ,Report report){
        Intent intent = new Intent(mContext, ReportDetailActivity.class);
        intent.putExtra(EXTRA_REPORT , report);
        mContext.startActivity(intent);
    }

    private Report report ;
    @Override
    public boolean getIntentData() {
        // initView reads report without null checks, so a missing extra is handled here by showing
        // a toast, finishing and returning false instead of the base result.
        report = (Report) getIntent().getSerializableExtra(EXTRA_REPORT);
        if(report == null){
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // A shop id of 0 shows the self_merchant string resource rather than a shop name.
        if(report.getShopId() == 0){
            binding.shopName.setText(R.string.self_merchant);
        }else{
            binding.shopName.setText(report.getShopName());
        }
        binding.serviceName.setText(report.getTypeName());
        binding.price.setText(StringUtils.moneyFormat(report.getPrice()));
        binding.createDate.setText(report.getCreateDate());
        List<String> types = new ArrayList<>();
        // Null or empty tags leave the list empty, so the flow layout shows no tags.
        if(!TextUtils.isEmpty(report.getTags()))
            types.addAll(StringUtils.split(report.getTags(),","));
        TagAdapter<String> mTypeAdapter = new TagAdapter<String>(types) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(ReportDetailActivity.this).
                        inflate(R.layout.report_detail_type_item_view,binding.reportTypeTfl,false);
                textView.setText(s);
                return textView;
            }
        };
        binding.reportTypeTfl.setAdapter(mTypeAdapter);

        binding.content.setText(report.getContent());

        binding.reportImageRv.setLayoutManager( new GridLayoutManager(this,3));
        SquareImageAdapter mImageAdapter = new SquareImageAdapter();
        // With no image URLs the adapter stays empty and the grid shows nothing.
        if(!TextUtils.isEmpty(report.getImageUrl())){
            mImageAdapter.addData(StringUtils.split(report.getImageUrl(),","));
        }
        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ArrayList<String> images = new ArrayList<>();
                // The URL list is rebuilt from imageUrl on every tap, and the tapped grid position
                // is passed as the index to open first.
                images.addAll(Arrays.asList(report.getImageUrl().split(",")));
                ImagePreviewActivity.goIntent(mActivity, 2, images, position);
            }
        });
        binding.reportImageRv.setAdapter(mImageAdapter);

        // Status 1 shows the handled label and the reply section; any other value shows the
        // unhandled label and hides the reply.
        if(report.getStatus() == 1){
            binding.status.setText("已处理");
            binding.dealResultView.setVisibility(View.VISIBLE);
            binding.dealResult.setText(report.getPlatformReply());
            // Refund rows appear only for a positive amount; a refund of 0 hides both the divider
            // line and the refund view.
            if(report.getRefundMoney()>0){
                binding.refundMoneyLine.setVisibility(View.VISIBLE);
                binding.refundMoneyView.setVisibility(View.VISIBLE);
                binding.refundMoney.setText(StringUtils.moneyFormat(report.getRefundMoney()) + "元赔付已到账");
            }else{
                binding.refundMoneyLine.setVisibility(View.GONE);
                binding.refundMoneyView.setVisibility(View.GONE);
            }

        }else{
            binding.status.setText("未处理");
            binding.dealResultView.setVisibility(View.GONE);
        }

    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("投诉详情").builder();
    }
}

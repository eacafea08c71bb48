/*
 * Shows a team product that the signed-in user may publish as a group buy, lets them enter a team
 * count, and saves it through the presenter. A launch carries either a bare product (new group
 * buy) or an existing group buy (edit), and getIntentData reduces both to groupBuyProduct before
 * initView fills the views from it. The same captain lookup (the product's captain entry whose
 * user id matches the current user) runs in initView, in the team-count text watcher and in
 * groupBuyOpen; that entry's charge list drives the income range and the predicted income.
 * loadData asks the presenter for service or goods details by table type, and the results come
 * back through the two detail callbacks to fill the description and images. A valid save posts
 * refresh events and opens a share dialog whose callback can save again under a new name.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.foin.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuyCaptain;
import com.quarevo.user.bean.GroupBuyCaptainCharge;
import com.quarevo.user.bean.GroupBuyManageInfo;
import com.quarevo.user.bean.IntegralGood;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.bean.SeckillServiceCharge;
import com.quarevo.user.bean.TeamProductVo;
import com.quarevo.user.databinding.GroupBuyOpenActivityBinding;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.adapter.DetailImageAdapter;
import com.quarevo.user.view.adapter.GroupBuyOpenSkuAdapter;
import com.quarevo.user.view.dialog.GroupBuyShareDialog;
import com.quarevo.user.view.presenter.GroupBuyOpenPresenter;

import java.text.ParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述  团购发布
 */
public class GroupBuyOpenActivity extends BaseActivity<GroupBuyOpenActivityBinding, GroupBuyOpenPresenter> {

    /**
     * Intent keys for the two goIntent overloads; getIntentData reads both and needs at least one.
     */
    private static final String EXTRA_GROUP_BUY_PRODUCT = "extra_group_buy_product";
    private static final String EXTRA_GROUP_BUY_INFO = "extra_group_buy_info";

    /**
     * The product being published; in edit mode it is taken from groupBuy, so the rest of the
     * class reads it the same way in either mode.
     */
    private TeamProductVo groupBuyProduct;
    private GroupBuyManageInfo groupBuy;//进行中编辑传递的包含已参数信息
    private DetailImageAdapter imageAdapter;
    private ApplicationDialog mGroupNumberTipDialog;//成团数提示弹窗

    /**
     * Starts in publish mode: groupBuy stays null, so the button can read 立即开团 and the save
     * request carries no id.
     */
    public static void goIntent(Context context, TeamProductVo groupBuyProduct) {
        Intent intent = new Intent(context, GroupBuyOpenActivity.class);
        intent.putExtra(EXTRA_GROUP_BUY_PRODUCT, groupBuyProduct);
        context.startActivity(intent);
    }

    /**
     * Starts in edit mode: the product comes from the passed group buy, the existing team count is
     * pre-filled and saves include the group buy id.
     */
    public static void goIntent(Context context, GroupBuyManageInfo groupBuy) {
        Intent intent = new Intent(context, GroupBuyOpenActivity.class);
        intent.putExtra(EXTRA_GROUP_BUY_INFO, groupBuy);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        groupBuyProduct = (TeamProductVo) getIntent().getSerializableExtra(EXTRA_GROUP_BUY_PRODUCT);
        groupBuy = (GroupBuyManageInfo) getIntent().getSerializableExtra(EXTRA_GROUP_BUY_INFO);
        // With neither extra the activity shows a toast, finishes and returns false instead of the
        // superclass result.
        if (groupBuyProduct == null && groupBuy == null) {
            showToast("为传递参数");
            finish();
            return false;
        }

        // In edit mode the group buy's own product replaces any product extra.
        if (groupBuy != null) {
            groupBuyProduct = groupBuy.getProduct();
        }

        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.name.setText(groupBuyProduct.getName());
        binding.skuRv.setLayoutManager(new LinearLayoutManager(this));
        GroupBuyOpenSkuAdapter mSkuAdapter = new GroupBuyOpenSkuAdapter();
        // A product without service charges still gets one SKU row: a placeholder
        // SeckillServiceCharge carrying only the product price.
        if (ListUtils.isListNotEmpty(groupBuyProduct.getServiceCharge())) {
            mSkuAdapter.addData(groupBuyProduct.getServiceCharge());
        } else {
            SeckillServiceCharge seckillServiceCharge = new SeckillServiceCharge();
            seckillServiceCharge.setPrice(groupBuyProduct.getPrice());
            mSkuAdapter.addData(seckillServiceCharge);
        }
        binding.skuRv.setAdapter(mSkuAdapter);
        binding.skuRv.addItemDecoration(new RecyclerViewDecoration.Builder(this).thickness((int) DisplayUtils.dp2px(5)).color(Color.TRANSPARENT).create());
        binding.startDate.setText("开始" + groupBuyProduct.getStartDate());
        binding.endDate.setText("结束" + groupBuyProduct.getEndDate());
        //团长和团收益信息
        GroupBuyCaptain teamCaptain = null;
        // Picks the first captain entry whose user id matches the current user; with no match the
        // user gets the grey 无权限 button and no income rows.
        if (ListUtils.isListNotEmpty(groupBuyProduct.getTeamCaptain())) {
            for (int i = 0; i < groupBuyProduct.getTeamCaptain().size(); i++) {
                if (groupBuyProduct.getTeamCaptain().get(i).getUserId() == UserUtils.getInstance().getUserId()) {
                    teamCaptain = groupBuyProduct.getTeamCaptain().get(i);
                    break;
                }
            }
        }

        if (teamCaptain != null) {
            if (ListUtils.isListNotEmpty(teamCaptain.getCharge())) {
                binding.incomeView.setVisibility(View.VISIBLE);
                binding.incomeLine.setVisibility(View.VISIBLE);
                // Single pass for the minimum and maximum charge, both seeded from the first
                // entry; for charges 3.0, 5.5, 4.0 this gives low 3.0 and high 5.5, shown as a
                // range, while equal values show one price.
                float lowCharge = teamCaptain.getCharge().get(0).getMoney();
                float highCharge = teamCaptain.getCharge().get(0).getMoney();
                for (int i = 1; i < teamCaptain.getCharge().size(); i++) {
                    if (teamCaptain.getCharge().get(i).getMoney() < lowCharge) {
                        lowCharge = teamCaptain.getCharge().get(i).getMoney();
                    }
                    if (teamCaptain.getCharge().get(i).getMoney() > highCharge) {
                        highCharge = teamCaptain.getCharge().get(i).getMoney();
                    }
                }
                if (lowCharge == highCharge) {
                    binding.income.setText("¥" + StringUtils.moneyFormat(lowCharge, true));
                } else {
                    binding.income.setText("¥" + StringUtils.moneyFormat(lowCharge, true) + " ~ ¥" + StringUtils.moneyFormat(highCharge, true));
                }

            } else {
                binding.incomeView.setVisibility(View.GONE);
                binding.incomeLine.setVisibility(View.GONE);
            }
            // Only a positive captain count can give the button the active background; a count of
            // zero keeps the 去开团 text on the grey background.
            if (teamCaptain.getCount() > 0) {
                try {
                    // Appending " 00:00:00" makes the end date count from its midnight, so a group
                    // buy ending on day D is already shown as ended once D begins; an unparsable
                    // date shows the data-error label.
                    long endTime = Objects.requireNonNull(DateUtils.yyyymmddSdf.parse(groupBuyProduct.getEndDate() + " 00:00:00")).getTime();
                    long currentTime = System.currentTimeMillis();
                    if (endTime >= currentTime) {//未结束
                        binding.startGroup.setBackgroundResource(R.drawable.solid_primary_corner_5_selector);
                        binding.startGroup.setText("去开团");
                    } else {//结束了则置灰掉
                        binding.startGroup.setBackgroundResource(R.drawable.solid_bbbbbb_corner_5_shape);
                        binding.startGroup.setText("已结束");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    binding.startGroup.setBackgroundResource(R.drawable.solid_bbbbbb_corner_5_shape);
                    binding.startGroup.setText("数据错误");
                }

            } else {
                binding.startGroup.setBackgroundResource(R.drawable.solid_bbbbbb_corner_5_shape);
                binding.startGroup.setText("去开团");
            }
        } else {
            binding.startGroup.setBackgroundResource(R.drawable.solid_bbbbbb_corner_5_shape);
            binding.startGroup.setText("无权限");
            binding.incomeView.setVisibility(View.GONE);
            binding.incomeLine.setVisibility(View.GONE);
        }

        // A person count of -1 shows 不限购; any other value is shown followed by the unit name.
        if (groupBuyProduct.getPersonCount() != -1) {
            binding.limit.setText(groupBuyProduct.getPersonCount() + groupBuyProduct.getUnitTypeName());
        } else {
            binding.limit.setText("不限购");
        }

        // These are the same bounds groupBuyOpen checks the entered team count against.
        binding.lowGroupNumber.setText(String.valueOf(groupBuyProduct.getMinTeamCount()));
        binding.highGroupNumber.setText(String.valueOf(groupBuyProduct.getMaxTeamCount()));

        binding.detailImageRv.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new DetailImageAdapter();
        binding.detailImageRv.setAdapter(imageAdapter);

        binding.groupNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit: it repeats the captain lookup and charge range, then
                // multiplies both ends by the entered count; low 2.5 and high 4.0 with count 10
                // give a prediction of 25 ~ 40.
                GroupBuyCaptain teamCaptain = null;
                if (ListUtils.isListNotEmpty(groupBuyProduct.getTeamCaptain())) {
                    for (int i = 0; i < groupBuyProduct.getTeamCaptain().size(); i++) {
                        if (groupBuyProduct.getTeamCaptain().get(i).getUserId() == UserUtils.getInstance().getUserId()) {
                            teamCaptain = groupBuyProduct.getTeamCaptain().get(i);
                            break;
                        }
                    }
                }

                float lowCharge = 0F;
                float highCharge = 0F;
                if (teamCaptain != null && ListUtils.isListNotEmpty(teamCaptain.getCharge())) {
                    lowCharge = teamCaptain.getCharge().get(0).getMoney();
                    highCharge = teamCaptain.getCharge().get(0).getMoney();
                    for (int i = 1; i < teamCaptain.getCharge().size(); i++) {
                        if (teamCaptain.getCharge().get(i).getMoney() < lowCharge) {
                            lowCharge = teamCaptain.getCharge().get(i).getMoney();
                        }
                        if (teamCaptain.getCharge().get(i).getMoney() > highCharge) {
                            highCharge = teamCaptain.getCharge().get(i).getMoney();
                        }
                    }
                }
                float lowIncome;
                float highIncome;
                // Empty or non-numeric input leaves the count at 0, as does a missing captain or
                // charge list for the charges, so both incomes become 0.
                int groupNumber = 0;
                try {
                    groupNumber = Integer.parseInt(binding.groupNumber.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                lowIncome = lowCharge * groupNumber;
                highIncome = highCharge * groupNumber;
                // Both incomes being zero hides the predicted-income rows instead of showing a
                // zero amount.
                if (lowIncome == 0 && highIncome == 0) {
                    binding.predictIncomeLine.setVisibility(View.GONE);
                    binding.predictIncomeView.setVisibility(View.GONE);
                } else {
                    binding.predictIncomeLine.setVisibility(View.VISIBLE);
                    binding.predictIncomeView.setVisibility(View.VISIBLE);
                    binding.predictIncome.setText(StringUtils.moneyFormat(lowIncome) + (lowIncome == highIncome ? "" : " ~ " + StringUtils.moneyFormat(highIncome)));
                }
            }
        });
        // This runs after the watcher is attached, so setting the existing team count fills in the
        // predicted income right away. The start text set by the captain checks above is
        // replaced here; the ended, no-permission and data-error labels are kept.
        boolean canOpen = "去开团".contentEquals(binding.startGroup.getText());
        if (groupBuy != null) {
            binding.groupNumber.setText(String.valueOf(groupBuy.getTeamCount()));
            if (canOpen) {
                binding.startGroup.setText("保存");
            }
        } else if (canOpen) {
            binding.startGroup.setText("立即开团");
        }
        // Both clickable views share one listener that dispatches on the view id.
        binding.groupNumberDesc.setOnClickListener(onClick);
        binding.startGroup.setOnClickListener(onClick);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("发布团购")
                .builder();
    }

    @Override
    public GroupBuyOpenPresenter getPresenter() {
        return new GroupBuyOpenPresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Table types 1 and 2 load a service detail and type 3 a goods detail; any other type
        // requests nothing, so the description and image list stay as initially laid out.
        if (groupBuyProduct.getTableType() == 1 || groupBuyProduct.getTableType() == 2) {
            mPresenter.selectServiceDetail(String.valueOf(groupBuyProduct.getTableId()));
        } else if (groupBuyProduct.getTableType() == 3) {
            mPresenter.selectGoodDetail(String.valueOf(groupBuyProduct.getTableId()));
        }
    }

    //服务详情
    public void onGetServiceDetailSuccess(MServiceDetail mServiceDetail) {
        // A null detail returns early and leaves the description and images untouched.
        if (mServiceDetail == null) {
            return;
        }

        if (!StringUtils.isNoChars(mServiceDetail.getServiceDescription())) {
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(mServiceDetail.getServiceDescription());
        } else {
            binding.desc.setVisibility(View.GONE);
        }

        // Clearing before adding makes a repeated response replace the list instead of appending;
        // the image field is a comma-separated string split into one entry per item.
        imageAdapter.getData().clear();
        if (!TextUtils.isEmpty(mServiceDetail.getImageRemark())) {
            imageAdapter.getData().addAll(Arrays.asList(mServiceDetail.getImageRemark().split(",")));
        }
        imageAdapter.notifyDataSetChanged();
    }

    //商品详情
    public void onGetGoodDetailSuccess(IntegralGood mGood) {
        if (mGood == null) {
            return;
        }

        if (!StringUtils.isNoChars(mGood.getDescription())) {
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(mGood.getDescription());
        } else {
            binding.desc.setVisibility(View.GONE);
        }

        // Same clear-split-refresh sequence as the service path, fed from the store info string
        // and added through addData.
        imageAdapter.getData().clear();
        if (!TextUtils.isEmpty(mGood.getStoreInfo())) {
            imageAdapter.addData(Arrays.asList(mGood.getStoreInfo().split(",")));
        }
        imageAdapter.notifyDataSetChanged();

    }

    //团购保存成功
    public void onGroupBuySaveSuccess(GroupBuyManageInfo mGroupBuyManageInfo, boolean isEdit) {

        // Two string events on the default EventBus let subscribers to these keys refresh the
        // product and group-buy management lists.
        EventBus.getDefault().post("event_refresh_group_buy_product");
        EventBus.getDefault().post("event_refresh_group_buy_manage");

        // The returned record takes the previous dataVo, which holds the order count groupBuyOpen
        // checks, and gets the product reattached; once groupBuy is set, every later save sends
        // its id.
        if (groupBuy != null) {
            mGroupBuyManageInfo.setDataVo(groupBuy.getDataVo());
        }
        groupBuy = mGroupBuyManageInfo;
        groupBuy.setProduct(groupBuyProduct);

        // The share dialog hands back a value used as the new name, which is saved again with the
        // current team count.
        GroupBuyShareDialog.build(mActivity, groupBuy, isEdit, val -> {
            saveGroupBuy(val, groupBuy.getTeamCount());
        });

    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.startGroup:
                    groupBuyOpen();
                    break;
                case R.id.groupNumberDesc:
                    buildGroupNumberTipDialog();
                    break;
            }
        }
    };

    /**
     * Returns silently when there is no captain entry, the captain count is zero, or the end date
     * has passed or cannot be parsed, which are the cases where initView gave the button the grey
     * background.
     */
    private void groupBuyOpen() {
        GroupBuyCaptain teamCaptain = null;
        if (ListUtils.isListNotEmpty(groupBuyProduct.getTeamCaptain())) {
            for (int i = 0; i < groupBuyProduct.getTeamCaptain().size(); i++) {
                if (groupBuyProduct.getTeamCaptain().get(i).getUserId() == UserUtils.getInstance().getUserId()) {
                    teamCaptain = groupBuyProduct.getTeamCaptain().get(i);
                    break;
                }
            }
        }

        try {
            if (teamCaptain == null
                    || teamCaptain.getCount() == 0
                    || Objects.requireNonNull(DateUtils.yyyymmddSdf.parse(groupBuyProduct.getEndDate() + " 00:00:00")).getTime() < System.currentTimeMillis()) {
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        // Checks run in order (empty, non-numeric, zero, above max, below min, below the current
        // order count when editing), and the first failure shows a toast and stops; with min 5 and
        // max 20, "3" fails the minimum check and "25" the maximum check.
        if (StringUtils.isNoChars(binding.groupNumber.getText().toString())) {
            showToast("请设置成团数");
            return;
        }
        int groupNumber;
        try {
            groupNumber = Integer.parseInt(binding.groupNumber.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showToast("请输入合法数字");
            return;
        }
        if (groupNumber == 0) {
            showToast("请设置成团数");
            return;
        }
        if (groupNumber > groupBuyProduct.getMaxTeamCount()) {
            showToast("成团数请不要高于最大成团数");
            return;
        }
        if (groupNumber < groupBuyProduct.getMinTeamCount()) {
            showToast("成团数请不要低于最小成团数");
            return;
        }
        // When editing, the new count may equal but not fall below the number of orders already
        // placed.
        if (groupBuy != null && groupNumber < groupBuy.getDataVo().getOrderCount()) {
            showToast("成团数请大于当前已参团数");
            return;
        }
        // An edit keeps the group buy's current name; a new group buy is named after the product.
        saveGroupBuy(groupBuy != null ? groupBuy.getName() : groupBuyProduct.getName(), groupNumber);
    }

    /**
     * id is added only when groupBuy is set; teamCount, name and teamProductId are sent on every
     * save.
     */
    private void saveGroupBuy(String name, int groupNumber) {
        Map<String, Object> params = new HashMap<>();
        if (groupBuy != null) {
            params.put("id", groupBuy.getId());
        }
        params.put("teamCount", groupNumber);
        params.put("name", name);
        params.put("teamProductId", groupBuyProduct.getId());
        mPresenter.saveGroupBuy(params);
    }

    /**
     * A new dialog is built on each tap; it cannot be cancelled, so the confirm button is the only
     * way to dismiss it through mGroupNumberTipDialog, which is assigned before that button can be
     * pressed.
     */
    private void buildGroupNumberTipDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.group_buy_open_group_number_tip_dialog, null);
        view.findViewById(R.id.confirm).setOnClickListener(v -> mGroupNumberTipDialog.dismiss());
        mGroupNumberTipDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(view)
                .setWidthAndHeight((int) (DisplayUtils.dp2px(300)), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }
}

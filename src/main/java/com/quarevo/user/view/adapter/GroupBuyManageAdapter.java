/*
 * Binds each group-buy record into one list row. The row shows a team-size badge drawn inline
 * before the name, the product image, and the SKU names with a price or price range. It also shows
 * the current user's per-person commission range when the user is one of the product's team
 * captains, and a status block whose views and action buttons depend on the record's status. The
 * money and maxMoney found in the captain step are reused for the predicted team income in the
 * in-progress case. Load-more paging comes from the module this adapter supplies.
 */
package com.quarevo.user.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.SpannableHelper;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuyCaptain;
import com.quarevo.user.bean.GroupBuyManageInfo;
import com.quarevo.user.utils.BitmapUtils;
import com.quarevo.user.utils.UserUtils;

import org.jetbrains.annotations.NotNull;

public class GroupBuyManageAdapter extends BaseQuickAdapter<GroupBuyManageInfo, BaseViewHolder> implements LoadMoreModule {
    public GroupBuyManageAdapter() {
        super(R.layout.group_buy_manage_item_view);
        // The three action buttons become child-click targets, so taps on them reach the host's
        // child-click listener. Which of them is visible is decided per status in convert.
        addChildClickViewIds(R.id.orderList, R.id.manage, R.id.delete);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NotNull BaseViewHolder helper, GroupBuyManageInfo item) {
        SpannableStringBuilder nameBuilder = new SpannableStringBuilder();
        // The image span covers the full length of number, so the whole text is replaced by the
        // badge picture. For example, a team count of 3 gives a 3-character text, and the span
        // covers characters 0 to 3.
        String number = item.getTeamCount() + "人团";
        SpannableString groupNumber = new SpannableString(number);
        // Render the team-size label into a bitmap so it can be shown inline before the name
        FrameLayout groupNumberLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.group_buy_manage_number_label, null);
        TextView labelText = groupNumberLayout.findViewById(R.id.label);
        labelText.setText(number);
        labelText.setHeight((int) DisplayUtils.dp2px(14));
        Bitmap bitmap = BitmapUtils.view2Bitmap(groupNumberLayout);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getContext().getResources(), bitmap);
        // Bounds are read from the layout after it has been turned into a bitmap. ImageSpan sizes
        // itself from its drawable's bounds, so these values decide how much room the badge takes
        // in the name line.
        bitmapDrawable.setBounds(0, 0, groupNumberLayout.getWidth(), groupNumberLayout.getHeight());
        // ALIGN_CENTER centres the badge vertically against the name text that follows it in the
        // same TextView.
        groupNumber.setSpan(new ImageSpan(bitmapDrawable, DynamicDrawableSpan.ALIGN_CENTER), 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameBuilder.append(groupNumber);
        nameBuilder.append(item.getName());
        helper.setText(R.id.name, nameBuilder);
        // Glide is given the application object, so this request is not tied to the lifecycle of
        // the screen that hosts the list.
        Glide.with(App.getApp()).load(item.getProduct().getImage()).placeholder(R.drawable.image_placeholder).into((ImageView) helper.getView(R.id.productImage));
        // With service-charge entries, the row lists their names and a price range. Otherwise the
        // sku line is hidden and the product's single price is shown.
        if (ListUtils.isListNotEmpty(item.getProduct().getServiceCharge())) {
            helper.setGone(R.id.sku, false);
            // Min and max are seeded from entry 0 and the loop starts at index 1. For prices 30,
            // 20 and 50 this gives min 20 and max 50. Names are joined with "、", so entries A, B
            // and C read "A、B、C".
            float minPrice = item.getProduct().getServiceCharge().get(0).getPrice();
            float maxPrice = item.getProduct().getServiceCharge().get(0).getPrice();
            StringBuilder skuBuilder = new StringBuilder();
            skuBuilder.append(item.getProduct().getServiceCharge().get(0).getName());
            if (item.getProduct().getServiceCharge().size() > 1) {
                for (int i = 1; i < item.getProduct().getServiceCharge().size(); i++) {
                    if (item.getProduct().getServiceCharge().get(i).getPrice() < minPrice)
                        minPrice = item.getProduct().getServiceCharge().get(i).getPrice();
                    if (item.getProduct().getServiceCharge().get(i).getPrice() > maxPrice)
                        maxPrice = item.getProduct().getServiceCharge().get(i).getPrice();
                    skuBuilder.append("、").append(item.getProduct().getServiceCharge().get(i).getName());
                }
            }
            helper.setText(R.id.sku, skuBuilder);
            // A single price is shown only when every entry has the same price; otherwise the text
            // reads as "¥min ~ ¥max".
            if (minPrice == maxPrice) {
                helper.setText(R.id.price, "¥" + StringUtils.moneyFormat(minPrice));
            } else {
                helper.setText(R.id.price, "¥" + StringUtils.moneyFormat(minPrice) + " ~ ¥" + StringUtils.moneyFormat(maxPrice));
            }
        } else {
            helper.setGone(R.id.sku, true);
            helper.setText(R.id.price, "¥" + StringUtils.moneyFormat(item.getProduct().getPrice()));
        }
        helper.setText(R.id.unit, item.getProduct().getUnitTypeName());
        // The first team-captain entry whose userId equals the logged-in user's id is picked. The
        // variable stays null if there is no match or the list is empty.
        GroupBuyCaptain groupBuyCaptain = null;
        if (ListUtils.isListNotEmpty(item.getProduct().getTeamCaptain())) {
            for (int i = 0; i < item.getProduct().getTeamCaptain().size(); i++) {
                if (item.getProduct().getTeamCaptain().get(i).getUserId() == UserUtils.getInstance().getUserId()) {
                    groupBuyCaptain = item.getProduct().getTeamCaptain().get(i);
                    break;
                }
            }
        }
        // Both values stay 0 when no captain matches or the captain has no charge entries. The
        // in-progress case below then computes its predicted income from these zeros.
        float money = 0;
        float maxMoney = 0;
        if (groupBuyCaptain != null) {
            // The per-person commission range is found with the same seed-and-scan approach as the
            // price range above.
            if (ListUtils.isListNotEmpty(groupBuyCaptain.getCharge())) {
                helper.setGone(R.id.incomeView, false);
                money = groupBuyCaptain.getCharge().get(0).getMoney();
                maxMoney = groupBuyCaptain.getCharge().get(0).getMoney();
                if (groupBuyCaptain.getCharge().size() > 1) {
                    for (int i = 1; i < groupBuyCaptain.getCharge().size(); i++) {
                        if (groupBuyCaptain.getCharge().get(i).getMoney() < money)
                            money = groupBuyCaptain.getCharge().get(i).getMoney();
                        if (groupBuyCaptain.getCharge().get(i).getMoney() > maxMoney)
                            maxMoney = groupBuyCaptain.getCharge().get(i).getMoney();
                    }
                }
                if (money == maxMoney) {
                    helper.setText(R.id.income, "¥" + StringUtils.moneyFormat(money));
                } else {
                    helper.setText(R.id.income, "¥" + StringUtils.moneyFormat(money) + " ~ ¥" + StringUtils.moneyFormat(maxMoney));
                }
            } else {
                helper.setGone(R.id.incomeView, true);
            }
        } else {
            helper.setGone(R.id.incomeView, true);
        }
        // 0: in progress, 1: succeeded, 2-4: failed
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.status, "拼团中");
                helper.setGone(R.id.remark, true);
                helper.setGone(R.id.realIncome, true);
                helper.setGone(R.id.numberView, false);
                helper.setGone(R.id.realIncomeView, false);
                // The last argument is the count with its unit, a substring of the full text,
                // passed to setLightKeyWord along with the dark colour.
                helper.setText(R.id.groupNumber, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_111111), "已拼团" + item.getDataVo().getJoinCount() + "人", item.getDataVo().getJoinCount() + "人"));
                // The remaining count is team size minus joined count. For example, a team of 5
                // with 3 joined shows 2.
                helper.setText(R.id.surplusNumber, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_111111), "还差" + (item.getTeamCount() - item.getDataVo().getJoinCount()) + "人成团", (item.getTeamCount() - item.getDataVo().getJoinCount()) + "人"));
                helper.setText(R.id.cancelTimes, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_111111), "取消拼团" + item.getDataVo().getCancelCount() + "次", item.getDataVo().getCancelCount() + "次"));
                // Predicted income is the per-person commission range times the team size. For
                // example, money 2, maxMoney 3 and a team of 5 give "¥10 ~ ¥15". Equal bounds
                // collapse to one amount.
                float teamIncome = money * item.getTeamCount();
                float maxTeamIncome = maxMoney * item.getTeamCount();
                helper.setText(R.id.predictIncome, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_f43636), "预估收入：¥" + StringUtils.moneyFormat(teamIncome) + (teamIncome == maxTeamIncome ? "" : " ~ ¥" + StringUtils.moneyFormat(maxTeamIncome)), "¥" + StringUtils.moneyFormat(teamIncome) + (teamIncome == maxTeamIncome ? "" : " ~ ¥" + StringUtils.moneyFormat(maxTeamIncome))));
                // While in progress, the rate money goes into realIncome1 inside realIncomeView,
                // marked as not yet credited. The standalone realIncome line stays hidden.
                helper.setText(R.id.realIncome1, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_f43636), "实际收入：¥" + StringUtils.moneyFormat(item.getDataVo().getRateMoney()) + "（未到账）", "¥" + StringUtils.moneyFormat(item.getDataVo().getRateMoney())));
                // In progress: the order list and manage buttons are visible, and delete is
                // hidden.
                helper.setGone(R.id.orderList, false);
                helper.setGone(R.id.manage, false);
                helper.setGone(R.id.delete, true);
                break;
            case 1:
                helper.setText(R.id.status, "拼团成功");
                helper.setGone(R.id.remark, true);
                helper.setGone(R.id.realIncome, false);
                helper.setGone(R.id.numberView, true);
                helper.setGone(R.id.realIncomeView, true);
                // After success, the same rate money appears in the standalone realIncome line,
                // marked as credited. Only the order-list button remains visible.
                helper.setText(R.id.realIncome, SpannableHelper.setLightKeyWord(ContextCompat.getColor(getContext(), R.color.color_111111), "实际收入：¥" + StringUtils.moneyFormat(item.getDataVo().getRateMoney()) + "（已到账）", "¥" + StringUtils.moneyFormat(item.getDataVo().getRateMoney())));
                helper.setGone(R.id.orderList, false);
                helper.setGone(R.id.manage, true);
                helper.setGone(R.id.delete, true);
                break;
            // Cases 4, 3 and 2 differ only in the remark text. Each one shows the remark and
            // offers only the delete button.
            case 4:
                helper.setText(R.id.status, "拼团失败");
                helper.setGone(R.id.remark, false);
                helper.setText(R.id.remark, "备注：未达到成团人数");
                helper.setGone(R.id.realIncome, true);
                helper.setGone(R.id.numberView, true);
                helper.setGone(R.id.realIncomeView, true);
                helper.setGone(R.id.orderList, true);
                helper.setGone(R.id.manage, true);
                helper.setGone(R.id.delete, false);
                break;
            case 3:
                helper.setText(R.id.status, "拼团失败");
                helper.setGone(R.id.remark, false);
                helper.setText(R.id.remark, "备注：团长解散");
                helper.setGone(R.id.realIncome, true);
                helper.setGone(R.id.numberView, true);
                helper.setGone(R.id.realIncomeView, true);
                helper.setGone(R.id.orderList, true);
                helper.setGone(R.id.manage, true);
                helper.setGone(R.id.delete, false);
                break;
            case 2:
                helper.setText(R.id.status, "拼团失败");
                helper.setGone(R.id.remark, false);
                helper.setText(R.id.remark, "备注：平台解散");
                helper.setGone(R.id.realIncome, true);
                helper.setGone(R.id.numberView, true);
                helper.setGone(R.id.realIncomeView, true);
                helper.setGone(R.id.orderList, true);
                helper.setGone(R.id.manage, true);
                helper.setGone(R.id.delete, false);
                break;
        }
    }

    /**
     * The base adapter calls this because the class implements LoadMoreModule, and uses the
     * returned object as its paging helper.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}

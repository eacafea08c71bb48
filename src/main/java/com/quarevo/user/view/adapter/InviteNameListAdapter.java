/*
 * Lists invited users in pages with avatar, name, invite date, order count and their share income
 * formatted by StringUtils.moneyFormat after a ¥ prefix.
 */
package com.quarevo.user.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.R;
import com.quarevo.user.bean.InviteUser;

import java.text.ParseException;

public class InviteNameListAdapter extends BaseQuickAdapter<InviteUser, BaseViewHolder> implements LoadMoreModule {

    public InviteNameListAdapter() {
        super(R.layout.invite_name_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteUser user) {
        Glide.with(getContext())
                .load(user.getUserAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.name, user.getUserName());
        // The creation time is parsed with dateSdf and printed again with yyyymmddSdf; only a
        // ParseException is caught, and then the raw string is shown unchanged so the row still
        // has a date.
        try {
            String date = DateUtils.yyyymmddSdf.format(DateUtils.dateSdf.parse(user.getCreateDate()));
            helper.setText(R.id.invite_date, date);
        } catch (ParseException e) {
            helper.setText(R.id.invite_date, user.getCreateDate());
        }

        // The count is turned into a String first, because a bare int would match the setText
        // overload that takes a string resource id.
        helper.setText(R.id.order_num, String.valueOf(user.getOrderCount()));
        helper.setText(R.id.income, "¥" + StringUtils.moneyFormat(user.getShareMoney()));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}

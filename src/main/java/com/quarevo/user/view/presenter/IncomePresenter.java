/*
 * Fills IncomeActivity with the withdrawal rule and the share account balance from two independent
 * requests. selectWithdrawConfig looks up the cash_config dictionary and, depending on whether it
 * holds an entry of type 1, shows or hides the rule text and resizes the balance card.
 * selectUserinfo writes the formatted balance into the income field.
 */
package com.quarevo.user.view.presenter;

import android.view.View;
import android.widget.LinearLayout;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.DisplayUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.IncomeActivity;
import com.quarevo.user.view.model.SystemDictModel;
import com.quarevo.user.view.model.UserModel;

import java.util.List;

public class IncomePresenter {
    private final IncomeActivity mView;
    private final UserModel userModel;
    private final SystemDictModel systemModel;

    public IncomePresenter(IncomeActivity view) {
        mView = view;
        userModel = new UserModel();
        systemModel = new SystemDictModel();
    }

    public void selectWithdrawConfig() {
        systemModel.selectSystemDict("cash_config", new ResponseCallback<BaseData<List<SystemDict>>>() {
            @Override
            public void onResponse(BaseData<List<SystemDict>> data) {
                SystemDict systemDict = null;
                if (data.getData() != null) {
                    // The first entry with type 1 wins and the scan stops; for types [2, 1, 1] the
                    // entry at index 1 is used. A null list or no type-1 entry leaves systemDict
                    // null.
                    for (int i = 0; i < data.getData().size(); i++) {
                        if (data.getData().get(i).getType() == 1) {
                            systemDict = data.getData().get(i);
                            break;
                        }
                    }
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mView.binding.balanceView.getLayoutParams();
                if (systemDict != null) {
                    // The card is 130dp tall with the rule line shown and 110dp without it;
                    // setLayoutParams below applies the new height.
                    layoutParams.height = (int) DisplayUtils.dp2px(130);
                    mView.binding.withdrawConfig.setVisibility(View.VISIBLE);
                    // The entry's remark is inserted into the fixed message text.
                    mView.binding.withdrawConfig.setText("每月" + systemDict.getRemark() + "号可提现结算收益");
                } else {
                    layoutParams.height = (int) DisplayUtils.dp2px(110);
                    mView.binding.withdrawConfig.setVisibility(View.GONE);
                }
                mView.binding.balanceView.setLayoutParams(layoutParams);
            }
        });
    }

    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {

            @Override
            public void onResponse(BaseData<Userinfo> data) {
                // A null payload leaves the previously shown income unchanged.
                if (data.getData() != null) {
                    mView.binding.income.setText(StringUtils.decimalFormat(data.getData().getShareAccount(), true));
                }
            }
        });
    }
}

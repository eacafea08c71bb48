/*
 * Drives the invite screen. It loads the user's profile to show the invite code, opens a dialog
 * with the inviter's details, reads reward amounts from the invite_config dictionary and fills in
 * invite totals. Each method issues its own request and writes results directly into the
 * activity's fields and view binding. The inviter, once fetched, is cached in parentInfo and
 * reused on later calls.
 */
package com.quarevo.user.view.presenter;

import android.text.Html;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.InviteDataVo;
import com.quarevo.user.bean.SystemDict;
import com.quarevo.user.bean.UserSimpleVo;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.activity.InviteActivity;
import com.quarevo.user.view.dialog.MyInvitorInfoDialog;
import com.quarevo.user.view.model.PartnerModel;
import com.quarevo.user.view.model.SystemDictModel;
import com.quarevo.user.view.model.UserModel;

import java.util.List;

public class InvitePresenter {

    private final InviteActivity mView;
    private final UserModel userModel;
    private final SystemDictModel systemDictModel;
    private final PartnerModel partnerModel;
    /**
     * Cached inviter; it stays null until the first successful lookup, after which
     * selectInvitorInfo opens the dialog without a network call.
     */
    private UserSimpleVo parentInfo;

    public InvitePresenter(InviteActivity view) {
        mView = view;
        userModel = new UserModel();
        systemDictModel = new SystemDictModel();
        partnerModel = new PartnerModel();
    }

    public void selectUserinfo() {
        userModel.selectUserinfo(new ResponseCallback<BaseData<Userinfo>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<Userinfo> data) {
                // The profile is stored on the activity before the null check, so a failed load
                // also clears any earlier value.
                mView.userinfo = data.getData();
                Userinfo userinfo = mView.userinfo;
                if (userinfo == null) {
                    mView.showToast("获取用户信息失败");
                    // A missing profile closes the screen, so initTitle and the invite code text
                    // run only when a profile arrived.
                    mView.finish();
                } else {
                    mView.initTitle();
                    mView.binding.inviteCode.setText("我的邀请码：" + userinfo.getInviteCode());
                }
            }
        });
    }

    public void selectInvitorInfo() {
        // With a cached inviter the dialog opens at once, with no request and no progress dialog.
        if (parentInfo != null) {
            MyInvitorInfoDialog.build(mView, parentInfo);
        } else {
            userModel.selectParentInfo(new ResponseCallback<BaseData<UserSimpleVo>>() {
                @Override
                public void start() {
                    super.start();
                    mView.showDialog();
                }

                @Override
                public void finish() {
                    super.finish();
                    mView.dismiss();
                }

                @Override
                public void onResponse(BaseData<UserSimpleVo> data) {
                    if (data.getData() != null) {
                        parentInfo = data.getData();
                        MyInvitorInfoDialog.build(mView, parentInfo);
                    } else {
                        // A null body leaves parentInfo null, so the next call asks the server
                        // again.
                        mView.showToast("暂未绑定邀请人");
                    }
                }
            });
        }
    }

    public void selectInviteRewardConfig() {
        systemDictModel.selectSystemDict("invite_config", new ResponseCallback<BaseData<List<SystemDict>>>() {
            @Override
            public void onResponse(BaseData<List<SystemDict>> data) {
                List<SystemDict> list = data.getData();
                if (list == null) return;
                SystemDict reward = null;
                SystemDict orderReward = null;
                // Entries of type 1 hold the per-invite reward and type 2 the per-order reward,
                // both in their remark. If a type appears twice, the last entry of that type wins,
                // and other types are ignored.
                for (SystemDict dict : list) {
                    if (dict.getType() == 1) reward = dict;
                    else if (dict.getType() == 2) orderReward = dict;
                }
                // Both entries are needed because the description text embeds both values; if
                // either is missing, none of the three fields is updated.
                if (reward != null && orderReward != null) {
                    mView.binding.reward.setText(reward.getRemark());
                    // Html.fromHtml renders the font, big and b tags, so both amounts appear
                    // enlarged, bold and red. This two-argument form with FROM_HTML_MODE_LEGACY
                    // needs API level 24 or higher.
                    mView.binding.desc.setText(Html.fromHtml("分享活动链接或邀请码，好友注册并下载登录APP，即算邀请成功，每邀请成功1位，可获得<font color='#E34944'><big><b>" + reward.getRemark() + "</b></big></font>轻豆，用户每次下单消费成功，再奖励<font color='#E34944'><big><b>" + orderReward.getRemark() + "</b></big></font>轻豆，轻豆可累计，进行服务兑换。", Html.FROM_HTML_MODE_LEGACY));
                    mView.binding.orderReward.setText("- 用户每次下单再奖励" + orderReward.getRemark() + "轻豆 -");
                }
            }
        });
    }

    public void selectInviteData() {
        partnerModel.selectInviteData(new ResponseCallback<BaseData<InviteDataVo>>() {
            @Override
            public void onResponse(BaseData<InviteDataVo> data) {
                // totalCount goes to rewardTotal and peopleCount to inviteTotal; a null body
                // leaves both labels unchanged.
                if (data.getData() != null) {
                    mView.binding.rewardTotal.setText(String.valueOf(data.getData().getTotalCount()));
                    mView.binding.inviteTotal.setText(String.valueOf(data.getData().getPeopleCount()));
                }
            }
        });
    }
}

package com.quarevo.user;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.quarevo.user.view.activity.VipActivity;
import com.quarevo.user.view.activity.VipPayActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;

/** J32: VIP — the price, an open-VIP order, paid from the balance or handed to Alipay/WeChat. */
public class VipTest extends Issue15Support {

    @Test
    public void openingVipFromTheBalanceMakesTheUserAVip() {
        MyFragment my = myTab();
        click(my.binding.vipCard);
        VipActivity vip = nextStarted(VipActivity.class);
        waitFor("the price", () -> vip.binding.vipButton.getText().toString().contains("¥"));
        assertEquals("立即开通   ¥199.00/终身会员", vip.binding.vipButton.getText().toString());
        assertEquals("未开通VIP", vip.binding.vipEndDate.getText().toString());
        click(vip.binding.vipButton);
        VipPayActivity pay = nextStartedWhenReady(VipPayActivity.class);
        assertEquals("199.0", pay.binding.payTotal.getText().toString());
        waitFor("the balance", () -> pay.binding.balance.getText().length() > 0);
        click(pay.binding.balanceView);
        click(pay.binding.pay);
        waitToast("开通成功");
        waitFor("the VIP state", () -> "会员终身有效".equals(vip.binding.vipEndDate.getText().toString()));
        assertEquals(View.GONE, vip.binding.bottomView.getVisibility());
        waitFor("the new balance", () -> "1089.5".equals(my.binding.balance.getText().toString()));
    }
}

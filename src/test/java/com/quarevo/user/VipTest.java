/*
 * Walks the VIP purchase that starts from the my tab's VIP card. The VIP screen shows the price
 * and the user's status, and its button opens the pay screen, where the chosen method decides the
 * outcome. Paying from the balance makes the user a lifetime member and lowers the balance on the
 * my tab. Alipay and WeChat leave the order unpaid and the pay screen open, and a balance below
 * the price is refused with a toast.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.quarevo.user.view.activity.VipActivity;
import com.quarevo.user.view.activity.VipPayActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;

/** VIP — the price, an open-VIP order, paid from the balance or handed to Alipay/WeChat. */
public class VipTest extends WalletSupport {

    @Test
    public void openingVipFromTheBalanceMakesTheUserAVip() {
        MyFragment my = myTab();
        click(my.binding.vipCard);
        VipActivity vip = nextStarted(VipActivity.class);
        waitFor("the price and the user", () -> vip.binding.vipButton.getText().toString().contains("¥")
                && vip.binding.vipEndDate.getText().length() > 0);
        assertEquals("立即开通   ¥199.00/终身会员", vip.binding.vipButton.getText().toString());
        assertEquals("未开通VIP", vip.binding.vipEndDate.getText().toString());
        click(vip.binding.vipButton);
        // The pay screen is started only after the backend answers, so this waits for the start
        // before building it.
        VipPayActivity pay = nextStartedWhenReady(VipPayActivity.class);
        assertEquals("199.0", pay.binding.payTotal.getText().toString());
        waitFor("the balance", () -> pay.binding.balance.getText().length() > 0);
        click(pay.binding.balanceView);
        click(pay.binding.pay);
        waitToast("开通成功");
        waitFor("the VIP state", () -> "会员终身有效".equals(vip.binding.vipEndDate.getText().toString()));
        assertEquals(View.GONE, vip.binding.bottomView.getVisibility());
        // Assuming nothing else changed the balance, this is a starting balance of 1288.5 minus
        // the 199 price.
        waitFor("the new balance", () -> "1089.5".equals(my.binding.balance.getText().toString()));
    }

    @Test
    public void aPayMethodIsAskedForAndAnAlipayOrderStaysUnpaid() {
        MyFragment my = myTab();
        VipPayActivity pay = vipPay(my);
        click(pay.binding.pay);
        // Pressing pay with no method chosen is refused at once with a toast, so no wait is needed
        // here.
        assertEquals("请选择支付方式", toast());
        click(pay.binding.aliView);
        click(pay.binding.pay);
        waitAdvancing("Alipay's answer", () -> dialogShows("订单支付未完成，请稍后重试或更换支付方式"));
        assertFalse(pay.isFinishing());
        click(latestDialog().findViewById(R.id.confirm));
        click(pay.binding.wechatView);
        click(pay.binding.pay);
        // No WeChat app is installed, so the SDK only logs the request, and that log entry is all
        // this test can check.
        waitFor("the WeChat request", () -> wechatGotRequest());
        assertFalse(pay.isFinishing());

        // Reopening the VIP screen shows the status is unchanged, so neither the Alipay attempt
        // nor the WeChat attempt made the user a VIP.
        click(my.binding.vipCard);
        VipActivity vip = nextStarted(VipActivity.class);
        waitFor("the user", () -> vip.binding.vipEndDate.getText().length() > 0);
        assertEquals("未开通VIP", vip.binding.vipEndDate.getText().toString());
    }

    /** 赵一鸣 (13600136000) has ¥30 on the account. */
    @Test
    public void aBalanceTooLowIsRefused() {
        VipPayActivity pay = vipPay(myTab(login("13600136000")));
        // A balance of ¥30.00 is below the ¥199 price, so paying from it must be refused.
        waitFor("the balance", () -> "（剩余¥30.00）".equals(pay.binding.balance.getText().toString()));
        click(pay.binding.balanceView);
        click(pay.binding.pay);
        waitToast("余额不足，请先充值");
        assertFalse(pay.isFinishing());
    }

    /**
     * Waits for the VIP screen's user data before pressing its button, then waits for the pay
     * screen, which starts only after the backend answers.
     */
    private static VipPayActivity vipPay(MyFragment my) {
        click(my.binding.vipCard);
        VipActivity vip = nextStarted(VipActivity.class);
        waitFor("the user", () -> vip.binding.vipEndDate.getText().length() > 0);
        click(vip.binding.vipButton);
        return nextStartedWhenReady(VipPayActivity.class);
    }
}

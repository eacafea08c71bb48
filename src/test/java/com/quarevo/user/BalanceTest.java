package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quarevo.user.view.activity.RechargeActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;

/** J29: the balance screen — recharge packs, a recharge order handed to Alipay or WeChat, the bill. */
public class BalanceTest extends Issue15Support {

    @Test
    public void aRechargePackOrderGoesToAlipayAndStaysUnpaid() {
        MyFragment my = myTab();
        click(my.binding.balanceView);
        RechargeActivity recharge = nextStarted(RechargeActivity.class);
        waitFor("the balance", () -> "1288.5".equals(recharge.binding.balance.getText().toString()));
        click(row(recharge.binding.rechargeMealRv, 3, 1));
        assertEquals("500", ((android.widget.TextView) row(recharge.binding.rechargeMealRv, 3, 1)
                .findViewById(R.id.amount)).getText().toString());
        click(recharge.binding.aliView);
        click(recharge.binding.recharge);
        waitAdvancing("Alipay's answer", () -> dialogShows("订单支付未完成，请稍后重试或更换支付方式"));
        assertFalse("充值成功".equals(toast()));

        click(my.binding.balanceView);
        RechargeActivity again = nextStarted(RechargeActivity.class);
        waitFor("the balance", () -> again.binding.balance.getText().length() > 0);
        assertEquals("1288.5", again.binding.balance.getText().toString());
    }
}

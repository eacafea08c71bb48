/*
 * Drives the balance flow from the My tab. It opens the recharge screen by tapping the balance
 * view and taking the next started activity, which rechargeScreen wraps. The tests check that
 * recharge asks for the amount, then the pay method, then the agreement. They check that a pack
 * sent to Alipay or a typed amount sent to WeChat leaves the shown balance at 1288.5, and that the
 * agreement link opens a web page. They also check that the bill's three tabs filter one set of
 * records. Every assertion reads view text only after waiting for the app's answer.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quarevo.user.view.activity.BalanceBillActivity;
import com.quarevo.user.view.activity.RechargeActivity;
import com.quarevo.user.view.activity.WebViewActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The balance screen — recharge packs, a recharge order handed to Alipay or WeChat, the bill. */
public class BalanceTest extends WalletSupport {

    @Test
    public void aRechargePackOrderGoesToAlipayAndStaysUnpaid() {
        // The fragment is kept so its balance view can be tapped a second time after the payment
        // attempt.
        MyFragment my = myTab();
        click(my.binding.balanceView);
        RechargeActivity recharge = nextStarted(RechargeActivity.class);
        // The balance text is filled by a request, so it is polled; reading it at once could see
        // empty text.
        waitFor("the balance", () -> "1288.5".equals(recharge.binding.balance.getText().toString()));
        click(row(recharge.binding.rechargeMealRv, 3, 1));
        // The test reads the amount back from the row it just tapped, which ties the chosen pack
        // to 500.
        assertEquals("500", ((TextView) row(recharge.binding.rechargeMealRv, 3, 1)
                .findViewById(R.id.amount)).getText().toString());
        // The pay method and the agreement checkbox are both set, the two checks that come after
        // the amount.
        click(recharge.binding.aliView);
        click(recharge.binding.checkbox);
        click(recharge.binding.recharge);
        // The unfinished-payment dialog is the app's answer when Alipay does not report success,
        // and no success toast may follow it.
        waitAdvancing("Alipay's answer", () -> dialogShows("订单支付未完成，请稍后重试或更换支付方式"));
        assertFalse("充值成功".equals(toast()));

        // A new RechargeActivity loads the balance again, so this shows the account itself still
        // holds 1288.5, not only the old screen.
        click(my.binding.balanceView);
        RechargeActivity again = nextStarted(RechargeActivity.class);
        // Waiting for any text rather than for 1288.5 makes the next line fail on a wrong value
        // instead of timing out.
        waitFor("the balance", () -> again.binding.balance.getText().length() > 0);
        assertEquals("1288.5", again.binding.balance.getText().toString());
    }

    @Test
    public void theAmountThePayMethodThenTheAgreementAreAskedFor() {
        RechargeActivity recharge = rechargeScreen();
        click(recharge.binding.recharge);
        // With nothing typed and no pack chosen, the first check is the amount.
        assertEquals("请设置充值金额", toast());
        // Non-numeric text counts as no amount, so the same toast comes again.
        typedAmount(recharge).setText("abc");
        click(recharge.binding.recharge);
        assertEquals("请设置充值金额", toast());
        typedAmount(recharge).setText("50");
        click(recharge.binding.recharge);
        // With a valid 50, the next missing piece is the pay method.
        assertEquals("请选择支付方式", toast());
        click(recharge.binding.wechatView);
        click(recharge.binding.recharge);
        // With WeChat chosen, only the unchecked agreement is left to stop the recharge.
        assertEquals("请阅读并同意充值协议", toast());
    }

    @Test
    public void aTypedAmountGoesToWeChatAndStaysUnpaid() {
        RechargeActivity recharge = rechargeScreen();
        typedAmount(recharge).setText("50");
        click(recharge.binding.wechatView);
        click(recharge.binding.checkbox);
        click(recharge.binding.recharge);
        // Nothing reports back from WeChat, so no success toast appears and the balance text stays
        // at 1288.5.
        waitFor("the WeChat request", () -> wechatGotRequest());
        assertFalse("充值成功".equals(toast()));
        assertEquals("1288.5", recharge.binding.balance.getText().toString());
    }

    @Test
    public void theAgreementOpensAsAWebPage() {
        RechargeActivity recharge = rechargeScreen();
        click(recharge.binding.rechargeAgreement);
        // started returns the intent without launching it, so the web screen is built by hand from
        // the same extras.
        Intent intent = started();
        assertEquals("充值协议", intent.getStringExtra("extra_title"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The shadow WebView records the last URL, which is the content page with type=5.
        assertEquals("https://api.shop.example/content.html?type=5", shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    /** The tabs are 全部 (type 1), 收入 (type 2, the first shown) and 支出 (type 3). */
    @Test
    public void theBillShowsIncomeFirstThenSpendingAndAll() {
        RechargeActivity recharge = rechargeScreen();
        click(recharge.binding.balanceBill);
        BalanceBillActivity bill = nextStarted(BalanceBillActivity.class);
        row(bill.binding.billRv, 3, 0);
        // Income is shown first, with three entries that all carry a plus sign.
        assertEquals(Arrays.asList("+199.00", "+100.00", "+1000.00"), amounts(bill));
        click(bill.binding.type3);
        // The list reloads after the tab tap, so the test waits until the two minus entries
        // replace the income.
        waitFor("the spending", () -> amounts(bill).equals(Arrays.asList("-158.00", "-128.00")));
        click(bill.binding.type1);
        // All shows 5 rows, the 3 income entries plus the 2 spending ones, including the order
        // paid from the balance.
        waitFor("all the bills", () -> amounts(bill).size() == 5);
        assertTrue(texts(bill.binding.billRv).contains("余额支付：中式油烟机深度清洗"));
    }

    private static RechargeActivity rechargeScreen() {
        click(myTab().binding.balanceView);
        RechargeActivity recharge = nextStarted(RechargeActivity.class);
        row(recharge.binding.rechargeMealRv, 4, 3);
        return recharge;
    }

    /** The input cell after the packs. */
    private static EditText typedAmount(RechargeActivity recharge) {
        // The content field in that cell takes a custom amount, and the tests set its text
        // directly rather than typing.
        return row(recharge.binding.rechargeMealRv, 4, 3).findViewById(R.id.content);
    }

    private static List<String> amounts(BalanceBillActivity bill) {
        row(bill.binding.billRv, 0, 0);
        List<String> out = new ArrayList<>();
        // Only children attached to the list are read, and children without an amount view are
        // skipped, so the result lists the shown bill rows in order.
        for (int i = 0; i < bill.binding.billRv.getChildCount(); i++) {
            TextView amount = bill.binding.billRv.getChildAt(i).findViewById(R.id.amount);
            if (amount != null) {
                out.add(amount.getText().toString());
            }
        }
        return out;
    }
}

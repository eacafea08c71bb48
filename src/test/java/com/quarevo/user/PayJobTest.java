/*
 * Pays the unpaid order 1001 on ServiceConfirmPayActivity with each payment method and checks both
 * the screens and the backend's state afterwards. payFirstUnpaid opens the order list, taps pay on
 * the first row of the first tab and lets the pay screen load. order() reads the order back from
 * the backend, so each test can tell whether the payment took effect. Paying from the balance, or
 * from balance plus income, reaches the success screen; Alipay and WeChat only reach their SDKs,
 * so the order stays at status 0.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarevo.user.view.activity.ServiceConfirmPayActivity;
import com.quarevo.user.view.activity.ServiceOrderActivity;
import com.quarevo.user.view.activity.ServiceOrderDetailActivity;
import com.quarevo.user.view.activity.ServicePaySuccessActivity;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** Paying a service order on ServiceConfirmPayActivity. */
public class PayJobTest extends OrderJobsSupport {

    /** The unpaid order 1001 (¥128) opened for payment from the "to pay" tab. */
    static ServiceConfirmPayActivity payFirstUnpaid() {
        ServiceOrderActivity orders = openOrders();
        // Tab 0 is the to-pay list, and its first row is order 1001.
        clickRow(orderTab(orders, 0).binding.recyclerView, 0, R.id.pay_order);
        ServiceConfirmPayActivity pay = nextStarted(ServiceConfirmPayActivity.class);
        // Lets the pay screen's price and balance requests answer before callers read them.
        settle();
        return pay;
    }

    /**
     * Reads the order's detail JSON straight from the backend, apart from any screen.
     */
    static JsonObject order(long id) {
        return ask("order/serviceOrderDetail?orderId=" + id).getAsJsonObject();
    }

    @Test
    public void payingFromTheBalanceLeadsToTheSuccessScreenAndTheOrder() {
        ServiceConfirmPayActivity pay = payFirstUnpaid();
        assertEquals("128.0", pay.binding.price.getText().toString());
        assertEquals("（剩余¥1288.50）", pay.binding.balance.getText().toString());
        // A method has to be picked first; without one the pay button only shows a toast, as
        // payingNeedsAMethod shows.
        click(pay.binding.balanceView);
        click(pay.binding.pay);
        settle();
        assertEquals("支付成功", toast());
        ServicePaySuccessActivity success = nextStarted(ServicePaySuccessActivity.class);
        assertEquals("余额支付", success.binding.payType.getText().toString());
        assertEquals("¥128.00", success.binding.payAmount.getText().toString());
        click(success.binding.orderDetail);
        ServiceOrderDetailActivity detail = nextStarted(ServiceOrderDetailActivity.class);
        settle();
        // The detail screen and the backend must agree: status 1 with 待接单 shown, and a balance of
        // 1288.50 − 128 = 1160.50.
        assertEquals("待接单", detail.binding.orderStatus.getText().toString());
        assertEquals(1, order(1001).get("userOrderStatus").getAsInt());
        assertEquals(1160.5, ask("user/getUserAccount").getAsJsonObject().get("account").getAsDouble(), 0.001);
    }

    @Test
    public void alipayGetsTheStandInsOrderInfoAndTheOrderStaysUnpaid() {
        ServiceConfirmPayActivity pay = payFirstUnpaid();
        // Captures the raw order/pay responses so that the order string the app passes to the SDK
        // can be checked.
        List<String> answers = listenTo("order/pay");
        click(pay.binding.aliView);
        click(pay.binding.pay);
        settle();
        // The SDK answers with a failure, which the app shows in a dialog; nothing is read until
        // that dialog appears.
        waitFor("the SDK's answer", () -> texts(latestDialog().getWindow().getDecorView()).contains("支付失败"));
        // The order string sits at data.body of the first captured response and must carry the
        // configured app id and the order's trade number.
        String body = JsonParser.parseString(answers.get(0)).getAsJsonObject()
                .getAsJsonObject("data").get("body").getAsString();
        assertTrue(body, body.contains("app_id=2021004100000000") && body.contains("QV1001T"));
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("订单支付未完成，请稍后重试或更换支付方式"));
        // A failed payment leaves the user on the pay screen and the order unpaid, at status 0.
        assertTrue(!pay.isFinishing());
        assertEquals(0, order(1001).get("userOrderStatus").getAsInt());
    }

    @Test
    @Config(shadows = WechatSdkSpy.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi")
    public void wechatGetsTheStandInsPaySignAndTheOrderStaysUnpaid() {
        ServiceConfirmPayActivity pay = payFirstUnpaid();
        click(pay.binding.wechatView);
        click(pay.binding.pay);
        settle();
        // The request is built from the order/pay answer: the partner id, a prepay id tied to
        // order 1001 and the fixed package value.
        PayReq req = (PayReq) WechatSdkSpy.request;
        assertEquals("1612345678", req.partnerId);
        assertTrue(req.prepayId, req.prepayId.startsWith("wx") && req.prepayId.contains("1001"));
        assertEquals("Sign=WXPay", req.packageValue);
        // Three seconds pass with no WeChat callback; the screen stays open and its countdown
        // keeps showing.
        advance(3000);
        assertTrue(!pay.isFinishing());
        assertTrue(pay.binding.surplusTime.getText().toString().startsWith("剩余支付时间"));
        assertEquals(0, order(1001).get("userOrderStatus").getAsInt());
    }

    @Test
    public void payingNeedsAMethod() {
        ServiceConfirmPayActivity pay = payFirstUnpaid();
        click(pay.binding.pay);
        assertEquals("请选择支付方式", toast());
        assertEquals(0, order(1001).get("userOrderStatus").getAsInt());
    }

    @Test
    public void payingWithIncomeTooShowsTheCombinedPayment() {
        ServiceConfirmPayActivity pay = payFirstUnpaid();
        // Ticking use-income alone is enough to pay, with no other method picked.
        click(pay.binding.isUseIncome);
        click(pay.binding.pay);
        settle();
        ServicePaySuccessActivity success = nextStarted(ServicePaySuccessActivity.class);
        assertEquals("余额+收益组合支付", success.binding.payType.getText().toString());
        // shareAccount is the income balance left after the combined payment.
        assertEquals(228.8, ask("user/getUserAccount").getAsJsonObject().get("shareAccount").getAsDouble(), 0.001);
    }
}

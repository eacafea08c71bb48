/*
 * Walks a mall purchase from the mall tab's hot section to a good's detail, its order form, the
 * pay screen and the success screen. It checks both the views and the order the backend stored.
 * orderForm and payScreen are the shared path. newestOrder and MallStore read or change the
 * backend directly, so a test can check an order's address or status, or start with no address. A
 * balance payment leads to an order detail waiting for shipment, while WeChat and Alipay leave the
 * newest order at status 99. A free good skips the pay screen.
 */
package com.quarevo.user;

import static com.quarevo.user.MallTestSupport.fragment;
import static com.quarevo.user.MallTestSupport.root;
import static com.quarevo.user.MallTestSupport.row;
import static com.quarevo.user.MallTestSupport.shows;
import static com.quarevo.user.MallTestSupport.started;
import static com.quarevo.user.MallTestSupport.tap;
import static com.quarevo.user.MallTestSupport.waitShown;
import static com.quarevo.user.MallTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarevo.backend.MallStore;
import com.quarevo.user.view.activity.AddressActivity;
import com.quarevo.user.view.activity.GoodDetailActivity;
import com.quarevo.user.view.activity.IntegralPayOrderActivity;
import com.quarevo.user.view.activity.IntegralPaySuccessActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.ShopOrderDetailActivity;
import com.quarevo.user.view.activity.ShopPlaceOrderActivity;
import com.quarevo.user.view.fragment.ShopMallSupportFragment;

import org.junit.Test;

/** Buying a mall good — the order form, paying it, the success screen and its links. */
public class BuyGoodTest extends AppTestBase {

    /** Logged in, from the mall's hot section to the good's order form. */
    private static ShopPlaceOrderActivity orderForm(String good) {
        MainActivity main = login();
        MallTestSupport.tab(main, R.id.mall);
        ShopMallSupportFragment hot = fragment(main, ShopMallSupportFragment.class);
        // The hot list loads over the network, so the test waits until the good's name shows
        // before tapping it.
        waitShown(hot.binding.recyclerView, good);
        tap(hot.binding.recyclerView, good);
        GoodDetailActivity detail = started(GoodDetailActivity.class);
        waitShown(root(detail), good);
        click(detail.binding.buyGood);
        ShopPlaceOrderActivity form = started(ShopPlaceOrderActivity.class);
        // The address block is shown only once the default address has loaded, so later reads see
        // it filled.
        waitFor("the default address", () -> form.binding.addressView.isShown());
        return form;
    }

    private static IntegralPayOrderActivity payScreen(ShopPlaceOrderActivity form) {
        // Tapping pay places the order before the pay screen opens, so newestOrder then refers to
        // it.
        click(form.binding.payOrder);
        return started(IntegralPayOrderActivity.class);
    }

    private static long newestOrder() {
        // Reads the id of the latest store order from the backend, which the address and status
        // checks look up.
        return MallStore.newestStoreOrder(backend);
    }

    @Test
    public void aGoodOrderedToTheDefaultAddressIsPaidFromBalanceAndShowsInItsDetail() {
        ShopPlaceOrderActivity form = orderForm("全棉四件套1.8m");
        // The form shows the default name and phone, the default address and the price 199.
        assertTrue(texts(root(form)).containsAll(java.util.List.of("张晓雨 13800138000", "阳光花园小区", "¥199")));
        // A typed quantity of 2000 is cut back to 1500 by the form.
        form.binding.number.setText("2000");
        assertEquals("1500", form.binding.number.getText().toString());
        IntegralPayOrderActivity pay = payScreen(form);
        // The pay screen prints the total as a double, 199.0.
        assertEquals("199.0", pay.binding.payTotal.getText().toString());
        click(pay.binding.balanceView);
        click(pay.binding.pay);
        waitToast("支付成功");
        IntegralPaySuccessActivity success = started(IntegralPaySuccessActivity.class);
        click(success.binding.orderDetail);
        ShopOrderDetailActivity detail = started(ShopOrderDetailActivity.class);
        waitShown(root(detail), "全棉四件套1.8m");
        // The detail shows the order waiting for shipment, paid from the balance, to the full
        // default address.
        assertTrue(texts(root(detail)).containsAll(java.util.List.of("待发货", "余额支付", "上海市浦东新区阳光花园小区8号楼1202室")));
    }

    @Test
    public void aChosenAddressReplacesTheDefaultOnTheOrder() {
        ShopPlaceOrderActivity form = orderForm("全棉四件套1.8m");
        click(form.binding.addressView);
        AddressActivity addresses = started(AddressActivity.class);
        waitShown(addresses.binding.addressRv, "漕河泾开发区宜山路700号B2栋5楼");
        // The pick is made by tapping the row's itemView, which closes the address list.
        click(row(addresses.binding.addressRv, "漕河泾开发区宜山路700号B2栋5楼").findViewById(R.id.itemView));
        assertTrue(addresses.isFinishing());
        // The form shows only the district part, while the stored order below joins province,
        // district, place and detail.
        assertEquals("漕河泾开发区", form.binding.poiAddress.getText().toString());
        payScreen(form);
        assertEquals("上海市徐汇区漕河泾开发区宜山路700号B2栋5楼", MallStore.storeOrder(backend, newestOrder(), "userAddress"));
    }

    @Test
    public void withoutAnyAddressTheFormAsksForOne() {
        // All of the user's addresses are removed in the backend before logging in, so the form
        // has no default.
        MallStore.dropAddresses(backend, PHONE);
        MainActivity main = login();
        MallTestSupport.tab(main, R.id.mall);
        ShopMallSupportFragment hot = fragment(main, ShopMallSupportFragment.class);
        waitShown(hot.binding.recyclerView, "全棉四件套1.8m");
        tap(hot.binding.recyclerView, "全棉四件套1.8m");
        GoodDetailActivity detail = started(GoodDetailActivity.class);
        // Waiting for the sold count shows the detail has loaded its data before buy is tapped.
        waitShown(root(detail), "已售：420");
        click(detail.binding.buyGood);
        ShopPlaceOrderActivity form = started(ShopPlaceOrderActivity.class);
        settle();
        // With no address, the form shows the choose-address prompt instead of an address block.
        assertTrue(form.binding.chooseAddress.isShown());
        click(form.binding.payOrder);
        waitToast("请选择收货地址");
    }

    @Test
    public void wechatPayNeedsAMethodThenGoesToWechatAndTheOrderStaysUnpaid() {
        IntegralPayOrderActivity pay = payScreen(orderForm("全棉四件套1.8m"));
        click(pay.binding.pay);
        // Paying with no method chosen only shows a toast.
        waitToast("请选择支付方式");
        click(pay.binding.wechatView);
        click(pay.binding.pay);
        // The test waits for the latest dialog to close after the WeChat request.
        waitFor("the stand-in's WeChat order", () -> !latestDialog().isShowing());
        assertFalse(pay.isFinishing());
        // showedToast checks over the whole test that the WeChat order-failure toast never
        // appeared.
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("微信预订单生成失败"));
        // Status 99 is what the order still holds, since nothing confirmed the payment.
        assertEquals("99", MallStore.storeOrder(backend, newestOrder(), "status"));
    }

    @Test
    public void alipayWithoutTheAppShowsThePayFailedDialogAndTheOrderStaysUnpaid() {
        IntegralPayOrderActivity pay = payScreen(orderForm("全棉四件套1.8m"));
        click(pay.binding.aliView);
        click(pay.binding.pay);
        // Without the Alipay app, the answer is a dialog whose window shows the payment failure.
        waitFor("the pay-failed dialog", () -> latestDialog().isShowing() && shows(latestDialog().getWindow().getDecorView(), "支付失败"));
        assertFalse(pay.isFinishing());
        assertEquals("99", MallStore.storeOrder(backend, newestOrder(), "status"));
    }

    @Test
    public void aFreeGoodSkipsPaymentAndItsSuccessScreenLinksHomeAndToTheOrder() {
        // For a free good, placing the order opens the success screen directly, with no pay
        // screen.
        click(orderForm("真空压缩袋8件套").binding.payOrder);
        IntegralPaySuccessActivity success = started(IntegralPaySuccessActivity.class);
        click(success.binding.goMain);
        // The home link starts MainActivity, and the success screen stays reachable for the next
        // tap.
        started(MainActivity.class);
        click(success.binding.orderDetail);
        ShopOrderDetailActivity detail = started(ShopOrderDetailActivity.class);
        waitShown(root(detail), "真空压缩袋8件套");
        assertTrue(shows(root(detail), "待发货"));
    }
}

/*
 * Robolectric tests that drive a service's detail screen, opened from the first row of the home
 * tab's support list. Each test starts from BrowsingSupport's fresh process, and openFirstService
 * blocks until the detail, SKUs, comments and recharge text have all arrived, so assertions never
 * race the loads. The tests compare rendered texts with the backend's seeded service and check the
 * favourite toggle against BrowsingStore. They follow dialogs through to the intents they start,
 * decode the poster's QR bitmap with ZXing, and unpack the booking intent's serialized order.
 * Tests that need a session enter through login(), and the rest through startApp().
 */
package com.quarevo.user;

import static com.quarevo.user.BrowsingSupport.fragment;
import static com.quarevo.user.BrowsingSupport.row;
import static com.quarevo.user.BrowsingSupport.started;
import static com.quarevo.user.BrowsingSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.foin.baselibrary.bean.ServiceAndSku;
import com.foin.baselibrary.bean.ServicePlaceOrder;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quarevo.backend.BrowsingStore;
import com.quarevo.user.view.activity.LoginActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.ServiceDetailActivity;
import com.quarevo.user.view.activity.ServicePlaceOrderActivity;
import com.quarevo.user.view.fragment.HomeFragment;
import com.quarevo.user.view.fragment.SupportServiceFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A service's detail, SKUs, prices, comments, favourite, support call, share poster and booking. */
public class ServiceDetailTest extends AppTestBase {
    @Before
    public void setUp() {
        // Runs before every test, so favourites, sessions or started intents left by one test do
        // not reach the next.
        BrowsingSupport.freshProcess();
    }

    @Test
    public void aLoggedInUserSeesTheServiceAndChangesHisFavourite() {
        MainActivity main = login();
        ServiceDetailActivity detail = openFirstService(main);
        assertEquals("日常保洁3小时", detail.binding.serviceName.getText().toString());
        // Seven texts are compared as one list, so a failure prints every field at once. The
        // saving line follows from the prices: 128 minus the member price of 118 is 10, shown with
        // two decimals as 10.00.
        assertEquals(Arrays.asList("¥", "128", "/次", "¥150", "已售2351单", "会员价¥118", "开通会员，此单可省¥10.00元"),
                Arrays.asList(text(detail.binding.symbol), text(detail.binding.price), text(detail.binding.unit),
                        text(detail.binding.originPriceTv), text(detail.binding.saleNumber), text(detail.binding.vipPrice),
                        text(detail.binding.vipPriceDesc)));
        assertEquals("首单立减20元(不与其他优惠同享)", text(detail.binding.firstReduce));
        // With no tap yet, the chosen attribute reads 2小时, the first of the three SKUs counted
        // below.
        assertEquals("2小时", text(detail.binding.choosedAttr));
        assertEquals(3, detail.attrSkuAdapter.getData().size());
        assertEquals("充200送10，充500送60，充1000送150", text(detail.binding.rechargeActivity));
        // The price list's texts come back flattened in row order, as name and price for each
        // extra charge.
        assertEquals(Arrays.asList("超出时长", "40/小时", "指定保洁师", "20/次"), texts(detail.binding.priceListRv));
        // The first three comments, newest first; two of the three are good.
        assertEquals(3, detail.commentAdapter.getData().size());
        assertEquals("赵一鸣", detail.commentAdapter.getData().get(0).getDisplayName());
        // Two good comments out of three gives 66.7%, and the hint shows 66.
        assertEquals("好评率66%", detail.binding.commentNumber.getHint().toString());

        // The stand-in's user already follows this service.
        assertEquals("已收藏", text(detail.binding.collectText));
        // The favourite starts on, so this first tap turns it off. The label changes only after
        // the request returns, which is why the next line waits.
        click(detail.binding.collect);
        waitFor("the favourite off", () -> "收藏".equals(text(detail.binding.collectText)));
        // Checks the backend itself, not just the label, for PHONE and service 1.
        assertFalse(BrowsingStore.follows(backend, PHONE, 1));
        // Reopening reloads the detail from the backend, so the label proves the change was stored
        // rather than only drawn.
        ServiceDetailActivity again = openFirstService(main);
        assertEquals("收藏", text(again.binding.collectText));
        click(again.binding.collect);
        waitFor("the favourite on", () -> "已收藏".equals(text(again.binding.collectText)));
        assertTrue(BrowsingStore.follows(backend, PHONE, 1));
    }

    @Test
    public void theCustomerServiceCallDialsTheBackendsNumber() {
        // startApp() without login: the support call does not need a session.
        ServiceDetailActivity detail = openFirstService(startApp());
        click(detail.binding.serviceView);
        // Both conditions are needed because latestDialog() may still be an earlier dialog that is
        // not an AlertDialog.
        waitFor("the call dialog", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        AlertDialog call = (AlertDialog) latestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).contains("号码：400-826-5588"));
        // The positive button leads to ACTION_DIAL, which only opens the dialer with the number
        // filled in. That is why no call permission is involved.
        click(call.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-826-5588", dial.getDataString());
    }

    @Test
    public void theSharePosterCarriesTheServicesQrCodeAndGoesToWechat() throws Exception {
        ServiceDetailActivity detail = openFirstService(startApp());
        click(detail.binding.share);
        // The poster is shown as soon as share is tapped, with no wait.
        Dialog poster = latestDialog();
        assertTrue(poster.isShowing());
        assertEquals("日常保洁3小时", text(poster.findViewById(R.id.serviceName)));
        assertEquals("128", text(poster.findViewById(R.id.price)));
        assertEquals("/次", text(poster.findViewById(R.id.unit)));
        // The cast assumes the ImageView holds a BitmapDrawable; anything else fails the test with
        // a ClassCastException.
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies every ARGB pixel, using the width as the row stride. RGBLuminanceSource turns the
        // pixels into grey levels, HybridBinarizer thresholds them, and QRCodeReader reads the
        // code.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The link carries id=1, the same service id the favourite test checks.
        assertEquals("https://share.example/#/pages/service/detail?t=1&id=1", link);

        // The poster closes and the share goes to WeChat's SDK (which answers nothing here) once
        // the thumbnail has been fetched.
        click(poster.findViewById(R.id.wechatFriend));
        // The poster closes at once on the tap, before the thumbnail is fetched.
        assertFalse(poster.isShowing());
        // Captured right after the poster closes, so the wait below follows this one loading
        // dialog and not whichever dialog comes later.
        Dialog loading = latestDialog();
        waitFor("the thumbnail", () -> !loading.isShowing());
        // Sharing leaves the detail open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aLoggedInUserBooksTheChosenSku() {
        ServiceDetailActivity detail = openFirstService(login());
        // Booking first opens the attribute panel instead of going straight to the order.
        click(detail.binding.appointed);
        assertTrue(detail.binding.attributeView.isShown());
        // Row 1 is the second SKU, and the chosen label follows it.
        tapRow(detail.binding.attrRv, 1);
        assertEquals("3小时", text(detail.binding.choosedAttr));
        click(detail.binding.placeOrder);
        Intent booking = started();
        assertEquals(ServicePlaceOrderActivity.class.getName(), booking.getComponent().getClassName());
        // The order travels as a Serializable ServicePlaceOrder under this extra key, and its SKU
        // is what the booking screen receives.
        ServiceAndSku sku = ((ServicePlaceOrder) booking.getSerializableExtra("extra_service_place_order")).getSku();
        // The ids are cast to long so that Long matches Long: a boxed Integer 1 never equals 1L in
        // a List comparison.
        assertEquals(Arrays.asList(1L, 12L, "3小时", 1), Arrays.asList((long) sku.getServiceId(), (long) sku.getSkuId(), sku.getSkuName(), sku.getNumber()));
        // The price is a float, so it is compared within a small delta.
        assertEquals(128, sku.getPrice(), 0.001);
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        ServiceDetailActivity detail = openFirstService(startApp());
        // Choosing a time while logged out shows a toast and starts login, but keeps the detail.
        click(detail.binding.chooseServiceTime);
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertFalse(detail.isFinishing());
        // The favourite gate also starts login, but unlike the time choice it closes the detail.
        click(detail.binding.collect);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    /** Taps the first service of the home tab's support list and waits for its detail. */
    private static ServiceDetailActivity openFirstService(MainActivity main) {
        // SupportServiceFragment sits inside HomeFragment, which sits inside the main activity, so
        // the lookup goes two levels down.
        SupportServiceFragment support = fragment(fragment(main, HomeFragment.class), SupportServiceFragment.class);
        waitFor("the support list", () -> !support.mServiceAdapter.getData().isEmpty());
        tapRow(support.binding.recyclerView, 0);
        ServiceDetailActivity detail = nextStarted(ServiceDetailActivity.class);
        // The detail, SKU list, comments and recharge text load separately. Waiting for all four
        // keeps callers from seeing a half-filled screen.
        waitFor("the service detail", () -> detail.serviceDetail != null && !detail.attrSkuAdapter.getData().isEmpty()
                && !detail.commentAdapter.getData().isEmpty() && detail.binding.rechargeActivity.getText().length() > 0);
        advance(500);
        return detail;
    }

    private static String text(android.view.View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}

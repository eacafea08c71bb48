/*
 * Checks the merchant details screen in two ways: opened from a store name in the service order
 * list, and opened directly through goIntent. The first test reads the shop's figures, confirms
 * the call dialog leads to an ACTION_DIAL intent for the same number, and checks that the licence
 * preview receives one image URL under the backend's base URL. The second test covers the
 * fallbacks shown when hours, comments and description are missing.
 */
package com.quarevo.user;

import static com.quarevo.user.MyTabSupport.inRow;
import static com.quarevo.user.MyTabSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.foin.baselibrary.view.activity.ImagePreviewActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.MerchantInfoActivity;
import com.quarevo.user.view.activity.ServiceOrderActivity;
import com.quarevo.user.view.fragment.ServiceOrderListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** A merchant's details, from the store name on a service order. */
public class MerchantInfoTest extends AppTestBase {
    @Test
    public void aShopsDetailsCallAndLicenceFromAnOrder() {
        click(MyTabSupport.myTab(login()).binding.serviceOrder);
        ServiceOrderActivity orders = nextStarted(ServiceOrderActivity.class);
        ServiceOrderListFragment all = MyTabSupport.fragment(orders, ServiceOrderListFragment.class);
        // The tap lands on the storeName view inside the row for this shop, not on the row itself.
        click(inRow(all.binding.recyclerView, "轻沃家政旗舰店", R.id.storeName));
        MerchantInfoActivity shop = nextStarted(MerchantInfoActivity.class);
        // The details load after the screen starts, so the test waits for the merchant name before
        // reading the other fields.
        waitFor("the shop", () -> text(shop.binding.merchantName).equals("轻沃家政旗舰店"));
        assertEquals("服务时间:08:00~20:00", text(shop.binding.serviceTime));
        assertEquals("(4.9分)", text(shop.binding.score));
        assertEquals("9860", text(shop.binding.saleNumber));
        assertEquals("97%", text(shop.binding.receivePercent));
        assertEquals("80%", text(shop.binding.goodCommentPercent));
        assertEquals("持证保洁师团队，全程保险，服务不满意免费返工。", text(shop.binding.desc));

        click(shop.binding.callPhone);
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否拨打商家电话？", shadowOf(call).getTitle().toString());
        assertEquals("号码：021-64318800", shadowOf(call).getMessage().toString());
        // The positive button starts the dial intent, which the application shadow then reports as
        // its next started activity.
        click(call.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-64318800", dial.getDataString());

        click(shop.binding.businessLicense);
        ImagePreviewActivity licence = nextStarted(ImagePreviewActivity.class);
        // The licence is passed as a one-element list under extra_images, built from the backend's
        // base URL.
        assertEquals(Arrays.asList(backend.baseUrl() + "/static/license-1.png"),
                licence.getIntent().getStringArrayListExtra("extra_images"));
    }

    @Test
    public void aShopWithoutHoursCommentsOrDescription() {
        MainActivity main = login();
        // Opens the merchant screen directly with the argument 3 rather than through an order.
        MerchantInfoActivity.goIntent(main, 3);
        MerchantInfoActivity shop = nextStarted(MerchantInfoActivity.class);
        waitFor("the shop", () -> text(shop.binding.merchantName).equals("安居维修服务中心"));
        // With no hours set, the screen shows 未设置 after the label.
        assertEquals("服务时间:未设置", text(shop.binding.serviceTime));
        assertEquals("100%", text(shop.binding.goodCommentPercent));
        // With no description, the whole description block is hidden, not just left empty.
        assertEquals(View.GONE, shop.binding.descView.getVisibility());
    }
}

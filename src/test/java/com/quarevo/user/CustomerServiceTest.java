/*
 * From the My tab with no login, tapping the customer service entry shows a confirm dialog with
 * the number. Its positive button sends an ACTION_DIAL intent with a tel: URI, so the dialer opens
 * with the number instead of placing a call.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Call customer service from the My tab. */
public class CustomerServiceTest extends AccountSupport {

    @Test
    public void theStandInsPhoneIsOfferedThenDialled() {
        MyFragment my = openMyTab(startApp());
        clickText(my.getView(), "联系客服");
        waitFor("the call dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否拨打客服电话？", shadowOf(call).getTitle().toString());
        assertEquals("号码：400-826-5588", shadowOf(call).getMessage().toString());
        click(call.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-826-5588", dial.getDataString());
    }
}

/*
 * Drives the partner application screen reached from the My tab in three cases: filling the form
 * with an area picked on the map until the audit status shows, the toast for each empty field in
 * turn, and the locked view of an approved partner. Each test opens the screen through
 * partnerScreen and then waits for its data. The area is returned by ChooseAddressActivity as an
 * activity result, which the test delivers by hand.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarevo.user.view.activity.ChooseAddressActivity;
import com.quarevo.user.view.activity.PartnerFindActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The partner application — the form with an area picked on the map, then its audit status. */
public class PartnerTest extends WalletSupport {

    /** 李建国 (13900139000) has not applied yet. */
    @Test
    public void anApplicationWithAPickedAreaShowsUnderReview() {
        // This account has no application yet, so the form starts editable.
        PartnerFindActivity partner = partnerScreen(myTab(login("13900139000")));
        // the layout already shows 确定申请: the partner info (no application yet) is answered first
        settle();
        // Waiting on both the button text and its visibility makes sure the state came from the
        // loaded partner info and not from the layout default.
        waitFor("the form", () -> "确定申请".equals(partner.binding.apply.getText().toString()) && partner.binding.apply.isShown());
        partner.binding.name.setText("李建国");
        partner.binding.telephone.setText("13900139000");
        // Location access is granted before the area row is tapped, so that the next started
        // intent is the map picker the test builds below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(partner.binding.areaView);
        Intent pick = started();
        // The picker is built from the very intent the partner screen started, so it gets the same
        // extras; tapping the nearby point sets its result intent.
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class, pick).setup().get();
        tapRow(choose.binding.nearlyPoiRv, "人民广场");
        // Robolectric does not pass results between activities by itself, so the picker's result
        // is handed back under the original request.
        shadowOf(partner).receiveResult(pick, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // Province, city, district and point name, joined with spaces.
        assertEquals("上海市 上海市 黄浦区 人民广场", partner.binding.area.getText().toString());
        partner.binding.village.setText("3号楼502");
        click(partner.binding.apply);
        waitToast("提交成功");
        // After submitting, the screen shows the pending status and hides the apply button, while
        // the entered values stay filled.
        waitFor("the audit status", () -> "审核中".equals(partner.binding.verifyStatus.getText().toString()));
        assertEquals(View.GONE, partner.binding.apply.getVisibility());
        assertEquals("李建国", partner.binding.name.getText().toString());
        assertEquals("3号楼502", partner.binding.village.getText().toString());
    }

    @Test
    public void eachEmptyFieldIsAskedFor() {
        PartnerFindActivity partner = partnerScreen(myTab(login("13900139000")));
        waitFor("the form", () -> partner.binding.apply.isShown());
        // Fields are checked in the order name, phone, area, village; each click fills one more
        // field so that the next missing field's message shows.
        click(partner.binding.apply);
        assertEquals("请输入联系人名字", toast());
        partner.binding.name.setText("李建国");
        click(partner.binding.apply);
        assertEquals("请输入联系电话", toast());
        partner.binding.telephone.setText("13900139000");
        // The area is cleared here so that the area check is reached whatever the screen put
        // there.
        partner.binding.area.setText(null);
        click(partner.binding.apply);
        assertEquals("请授权定位精确到小区及楼号", toast());
        partner.binding.area.setText("上海市 上海市 黄浦区 人民广场");
        click(partner.binding.apply);
        assertEquals("请输入小区门牌号", toast());
    }

    /** 张晓雨 is a partner until 200 days from now. */
    @Test
    public void anApprovedPartnerSeesTheEndDateAndTheServicePhone() {
        // With no phone given, myTab() uses the default account, which is already an approved
        // partner.
        PartnerFindActivity partner = partnerScreen(myTab());
        waitFor("the audit status", () -> "审核通过".equals(partner.binding.verifyStatus.getText().toString()));
        assertEquals(View.GONE, partner.binding.apply.getVisibility());
        assertFalse(partner.binding.name.isEnabled());
        assertEquals("阳光花园小区8号楼", partner.binding.village.getText().toString());
        // Only the shape of the end date is checked, since the date depends on today.
        assertTrue(partner.binding.endDate.getText().toString().matches("\\d{4}年\\d{2}月\\d{2}日"));
        click(partner.binding.servicePhone);
        // The service phone opens a confirm dialog with the number instead of dialling at once.
        waitFor("the call dialog", () -> dialogShows("号码：400-826-5588"));
    }

    /**
     * Taps the partner row in the My tab's option list and returns the activity that tap started;
     * callers still have to wait for its data.
     */
    private static PartnerFindActivity partnerScreen(MyFragment my) {
        tapRow(my.binding.moreOptionRv, "加盟合伙人");
        return nextStarted(PartnerFindActivity.class);
    }
}

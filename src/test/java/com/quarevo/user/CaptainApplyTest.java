/*
 * Tests drive the captain application form through Robolectric. Each test opens the form from the
 * home banner with openForm, fills in or leaves out fields, and taps the apply button. It then
 * checks the toast, the result screen and the captain record the backend holds for user 2. Login,
 * tapping, waiting and looper control come from GroupBuySupport. Activities must be taken with
 * nextStarted in the order they were started. The refused test only works because the first
 * submission is already stored before refuseCaptain changes it.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.quarevo.backend.GroupBuyStore;
import com.quarevo.user.view.activity.CaptainApplyActivity;
import com.quarevo.user.view.activity.CaptainApplyResultActivity;
import com.quarevo.user.view.activity.LoginActivity;
import com.quarevo.user.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Applying to become a group-buy captain, reached through the home banner's route. */
public class CaptainApplyTest extends GroupBuySupport {
    /**
     * Every test that opens the form passes this route to tapHomeBanner, so the screen is reached
     * through the banner, not through a direct intent.
     */
    private static final String ROUTE = "view.activity.CaptainApplyActivity";
    /** 李建国 (user 2) has never applied. */
    private static final String APPLICANT = "13900139000";

    /**
     * The form returned may already be finishing. When the user has a pending or refused record,
     * the settle step gives the form time to redirect to the result screen, and callers test for
     * that redirect.
     */
    private static CaptainApplyActivity openForm(MainActivity main) {
        tapHomeBanner(main, ROUTE);
        CaptainApplyActivity form = nextStarted(CaptainApplyActivity.class);
        // the button's text is in the layout: the captain info (and the partner info after it) is answered
        settle();
        return form;
    }

    /**
     * The picker dialog can appear after the click, so this waits until the latest dialog contains
     * the province wheel. It returns that dialog so the caller can turn its three wheels and
     * confirm.
     */
    private static Dialog openAreaPicker(CaptainApplyActivity form) {
        click(form.binding.areaView);
        waitFor("the area picker", () -> latestDialog() != null && latestDialog().findViewById(R.id.provincePicker) != null);
        return latestDialog();
    }

    @Test
    public void applicationWithPickedAreaWaitsForThePlatform() {
        MainActivity main = login(APPLICANT);
        CaptainApplyActivity form = openForm(main);
        assertEquals("申请成为团长", form.binding.captainApply.getText().toString());
        form.binding.name.setText("李建国");
        form.binding.phone.setText(APPLICANT);
        Dialog picker = openAreaPicker(form);
        // Turning the province wheel 2 steps and the city and district wheels 1 step each selects
        // the area checked below. The three names are joined with spaces into the area text, and
        // that text is also stored as the record's address.
        turn(picker.findViewById(R.id.provincePicker), 2);
        turn(picker.findViewById(R.id.cityPicker), 1);
        turn(picker.findViewById(R.id.districtPicker), 1);
        click(picker.findViewById(R.id.confirm));
        assertEquals("广东省 深圳市 福田区", form.binding.area.getText().toString());
        form.binding.address.setText("梅林一村5栋");
        click(form.binding.captainApply);

        // Submitting is asynchronous. The form finishing is the sign that the result screen has
        // been started, so nextStarted only looks for it after that.
        waitFor("the result screen", () -> form.isFinishing());
        CaptainApplyResultActivity result = nextStarted(CaptainApplyResultActivity.class);
        assertEquals("提交成功，等待平台回复", result.binding.tipText.getText().toString());
        assertEquals("回首页看看", result.binding.finish.getText().toString());
        JsonObject saved = GroupBuyStore.captain(backend, 2);
        // An auditStatus of 0 is the waiting state. The typed community is stored as apartment,
        // separate from the area text.
        assertEquals(0, saved.get("auditStatus").getAsInt());
        assertEquals("广东省 深圳市 福田区", saved.get("address").getAsString());
        assertEquals("梅林一村5栋", saved.get("apartment").getAsString());

        // The banner again: the pending application goes straight to the waiting screen.
        click(result.binding.finish);
        // This time the form finishes itself at once and opens the waiting screen, because the
        // stored record is still pending.
        CaptainApplyActivity again = openForm(main);
        assertTrue(again.isFinishing());
        assertEquals("提交成功，等待平台回复",
                nextStarted(CaptainApplyResultActivity.class).binding.tipText.getText().toString());
    }

    /** Each move of a slow drag is under a pixel; the wheel still goes as far as the finger. */
    @Test
    public void aSlowDragTurnsTheWheelAsFarAsTheFinger() {
        CaptainApplyActivity form = openForm(login(APPLICANT));
        Dialog picker = openAreaPicker(form);
        dragSlowly(picker.findViewById(R.id.provincePicker), 2);
        click(picker.findViewById(R.id.confirm));
        // The area text is passed as the failure message so a wrong pick shows up. Only the
        // province is checked, because the city and district wheels were not moved.
        assertTrue(form.binding.area.getText().toString(), form.binding.area.getText().toString().startsWith("广东省 "));
    }

    @Test
    public void emptyFieldsAreAskedForInScreenOrder() {
        CaptainApplyActivity form = openForm(login(APPLICANT));
        // Each tap with a field still empty shows one toast, for the first empty field in screen
        // order: name, phone, area, then community. The area is set directly here, without the
        // picker.
        click(form.binding.captainApply);
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
        form.binding.name.setText("李建国");
        click(form.binding.captainApply);
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());
        form.binding.phone.setText(APPLICANT);
        click(form.binding.captainApply);
        assertEquals("请选择所在区域", ShadowToast.getTextOfLatestToast());
        form.binding.area.setText("北京市 北京市 东城区");
        click(form.binding.captainApply);
        assertEquals("请填写常驻小区", ShadowToast.getTextOfLatestToast());
        // No record exists for user 2, so none of the refused taps reached the backend.
        assertNull(GroupBuyStore.captain(backend, 2));
    }

    @Test
    public void refusedApplicationShowsTheReasonAndCanBeSentAgain() {
        MainActivity main = login(APPLICANT);
        CaptainApplyActivity form = openForm(main);
        form.binding.name.setText("李建国");
        form.binding.phone.setText(APPLICANT);
        form.binding.area.setText("北京市 北京市 东城区");
        form.binding.address.setText("和平里小区");
        click(form.binding.captainApply);
        waitFor("the result screen", () -> form.isFinishing());
        nextStarted(CaptainApplyResultActivity.class);
        // The backend marks the stored application as refused with this reason, and the next
        // opening of the form reads it.
        GroupBuyStore.refuseCaptain(backend, 2, "小区已有团长");

        // A refused record also redirects to the result screen. There, finish reads as a resend
        // button and closes only the result screen, so the form behind it stays open for editing.
        CaptainApplyActivity refused = openForm(main);
        CaptainApplyResultActivity result = nextStarted(CaptainApplyResultActivity.class);
        assertEquals("小区已有团长", result.binding.tipText.getText().toString());
        assertEquals("重新申请", result.binding.finish.getText().toString());
        click(result.binding.finish);
        assertTrue(result.isFinishing());

        assertEquals("拒绝原因：小区已有团长", refused.binding.captainTip.getText().toString());
        // The form shows the reason with a prefix and keeps the earlier answers. After changing
        // only the community, resubmitting puts the record back to auditStatus 0 with the new
        // community.
        assertEquals("和平里小区", refused.binding.address.getText().toString());
        refused.binding.address.setText("和平里二区");
        click(refused.binding.captainApply);
        waitFor("the result screen", () -> refused.isFinishing());
        assertEquals("提交成功，等待平台回复",
                nextStarted(CaptainApplyResultActivity.class).binding.tipText.getText().toString());
        assertEquals(0, GroupBuyStore.captain(backend, 2).get("auditStatus").getAsInt());
        assertEquals("和平里二区", GroupBuyStore.captain(backend, 2).get("apartment").getAsString());
    }

    @Test
    public void approvedCaptainSeesTheFormLocked() {
        // login() without a number logs in the default user, whose record is approved. The tip
        // only appears once the captain info arrives, hence the wait. After that the form is
        // read-only.
        CaptainApplyActivity form = openForm(login());
        waitFor("the captain info", () -> form.binding.captainTip.isShown());
        assertEquals("恭喜你，已通过团长审核，正式成为团长！", form.binding.captainTip.getText().toString());
        assertEquals(View.GONE, form.binding.captainApply.getVisibility());
        assertEquals("阳光花园小区8号楼1202", form.binding.address.getText().toString());
        assertFalse(form.binding.name.isEnabled());
        assertFalse(form.binding.areaView.isEnabled());
    }

    @Test
    public void guestIsSentToLogin() {
        // With no login, the form finishes at once, shows a login toast and starts the login
        // screen.
        tapHomeBanner(startApp(), ROUTE);
        CaptainApplyActivity form = nextStarted(CaptainApplyActivity.class);
        assertTrue(form.isFinishing());
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        nextStarted(LoginActivity.class);
    }
}

package com.quarevo.user;

import static org.junit.Assert.assertEquals;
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

/** J35: the partner application — the form with an area picked on the map, then its audit status. */
public class PartnerTest extends Issue15Support {

    /** 李建国 (13900139000) has not applied yet. */
    @Test
    public void anApplicationWithAPickedAreaShowsUnderReview() {
        MyFragment my = myTab(loginAs("13900139000"));
        tapRow(my.binding.moreOptionRv, "加盟合伙人");
        PartnerFindActivity partner = nextStarted(PartnerFindActivity.class);
        waitFor("the form", () -> "确定申请".equals(partner.binding.apply.getText().toString()) && partner.binding.apply.isShown());
        partner.binding.name.setText("李建国");
        partner.binding.telephone.setText("13900139000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(partner.binding.areaView);
        Intent pick = started();
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class, pick).setup().get();
        tapRow(choose.binding.nearlyPoiRv, "人民广场");
        shadowOf(partner).receiveResult(pick, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        System.out.println("AREA " + partner.binding.area.getText());
        partner.binding.village.setText("3号楼502");
        click(partner.binding.apply);
        waitToast("提交成功");
        waitFor("the audit status", () -> "审核中".equals(partner.binding.verifyStatus.getText().toString()));
        assertEquals(View.GONE, partner.binding.apply.getVisibility());
        assertEquals("李建国", partner.binding.name.getText().toString());
        assertEquals("3号楼502", partner.binding.village.getText().toString());
    }
}

/*
 * Checks that the my tab updates itself when something happens on another screen. After a login it
 * swaps the login button for the user's info, and after a coupon is claimed in the coupon center
 * its coupon count goes up by one. Both tests wait on the views rather than asserting at once,
 * because the update lands some time after the triggering action.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.user.view.activity.CouponCenterActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;

/** The events that keep screens in sync reach their subscribers. */
public class SyncTest extends AppTestBase {
    /**
     * Assumes the row at this position is already bound and laid out; otherwise
     * findViewHolderForAdapterPosition returns null and this throws a NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static MyFragment myTab(MainActivity main) {
        click(main.binding.bottomNavi.findViewById(R.id.my));
        return MainShellTest.fragment(main, MyFragment.class);
    }

    @Test
    public void loginRefreshesTheMyTabBehindIt() {
        MyFragment my = myTab(startApp());
        assertEquals(View.VISIBLE, my.binding.login.getVisibility());
        login();
        waitFor("the user on the my tab", () -> my.binding.basicInfoView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, my.binding.login.getVisibility());
    }

    @Test
    public void claimedCouponRefreshesTheUsersCouponCount() {
        MyFragment my = myTab(login());
        waitFor("the coupon count", () -> my.binding.couponNumber.length() > 0);
        int before = Integer.parseInt(my.binding.couponNumber.getText().toString());
        RecyclerView options = my.binding.moreOptionRv;
        // Clicks every row that mentions the coupon center; nextStarted then picks up the activity
        // that click started.
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            if (texts(row(options, i)).contains("领券中心")) {
                click(row(options, i));
            }
        }
        CouponCenterActivity center = nextStarted(CouponCenterActivity.class);
        waitFor("the coupons", () -> center.binding.cashCouponRv.getChildCount() > 0);
        click(row(center.binding.cashCouponRv, 0).findViewById(R.id.use));
        // Claiming the first cash coupon must raise the count by exactly one, so a count of 3
        // before must read "4".
        waitFor("the new count", () -> String.valueOf(before + 1).equals(my.binding.couponNumber.getText().toString()));
    }
}

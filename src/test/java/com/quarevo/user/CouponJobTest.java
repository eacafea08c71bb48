/*
 * Tests coupons from the My tab. openCenter opens the coupon center, and heldCoupons counts the
 * user's coupons by asking the backend directly, which is 4 before any claim. Claiming moves a
 * coupon from the center to my coupons. Using a usable coupon closes my coupons and switches the
 * main screen to the Classify tab, while expired or used coupons do nothing.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.foin.baselibrary.view.widget.BottomNavigationBarItem;
import com.quarevo.user.view.activity.CouponCashActivity;
import com.quarevo.user.view.activity.CouponCenterActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.fragment.ClassifyFragment;

import org.junit.Test;

/** Claiming coupons in the coupon center, and using one from "my coupons". */
public class CouponJobTest extends OrderJobsSupport {

    /**
     * Clicks row 2 of the My tab's option list, then settles so the offered coupons have loaded
     * before the caller reads them.
     */
    static CouponCenterActivity openCenter() {
        clickRow(myTab(login()).binding.moreOptionRv, 2, 0);
        CouponCenterActivity center = nextStarted(CouponCenterActivity.class);
        settle();
        return center;
    }

    /**
     * Counts what the backend returns for this request, independent of what any screen shows.
     */
    static int heldCoupons() {
        return askList("coupon/getUserAllCoupon").size();
    }

    @Test
    public void claimsACouponWhichThenShowsAmongMyCoupons() {
        CouponCenterActivity center = openCenter();
        assertEquals(3, center.couponAdapter.getData().size());
        assertEquals("订单满300减50", center.couponAdapter.getItem(0).getName());
        // Claiming the first coupon drops the center from 3 to 2 entries and raises the held count
        // from 4 to 5.
        clickRow(center.binding.cashCouponRv, 0, R.id.use);
        settle();
        assertEquals("领取成功", toast());
        assertEquals(2, center.couponAdapter.getData().size());
        assertFalse(texts(center.binding.cashCouponRv).contains("订单满300减50"));
        assertEquals(5, heldCoupons());

        // The center's nav menu leads to my coupons, where the claimed coupon now appears.
        click(center.findViewById(R.id.base_nav_menu));
        CouponCashActivity mine = nextStarted(CouponCashActivity.class);
        settle();
        assertTrue(texts(mine.binding.recyclerView).contains("订单满300减50"));
    }

    @Test
    public void aCouponOutOfStockIsNotClaimed() {
        CouponCenterActivity center = openCenter();
        assertEquals("维修服务10元券", center.couponAdapter.getItem(1).getName());
        // The second coupon is out of stock. The claim is refused with a toast, and both counts
        // stay at 3 and 4.
        clickRow(center.binding.cashCouponRv, 1, R.id.use);
        settle();
        assertEquals("优惠券已领完", toast());
        assertEquals(3, center.couponAdapter.getData().size());
        assertEquals(4, heldCoupons());
    }

    @Test
    public void usingACouponShowsTheClassifyTab() {
        MainActivity main = login();
        click(myTab(main).binding.myCoupon);
        CouponCashActivity mine = nextStarted(CouponCashActivity.class);
        settle();
        assertEquals(4, mine.binding.recyclerView.getAdapter().getItemCount());
        // Row 2 is usable. Tapping it finishes my coupons and selects the Classify tab in the
        // bottom bar.
        assertEquals("立即使用", ((TextView) row(mine.binding.recyclerView, 2).findViewById(R.id.use)).getText().toString());
        clickRow(mine.binding.recyclerView, 2, R.id.use);
        assertTrue(mine.isFinishing());
        assertTrue(fragment(main, ClassifyFragment.class).isVisible());
        assertTrue(((BottomNavigationBarItem) main.findViewById(R.id.classify)).isChecked());
    }

    @Test
    public void anUsedOrExpiredCouponCannotBeUsed() {
        MainActivity main = login();
        click(myTab(main).binding.myCoupon);
        CouponCashActivity mine = nextStarted(CouponCashActivity.class);
        settle();
        assertEquals("已过期", ((TextView) row(mine.binding.recyclerView, 0).findViewById(R.id.use)).getText().toString());
        assertEquals("已使用", ((TextView) row(mine.binding.recyclerView, 1).findViewById(R.id.use)).getText().toString());
        // Tapping the expired and used rows leaves the screen open.
        clickRow(mine.binding.recyclerView, 0, R.id.use);
        clickRow(mine.binding.recyclerView, 1, R.id.use);
        assertFalse(mine.isFinishing());
    }
}

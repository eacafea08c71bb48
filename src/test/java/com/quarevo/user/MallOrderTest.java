/*
 * Follows mall orders opened from the My tab through status tabs, order detail, receipt
 * confirmation, rating, logistics, address picking and a payment timeout. Each test checks what
 * the screen shows and then reads the stored order back through MallStore. Status tabs are matched
 * both by title and by the ShopOrderListFragment's extra_status argument: 0 for to ship, 1 for to
 * receive, 2 for to rate and 100 for all. The stored status reads "1" before receipt and "3" once
 * rated. Results from the address screen are handed to the caller by hand through the Robolectric
 * shadow.
 */
package com.quarevo.user;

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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.backend.MallStore;
import com.quarevo.user.view.activity.AddressActivity;
import com.quarevo.user.view.activity.IntegralPayOrderActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.OrderLogisticsActivity;
import com.quarevo.user.view.activity.ShopOrderActivity;
import com.quarevo.user.view.activity.ShopOrderCommentActivity;
import com.quarevo.user.view.activity.ShopOrderDetailActivity;
import com.quarevo.user.view.fragment.ShopOrderListFragment;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;

/** Mall orders by status, their detail, receipt, logistics, the delivery address and rating. */
public class MallOrderTest extends AppTestBase {

    /** Logged in, My tab → 商城订单. */
    private static ShopOrderActivity orders() {
        // login returns the main activity, which the My tab is switched on before the mall-order
        // entry is clicked.
        MainActivity main = login();
        MallTestSupport.tab(main, R.id.my);
        click(main.findViewById(R.id.mallOrder));
        return started(ShopOrderActivity.class);
    }

    /** Taps a status tab and returns its list's rows once they show the order. */
    private static RecyclerView tab(ShopOrderActivity orders, String title, int status, String order) {
        // The title is tapped by exact text; MallTestSupport.tap climbs to the nearest ancestor
        // that has a click listener.
        tap(orders.binding.magicIndicator, title);
        // The list is chosen by its status argument, not by tab position.
        RecyclerView list = list(orders, status).binding.recyclerView;
        // Waiting until the order's name shows guarantees laid-out rows for the row() lookups that
        // follow.
        waitShown(list, order);
        return list;
    }

    private static ShopOrderListFragment list(ShopOrderActivity orders, int status) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // requireArguments throws if a ShopOrderListFragment has no arguments; a match needs
            // the exact status, for example 1 for the to-receive list.
            if (f instanceof ShopOrderListFragment && f.requireArguments().getInt("extra_status") == status) {
                return (ShopOrderListFragment) f;
            }
        }
        // Fails loudly instead of returning null, so a missing page reports its status.
        throw new AssertionError("no list for status " + status);
    }

    private static void answer(String button) {
        // Only the most recent dialog is searched, so this is called right after the click that
        // opens it.
        tap(latestDialog().getWindow().getDecorView(), button);
    }

    /** Picks an address on the address screen the app opened for a result, and hands it back. */
    private static void pickAddress(Activity caller, String address) {
        AddressActivity addresses = started(AddressActivity.class);
        waitShown(addresses.binding.addressRv, address);
        click(row(addresses.binding.addressRv, address).findViewById(R.id.itemView));
        // Hands AddressActivity's result code and intent back to the caller as the answer to the
        // request the caller started for a result.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
    }

    @Test
    public void aReceivedOrderMovesToToRateAndOnceRatedLeavesIt() {
        ShopOrderActivity orders = orders();
        RecyclerView toReceive = tab(orders, "待收货", 1, "全棉四件套1.8m");
        assertFalse(shows(toReceive, "超细纤维抹布10条装"));
        click(row(toReceive, "全棉四件套1.8m").findViewById(R.id.confirmComplete));
        answer("取消");
        // After cancelling, settle lets any pending work run so that the unchanged "1" below
        // proves nothing was sent.
        settle();
        assertEquals("1", MallStore.storeOrder(backend, 1, "status"));
        click(row(toReceive, "全棉四件套1.8m").findViewById(R.id.confirmComplete));
        answer("确认");
        waitToast("收货完成");
        // With its only order received, the to-receive list falls back to the empty text.
        waitShown(toReceive, "暂无数据！");

        RecyclerView toRate = tab(orders, "待评价", 2, "全棉四件套1.8m");
        click(row(toRate, "全棉四件套1.8m").findViewById(R.id.comment));
        ShopOrderCommentActivity comment = started(ShopOrderCommentActivity.class);
        ScaleRatingBar stars = comment.binding.ratingBar;
        long now = SystemClock.uptimeMillis();
        // The touch lands at 70% of the bar's width and 5 px down; this position is expected to
        // produce the "好评" description.
        float x = stars.getWidth() * 0.7f;
        // Down and up at the same time and place make a single tap.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals("好评", comment.binding.ratingBarDesc.getText().toString());
        click(comment.binding.comment);
        waitToast("感谢您的评价");
        assertTrue(comment.isFinishing());
        waitFor("the rated order out of 待评价", () -> !shows(toRate, "全棉四件套1.8m"));
        // A stored status of "3" is the state after rating, one past the "2" of the to-rate tab.
        assertEquals("3", MallStore.storeOrder(backend, 1, "status"));
    }

    @Test
    public void cancellingTheDetailsReceiptQuestionKeepsTheOrderAndConfirmingMovesIt() {
        RecyclerView toReceive = tab(orders(), "待收货", 1, "全棉四件套1.8m");
        click(row(toReceive, "全棉四件套1.8m"));
        ShopOrderDetailActivity detail = started(ShopOrderDetailActivity.class);
        waitShown(root(detail), "待收货");
        click(detail.binding.complete);
        answer("取消");
        settle();
        assertEquals("1", MallStore.storeOrder(backend, 1, "status"));
        click(detail.binding.complete);
        // The detail screen's confirm button reads "确定", while the list's dialog uses "确认".
        answer("确定");
        waitShown(root(detail), "待评价");
        assertTrue(detail.binding.comment.isShown());
    }

    @Test
    public void aShippedOrdersLogisticsShowTheCarrierAndTheLatestStepFirst() {
        RecyclerView toReceive = tab(orders(), "待收货", 1, "全棉四件套1.8m");
        click(row(toReceive, "全棉四件套1.8m").findViewById(R.id.lookLogistics));
        OrderLogisticsActivity logistics = started(OrderLogisticsActivity.class);
        // Carrier and tracking number are joined by one space.
        assertEquals("顺丰速运 SF1402365871229", logistics.binding.logistics.getText().toString());
        waitShown(logistics.binding.logisticsRv, "快件已到达派送网点，快递员正在派送");
        assertEquals(4, logistics.binding.logisticsRv.getAdapter().getItemCount());
        // Child 0 is the top row, so the latest step is listed first among the 4.
        assertTrue(shows(logistics.binding.logisticsRv.getChildAt(0), "快件已到达派送网点，快递员正在派送"));
    }

    @Test
    public void anAddressPickedFromTheListGoesToThatOrder() {
        ShopOrderActivity orders = orders();
        RecyclerView toShip = tab(orders, "待发货", 0, "陶瓷餐具16件套");
        click(row(toShip, "陶瓷餐具16件套").findViewById(R.id.isReserve));
        pickAddress(orders, "阳光花园小区8号楼1202室");
        waitToast("操作成功");
        // The address button hides once the order has an address.
        waitFor("the order's address set", () -> !row(toShip, "陶瓷餐具16件套").findViewById(R.id.isReserve).isShown());
        // The stored address is the picked line with its city and district prefixed.
        assertEquals("上海市浦东新区阳光花园小区8号楼1202室", MallStore.storeOrder(backend, 6, "userAddress"));
    }

    @Test
    public void anAddressPickedFromTheDetailShowsThere() {
        RecyclerView toShip = tab(orders(), "待发货", 0, "陶瓷餐具16件套");
        click(row(toShip, "陶瓷餐具16件套"));
        ShopOrderDetailActivity detail = started(ShopOrderDetailActivity.class);
        waitFor("the address button", () -> detail.binding.isReserve.isShown());
        click(detail.binding.isReserve);
        pickAddress(detail, "漕河泾开发区宜山路700号B2栋5楼");
        waitToast("操作成功");
        waitShown(root(detail), "上海市徐汇区漕河泾开发区宜山路700号B2栋5楼");
        assertFalse(detail.binding.isReserve.isShown());
    }

    @Test
    public void anUnpaidOrderPaidFromTheListOpensItsDetailWhenThePayWindowRunsOut() {
        // Ages order 4 by 14 * 60 + 30 = 870 so that the 31 seconds advanced below run past its
        // pay window.
        MallStore.age(backend, 4, 14 * 60 + 30);
        RecyclerView all = tab(orders(), "全部", 100, "可折叠收纳箱三件套");
        click(row(all, "可折叠收纳箱三件套").findViewById(R.id.payOrder));
        IntegralPayOrderActivity pay = started(IntegralPayOrderActivity.class);
        assertEquals("45.0", pay.binding.payTotal.getText().toString());
        // Advances the clock by 31 * 1000 = 31000 ms.
        advance(31 * 1000);
        waitToast("订单支付超时");
        assertTrue(pay.isFinishing());
        // After the timeout the pay screen finishes and the order's detail opens, still unpaid.
        ShopOrderDetailActivity detail = started(ShopOrderDetailActivity.class);
        waitShown(root(detail), "可折叠收纳箱三件套");
        assertTrue(shows(root(detail), "待付款"));
    }
}

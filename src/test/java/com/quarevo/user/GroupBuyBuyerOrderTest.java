/*
 * Checks the buyer's group-buy order list opened from the My tab, by status tab and across pages.
 * The screen is reached by logging in, switching the bottom navigation to the My tab, waiting for
 * the user info to show and tapping 拼团订单. Each status tab is chosen by tapping its title, and then
 * the pager's current page is read. Orders are counted by a text every order row shows, and only
 * rows laid out on screen count, hence the tall h2000dp configuration.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.backend.GroupBuyStore;
import com.quarevo.user.view.activity.GroupBuyBuyerOrderActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.fragment.GroupBuyBuyerOrderListFragment;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The buyer's group-buy orders, from the my tab's 拼团订单. */
@Config(qualifiers = "h2000dp")
public class GroupBuyBuyerOrderTest extends GroupBuySupport {
    /**
     * Every order row shows this text, so counting it counts orders.
     */
    private static final String ROW = "拼团订单";

    private static GroupBuyBuyerOrderActivity buyerOrders() {
        MainActivity main = login();
        click(main.binding.bottomNavi.findViewById(R.id.my));
        MyFragment my = (MyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get();
        // Taps only after the user's info is shown on the My tab.
        waitFor("the user on the my tab", () -> my.binding.basicInfoView.isShown());
        click(my.binding.groupBuyOrder);
        return nextStarted(GroupBuyBuyerOrderActivity.class);
    }

    private static GroupBuyBuyerOrderListFragment tab(GroupBuyBuyerOrderActivity screen, String title) {
        click(shownText(screen.binding.magicIndicator, title));
        // page returns the pager's current item, so it must follow the tab tap.
        GroupBuyBuyerOrderListFragment tab = page(screen.binding.viewPager);
        // Waits for at least one laid-out row; an empty tab still passes because its 暂无数据！ row is
        // a child of the list.
        waitFor("the " + title + " orders", () -> tab.binding.recyclerView.getChildCount() > 0);
        return tab;
    }

    @Test
    public void ordersAreShownByStatus() {
        GroupBuyBuyerOrderActivity screen = buyerOrders();
        RecyclerView all = tab(screen, "全部").binding.recyclerView;
        // Two orders in all: one still gathering members and one that succeeded.
        waitFor("the orders", () -> rows(all, ROW) == 2);
        View running = row(all, "拼团中，还差2人");
        assertNotNull(shownText(running, "床品除螨 拼团"));
        assertNotNull(shownText(running, "申请退款"));
        assertNotNull(shownText(running, "邀请好友"));
        assertNotNull(shownText(row(all, "拼团成功"), "预约服务"));

        RecyclerView succeeded = tab(screen, "拼团成功").binding.recyclerView;
        assertEquals(1, rows(succeeded, ROW));
        assertNull(row(succeeded, "拼团中，还差2人"));
        RecyclerView failed = tab(screen, "拼团失败").binding.recyclerView;
        assertEquals(0, rows(failed, ROW));
        assertNotNull(row(failed, "暂无数据！"));
    }

    @Test
    public void longListLoadsItsNextPageAtTheBottom() {
        // Grows the list to 23 orders, more than the first page of 20.
        GroupBuyStore.copyTeamOrder(backend, 8, 21);
        GroupBuyBuyerOrderListFragment all = tab(buyerOrders(), "全部");
        RecyclerView list = all.binding.recyclerView;
        waitFor("the first page", () -> all.groupBuyAdapter.getData().size() == 20);
        // Scrolling to the last item loads the next page: 20 + 3 = 23.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the second page", () -> all.groupBuyAdapter.getData().size() == 23);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling to the end again shows the No more data footer instead of loading another
        // page, and the count stays 23.
        waitFor("the end of the list", () -> row(list, "No more data") != null);
        assertEquals(23, all.groupBuyAdapter.getData().size());
    }
}

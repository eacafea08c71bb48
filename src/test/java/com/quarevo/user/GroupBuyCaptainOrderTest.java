/*
 * Exercises the captain's order screen and totals screen, each opened by the mall banner whose
 * route names it. The filters stack: the type sheet, the keyword search, the group picker and the
 * status tab all narrow the same list. Each step's expected count therefore follows from the steps
 * before it. Only laid-out rows are counted, hence the tall h2600dp window.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.user.view.activity.GroupBuyCaptainOrderActivity;
import com.quarevo.user.view.activity.GroupBuyStatisticsActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.fragment.GroupBuyCaptainOrderFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The captain's orders across groups and the captain's totals (mall banner routes). */
@Config(qualifiers = "h2600dp")
public class GroupBuyCaptainOrderTest extends GroupBuySupport {
    /**
     * Every order row shows the quantity line, so counting this text counts orders.
     */
    private static final String ROW = "数量：×1";

    private static RecyclerView orders(GroupBuyCaptainOrderActivity screen) {
        GroupBuyCaptainOrderFragment tab = page(screen.binding.viewPager);
        // Ready once the list has a row; later counts are waited for on their own because each
        // filter reloads the list.
        waitFor("the orders", () -> tab.binding.recyclerView.getChildCount() > 0);
        return tab.binding.recyclerView;
    }

    /**
     * Opens the type sheet, taps the item with this id and checks that the pick closes the sheet.
     */
    private static void pickType(GroupBuyCaptainOrderActivity screen, int type) {
        click(screen.binding.typeView);
        Dialog sheet = latestDialog();
        click(sheet.findViewById(type));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void ordersNarrowByTypeKeywordGroupAndStatus() {
        tapMallBanner(login(), "view.activity.GroupBuyCaptainOrderActivity");
        GroupBuyCaptainOrderActivity screen = nextStarted(GroupBuyCaptainOrderActivity.class);
        RecyclerView all = orders(screen);
        // Six orders: one goods order and five service orders, as the two type filters below show.
        waitFor("every order of the captain's groups", () -> rows(all, ROW) == 6);

        pickType(screen, R.id.good);
        waitFor("the goods' orders", () -> rows(all, ROW) == 1);
        assertNotNull(row(all, "麦饭石不粘炒锅 拼团"));
        pickType(screen, R.id.service);
        waitFor("the services' orders", () -> rows(all, ROW) == 5);

        screen.binding.keyword.setText("王小萌");
        // Calls the editor action directly, as the keyboard's search key would.
        screen.binding.keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two of the five service orders match this keyword.
        waitFor("the buyer's orders", () -> rows(all, ROW) == 2);

        click(screen.binding.groupView);
        Dialog filter = latestDialog();
        RecyclerView groups = filter.findViewById(R.id.groupBuyRv);
        waitFor("the groups to pick from", () -> row(groups, "空调清洗邻里团") != null);
        click(filter.findViewById(R.id.confirm));
        // Confirming with no group chosen is refused with a toast.
        assertEquals("请选择团购", ShadowToast.getTextOfLatestToast());
        click(row(groups, "空调清洗邻里团"));
        click(filter.findViewById(R.id.confirm));
        assertFalse(filter.isShowing());
        assertEquals("空调清洗邻里团", screen.binding.groupName.getText().toString());
        // Type, keyword and group together leave a single order, the one with the 挂机 spec.
        waitFor("the group's order of that buyer", () -> rows(all, ROW) == 1);
        assertNotNull(row(all, "规格：挂机"));

        // The status tabs carry the same filters.
        click(shownText(screen.binding.magicIndicator, "拼团成功"));
        RecyclerView succeeded = orders(screen);
        // The 拼团成功 tab keeps the type, keyword and group filters, and it shows the same single
        // order.
        waitFor("the succeeded tab", () -> rows(succeeded, ROW) == 1 && row(succeeded, "规格：挂机") != null);
    }

    @Test
    public void statisticsShowTodayYesterdayAndTotal() {
        MainActivity main = login();
        tapMallBanner(main, "view.activity.GroupBuyStatisticsActivity");
        GroupBuyStatisticsActivity stats = nextStarted(GroupBuyStatisticsActivity.class);
        // Waits on the total order count as the sign the figures arrived, then reads the other
        // fields without waiting again.
        waitFor("the totals", () -> "5".contentEquals(stats.binding.totalOrder.getText()));
        assertEquals("1", stats.binding.todayOrder.getText().toString());
        assertEquals("1", stats.binding.yesterdayOrder.getText().toString());
        // Incomes are shown with two decimals.
        assertEquals("8.00", stats.binding.todayIncome.getText().toString());
        assertEquals("8.00", stats.binding.yesterdayIncome.getText().toString());
        assertEquals("35.00", stats.binding.totalIncome.getText().toString());
    }
}

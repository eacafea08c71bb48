/*
 * Checks the points bill screen opened from the points figure on the My tab: the income list shown
 * first, the switch to expenses, and paging by twenty lines. bill() logs in, switches to the My
 * tab and returns the started IntegralBillActivity. The tests then wait for the data, because the
 * screen loads it asynchronously.
 */
package com.quarevo.user;

import static com.quarevo.user.MallTestSupport.before;
import static com.quarevo.user.MallTestSupport.row;
import static com.quarevo.user.MallTestSupport.shows;
import static com.quarevo.user.MallTestSupport.started;
import static com.quarevo.user.MallTestSupport.waitShown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarevo.backend.MallStore;
import com.quarevo.user.view.activity.IntegralBillActivity;
import com.quarevo.user.view.activity.MainActivity;

import org.junit.Test;

/** The points bill, income and expense, twenty lines a page. */
public class PointBillTest extends AppTestBase {

    /** Logged in, My tab → the points figure. */
    private static IntegralBillActivity bill() {
        MainActivity main = login();
        MallTestSupport.tab(main, R.id.my);
        // Once the My tab is shown, findViewById on the activity reaches the views inside that
        // fragment.
        click(main.findViewById(R.id.integralView));
        return started(IntegralBillActivity.class);
    }

    @Test
    public void theBillShowsThePointsWithIncomeFirstThenExpense() {
        IntegralBillActivity bill = bill();
        // The header total and the list load separately, so each one is awaited on its own.
        waitFor("the points", () -> "3260".equals(bill.headerViewBinding.integral.getText().toString()));
        waitShown(bill.binding.billRv, "+128");
        assertTrue(shows(row(bill.binding.billRv, "+128"), "积分获得"));
        assertTrue(shows(row(bill.binding.billRv, "+50"), "爱心助学积分奖励"));
        // before() compares the positions of the two income lines in the list.
        assertTrue(before(bill.binding.billRv, "+50", "+128"));
        click(bill.headerViewBinding.expend);
        waitShown(bill.binding.billRv, "-300");
        assertTrue(shows(row(bill.binding.billRv, "-300"), "积分消耗"));
        // Switching to expenses replaces the list rather than adding to it.
        assertFalse(shows(bill.binding.billRv, "+128"));
    }

    @Test
    public void theNextTwentyLinesLoadAtTheEndOfTheList() {
        // 24 added income lines plus the 2 the account already has make 26, that is, a full page
        // of 20 and 6 more.
        MallStore.addPointIncome(backend, PHONE, 24);
        IntegralBillActivity bill = bill();
        waitFor("the first page", () -> bill.billAdapter.getData().size() == 20);
        // Scrolling to the last row makes the adapter load more, which appends the remaining 6
        // lines.
        bill.binding.billRv.scrollToPosition(bill.billAdapter.getItemCount() - 1);
        waitFor("the second page", () -> bill.billAdapter.getData().size() == 26);
    }
}

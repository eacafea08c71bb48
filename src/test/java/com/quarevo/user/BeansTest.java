/*
 * Tests the Qingdou bean flows against the app's backend: the balance on the coin screen,
 * exchanging a service for beans, refusing one that costs more than the user has, and the income
 * and spending tabs of the records. Each test logs in, walks the screens by tapping and taking
 * each next started activity, and waits for text filled from the network before it asserts. The
 * user starts with 520 beans, so the 200-bean exchange leaves 320 and the 800-bean one is refused.
 * The helpers ask, page, row, tap and waitToast are imported from MealAndSaleSupport, and the rest
 * come through AppTestBase.
 */
package com.quarevo.user;

import static com.quarevo.user.MealAndSaleSupport.ask;
import static com.quarevo.user.MealAndSaleSupport.myTab;
import static com.quarevo.user.MealAndSaleSupport.page;
import static com.quarevo.user.MealAndSaleSupport.row;
import static com.quarevo.user.MealAndSaleSupport.tap;
import static com.quarevo.user.MealAndSaleSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quarevo.user.view.activity.CoinActivity;
import com.quarevo.user.view.activity.CoinRecordActivity;
import com.quarevo.user.view.activity.GiftOrderActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.ServiceExchangeActivity;
import com.quarevo.user.view.activity.ServiceExchangeDetailActivity;
import com.quarevo.user.view.activity.ServiceOrderActivity;
import com.quarevo.user.view.activity.ServicePaySuccessActivity;
import com.quarevo.user.view.fragment.GiftServiceOrderFragment;
import com.quarevo.user.view.fragment.MyFragment;
import com.quarevo.user.view.fragment.ServiceOrderListFragment;

import org.junit.Test;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

/** The Qingdou bean balance, its records, and a service exchanged for beans. */
public class BeansTest extends AppTestBase {

    /** My tab → 轻豆 → 服务兑换 → the sneaker wash for 200 of the user's 520 beans. */
    @Test
    public void exchangingAServiceSpendsBeansAndAddsAServiceOrder() {
        // The My fragment is kept so its bean and gift-order entries can be tapped again after the
        // exchange.
        MyFragment my = myTab(login());
        click(my.binding.qingCoinView);
        CoinActivity coin = nextStarted(CoinActivity.class);
        // contentEquals compares the shown CharSequence directly, and polling waits for the
        // account request to fill it.
        waitFor("the balance", () -> "520".contentEquals(coin.binding.coinBalance.getText()));

        click(coin.binding.serviceExchange);
        ServiceExchangeActivity exchange = nextStarted(ServiceExchangeActivity.class);
        // The first service's detail must price it at 200 beans, as the next wait checks.
        click(row(exchange.binding.serviceRv, 0));
        ServiceExchangeDetailActivity detail = nextStarted(ServiceExchangeDetailActivity.class);
        waitFor("the detail", () -> "200轻豆".contentEquals(detail.binding.price.getText()));
        // With 200 of 520 beans the button offers the exchange; the 800-bean test shows the
        // refusing text instead.
        assertEquals("立即兑换", detail.binding.appointed.getText().toString());
        click(detail.binding.appointed);
        // tap finds the confirm text anywhere in the detail's window, where the confirmation
        // appears after the first tap.
        tap(detail.getWindow().getDecorView(), "确认兑换");

        // The exchange is answered asynchronously, so the test waits until an activity start is
        // queued before taking it.
        waitFor("the success screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ServicePaySuccessActivity success = nextStarted(ServicePaySuccessActivity.class);
        assertEquals("轻豆兑换支付", success.binding.payType.getText().toString());
        // The amount shows two decimals and the bean unit, so 200 becomes 200.00轻豆.
        assertEquals("200.00轻豆", success.binding.payAmount.getText().toString());
        click(success.binding.orderDetail);
        nextStarted(ServiceOrderActivity.class);

        // The new balance, and the order among the service gifts (an exchanged order is not a paid one).
        click(my.binding.qingCoinView);
        CoinActivity again = nextStarted(CoinActivity.class);
        // 520 − 200 = 320, read from a newly started coin screen.
        waitFor("the new balance", () -> "320".contentEquals(again.binding.coinBalance.getText()));
        click(my.binding.giftOrder);
        GiftOrderActivity gifts = nextStarted(GiftOrderActivity.class);
        // The service page at index 0 of the gift orders, then its list fragment whose
        // extra_status is 100.
        GiftServiceOrderFragment services = page(gifts.getSupportFragmentManager(), GiftServiceOrderFragment.class, null, 0);
        ServiceOrderListFragment all = page(services.getChildFragmentManager(), ServiceOrderListFragment.class, "extra_status", 100);
        // The newest order, in row 0, is both the exchange type and the sneaker wash.
        assertTrue(texts(row(all.binding.recyclerView, 0)).containsAll(List.of("服务兑换", "运动鞋精洗")));
    }

    /** 800 beans asked of 520: the button says so, a tap only tells the user, nothing is spent. */
    @Test
    public void tooFewBeansStopTheExchangeOnTheScreen() {
        MainActivity main = login();
        click(main.findViewById(R.id.fun1));
        ServiceExchangeActivity exchange = nextStarted(ServiceExchangeActivity.class);
        // The exchange screen shows the balance too, so the test waits for it there.
        waitFor("the balance", () -> "520".contentEquals(exchange.binding.qingdouBalance.getText()));
        click(row(exchange.binding.serviceRv, 2));
        ServiceExchangeDetailActivity detail = nextStarted(ServiceExchangeDetailActivity.class);
        waitFor("the detail", () -> "800轻豆".contentEquals(detail.binding.price.getText()));
        // Since 800 > 520, the button shows the refusal before any tap.
        assertEquals("轻豆不足，无法兑换", detail.binding.appointed.getText().toString());
        click(detail.binding.appointed);
        waitToast("轻豆不足！");
        // The backend account is asked directly, so the unchanged 520 proves nothing was spent,
        // not only that the screen refused.
        assertTrue(ask(backend, "user/getUserAccount?uid=1").contains("\"beans\":520"));
    }

    /** My tab → 轻豆兑换 → 兑换记录: the records split income (+) from spending (−). */
    @Test
    public void recordsShowIncomeAndSpendingApart() {
        click(myTab(login()).binding.serviceExchange);
        click(nextStarted(ServiceExchangeActivity.class).binding.exchangeRecord);
        CoinRecordActivity records = nextStarted(CoinRecordActivity.class);
        // The income tab shows first, and the friend-order reward appears once the records load.
        waitFor("the income", () -> texts(records.binding.coinRecordRv).contains("好友下单奖励"));
        // The top income row carries a plus amount.
        assertTrue(texts(row(records.binding.coinRecordRv, 0)).contains("+10"));
        assertFalse(texts(records.binding.coinRecordRv).contains("兑换运动鞋精洗1双"));
        // The second child of the radio group switches the list to spending.
        click(records.binding.typeRg.getChildAt(1));
        waitFor("the spending", () -> texts(records.binding.coinRecordRv).contains("兑换运动鞋精洗1双"));
        assertTrue(texts(row(records.binding.coinRecordRv, 0)).contains("-200"));
        // The tabs do not mix: the income reward is gone once spending is shown.
        assertFalse(texts(records.binding.coinRecordRv).contains("好友下单奖励"));
    }
}

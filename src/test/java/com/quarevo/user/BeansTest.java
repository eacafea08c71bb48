package com.quarevo.user;

import static com.quarevo.user.Issue13TestSupport.ask;
import static com.quarevo.user.Issue13TestSupport.myTab;
import static com.quarevo.user.Issue13TestSupport.row;
import static com.quarevo.user.Issue13TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quarevo.user.view.activity.CoinActivity;
import com.quarevo.user.view.activity.CoinRecordActivity;
import com.quarevo.user.view.activity.ServiceExchangeActivity;
import com.quarevo.user.view.activity.ServiceExchangeDetailActivity;
import com.quarevo.user.view.activity.ServiceOrderActivity;
import com.quarevo.user.view.activity.ServicePaySuccessActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J31: the Qingdou bean balance, its records, and a service exchanged for beans. */
public class BeansTest extends AppTestBase {

    /** My tab → 轻豆 → 服务兑换 → the sneaker wash for 200 of the user's 520 beans. */
    @Test
    public void exchangingAServiceSpendsBeansAndRecordsIt() {
        MyFragment my = myTab(login());
        click(my.binding.qingCoinView);
        CoinActivity coin = nextStarted(CoinActivity.class);
        waitFor("the balance", () -> "520".contentEquals(coin.binding.coinBalance.getText()));

        click(coin.binding.serviceExchange);
        ServiceExchangeActivity exchange = nextStarted(ServiceExchangeActivity.class);
        click(row(exchange.binding.serviceRv, 0));
        ServiceExchangeDetailActivity detail = nextStarted(ServiceExchangeDetailActivity.class);
        waitFor("the detail", () -> "200轻豆".contentEquals(detail.binding.price.getText()));
        assertEquals("立即兑换", detail.binding.appointed.getText().toString());
        click(detail.binding.appointed);
        tap(detail.getWindow().getDecorView(), "确认兑换");

        waitFor("the success screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ServicePaySuccessActivity success = nextStarted(ServicePaySuccessActivity.class);
        assertEquals("轻豆兑换支付", success.binding.payType.getText().toString());
        assertEquals("200.00轻豆", success.binding.payAmount.getText().toString());
        click(success.binding.orderDetail);
        nextStarted(ServiceOrderActivity.class);

        // The balance and the expense records as the next visit shows them.
        click(my.binding.qingCoinView);
        CoinActivity again = nextStarted(CoinActivity.class);
        waitFor("the new balance", () -> "320".contentEquals(again.binding.coinBalance.getText()));
        click(again.binding.coinRecord);
        CoinRecordActivity records = nextStarted(CoinRecordActivity.class);
        click(records.binding.typeRg.getChildAt(1));
        waitFor("the exchange record", () -> texts(records.binding.coinRecordRv).contains("兑换运动鞋精洗1双"));
        assertTrue(texts(row(records.binding.coinRecordRv, 0)).contains("-200"));
    }
}

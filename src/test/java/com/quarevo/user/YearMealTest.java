package com.quarevo.user;

import static com.quarevo.user.MealAndSaleSupport.ask;
import static com.quarevo.user.MealAndSaleSupport.row;
import static com.quarevo.user.MealAndSaleSupport.toast;
import static com.quarevo.user.MealAndSaleSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.ServiceConfirmPayActivity;
import com.quarevo.user.view.activity.YearMealActivity;
import com.quarevo.user.view.activity.YearMealDetailActivity;
import com.quarevo.user.view.activity.YearMealPlaceOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The annual package — list and poster, packs, agreement and limit, placing the order. */
public class YearMealTest extends AppTestBase {

    /** Home poster → 包年套餐 list → the cleaning package → 铂金礼包, agreed → 确认下单 → the pay screen. */
    @Test
    public void buyingAPackPlacesAnUnpaidPackageOrder() {
        YearMealDetailActivity detail = detail();
        assertEquals(List.of("2832", "/24次上门", "价值79元", "价值247元", "价值494元"), List.of(detail.binding.price.getText().toString(),
                detail.binding.unitName.getText().toString(), detail.binding.silverAmount.getText().toString(),
                detail.binding.platinumTotal.getText().toString(), detail.binding.diamondTotal.getText().toString()));
        click(detail.binding.platinumView);
        click(detail.binding.checkbox);
        click(detail.binding.buyYearMeal);

        YearMealPlaceOrderActivity order = nextStarted(YearMealPlaceOrderActivity.class);
        assertEquals(List.of("已选：铂金礼包", "¥2832"), List.of(order.binding.skuName.getText().toString(),
                order.binding.payPrice.getText().toString()));
        click(order.binding.placeOrder);
        waitFor("the order", order::isFinishing);
        ServiceConfirmPayActivity pay = nextStarted(ServiceConfirmPayActivity.class);
        assertEquals("2832.0", pay.binding.price.getText().toString());
        assertTrue(ask(backend, "order/pageServiceMeal?isFree=0&status=0&pageNum=1&pageSize=50").contains("\"servicePackId\":1002"));
    }

    /** Opens the cleaning package's detail from the home poster's list. */
    private YearMealDetailActivity detail() {
        MainActivity main = login();
        waitFor("the poster", () -> main.findViewById(R.id.activityMeal).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.activityMeal));
        click(row(nextStarted(YearMealActivity.class).binding.yearMealRv, 0));
        YearMealDetailActivity detail = nextStarted(YearMealDetailActivity.class);
        waitFor("the package", () -> "家庭保洁包年套餐".contentEquals(detail.binding.mealName.getText()));
        return detail;
    }

    /** Without the agreement ticked the buy button only points to it. */
    @Test
    public void buyingNeedsTheAgreement() {
        YearMealDetailActivity detail = detail();
        click(detail.binding.buyYearMeal);
        assertEquals("请阅读《轻洁到家包年套餐赠予活动协议》", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** User 1 buys the diamond pack (1003) up to its limit of ten. */
    private void sellOutTheDiamondPack() {
        for (int i = 0; i < 10; i++) {
            ask(backend, "order/servicePlaceOrder", "{\"serviceIds\":[{\"num\":24,\"serviceId\":101,\"servicePackId\":1003}],\"userId\":1}");
        }
    }

    /** A pack that sells out while its order screen is open: the refusal is shown and the screen stays. */
    @Test
    public void aRefusedOrderStaysOnItsScreen() {
        YearMealDetailActivity detail = detail();
        click(detail.binding.diamondView);
        click(detail.binding.checkbox);
        click(detail.binding.buyYearMeal);
        YearMealPlaceOrderActivity order = nextStarted(YearMealPlaceOrderActivity.class);
        sellOutTheDiamondPack();
        click(order.binding.placeOrder);
        waitToast("该礼包已售罄");
        settle();
        assertFalse(order.isFinishing());
    }

    /** A pack bought up to its limit shows 已售罄 and is not sold again. */
    @Test
    public void aPackAtItsLimitIsNotSold() {
        sellOutTheDiamondPack();
        YearMealDetailActivity detail = detail();
        click(detail.binding.diamondView);
        assertEquals("已售罄", detail.binding.buyYearMeal.getText().toString());
        click(detail.binding.checkbox);
        click(detail.binding.buyYearMeal);
        assertTrue(toast(), toast().startsWith("您已超出本次购买数量，限购10次，"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

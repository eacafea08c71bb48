package com.quarevo.user;

import static com.quarevo.user.MealAndSaleSupport.ask;
import static com.quarevo.user.MealAndSaleSupport.chooseTime;
import static com.quarevo.user.MealAndSaleSupport.row;
import static com.quarevo.user.MealAndSaleSupport.toast;
import static com.quarevo.user.MealAndSaleSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quarevo.user.bean.SeckillService;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.SeckillActivity;
import com.quarevo.user.view.activity.SeckillServiceDetailActivity;
import com.quarevo.user.view.activity.SeckillServicePlaceOrderActivity;
import com.quarevo.user.view.activity.ServiceConfirmPayActivity;

import org.junit.Test;

/**
 * The flash sale — the running session's services, the detail's countdown on the app's tick,
 * the per-person limit, and the order. The stand-in's sessions cover the whole day, so whichever
 * runs now is used; its first service allows one per person.
 */
public class SeckillTest extends AppTestBase {

    /** Home → 更多 → the running session's first service. */
    private SeckillServiceDetailActivity firstService() {
        MainActivity main = login();
        waitFor("the flash-sale strip", () -> main.findViewById(R.id.seckillView).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.seckillMore));
        SeckillActivity sale = nextStarted(SeckillActivity.class);
        click(row(sale.binding.seckillServiceRv, 0));
        SeckillServiceDetailActivity detail = nextStarted(SeckillServiceDetailActivity.class);
        waitFor("the service", () -> detail.seckillService != null && detail.binding.stock.getText().length() > 0);
        return detail;
    }

    /** 立即抢购 (and the preselected SKU's 立即抢购 when the service has SKUs) → 确认下单. */
    private SeckillServicePlaceOrderActivity buy(SeckillServiceDetailActivity detail) {
        click(detail.binding.buy);
        if (detail.binding.attributeView.getVisibility() == View.VISIBLE) {
            click(detail.binding.placeOrder);
        }
        SeckillServicePlaceOrderActivity order = nextStarted(SeckillServicePlaceOrderActivity.class);
        waitFor("the default address", () -> order.binding.addressView.getVisibility() == View.VISIBLE);
        return order;
    }

    private static int secondsLeft(SeckillServiceDetailActivity detail) {
        return Integer.parseInt(detail.binding.hour.getText().toString()) * 3600
                + Integer.parseInt(detail.binding.minute.getText().toString()) * 60
                + Integer.parseInt(detail.binding.second.getText().toString());
    }

    /** The countdown follows the tick; the order is priced, placed with time and remark, and waits for payment. */
    @Test
    public void buyingAFlashSaleServicePlacesAnUnpaidOrder() throws InterruptedException {
        SeckillServiceDetailActivity detail = firstService();
        SeckillService service = detail.seckillService;
        assertEquals("仅剩" + service.getCount() + "份", detail.binding.stock.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.timeView.getVisibility());
        int left = secondsLeft(detail);
        Thread.sleep(1100);
        advance(1000);
        assertTrue(secondsLeft(detail) < left);

        SeckillServicePlaceOrderActivity order = buy(detail);
        float unit = service.getServiceCharge() == null || service.getServiceCharge().isEmpty()
                ? service.getPrice() : service.getServiceCharge().get(0).getPrice();
        waitFor("the price", () -> String.format("¥%.2f", unit).contentEquals(order.binding.payPrice.getText()));
        click(order.binding.serviceTimeView);
        String time = chooseTime(order);
        order.binding.remark.setText("请带鞋套");
        click(order.binding.placeOrder);
        waitFor("the order", order::isFinishing);

        ServiceConfirmPayActivity pay = nextStarted(ServiceConfirmPayActivity.class);
        assertEquals(unit, Float.parseFloat(pay.binding.price.getText().toString()), 0.001);
        String unpaid = ask(backend, "order/pageServiceOrder?isFree=0&status=0&pageNum=1&pageSize=50");
        assertTrue(unpaid, unpaid.contains("\"orderType\":13") && unpaid.contains(time) && unpaid.contains("请带鞋套"));
    }

    /** One per person: the count stops at 1, a time is required, and a second order is refused. */
    @Test
    public void onePerPersonIsAllTheSaleAllows() {
        SeckillServiceDetailActivity detail = firstService();
        SeckillService service = detail.seckillService;
        SeckillServicePlaceOrderActivity order = buy(detail);
        click(order.binding.add);
        assertEquals("1", order.binding.number.getText().toString());
        click(order.binding.placeOrder);
        assertEquals("请选择服务时间", toast());

        // The same user buys it elsewhere first.
        String normId = service.getServiceCharge() == null || service.getServiceCharge().isEmpty()
                ? "" : ",\"normId\":" + service.getServiceCharge().get(0).getId();
        ask(backend, "seckill/get", "{\"id\":" + service.getId() + ",\"configId\":" + service.getConfigId()
                + ",\"count\":1,\"addressId\":1,\"userId\":1" + normId + "}");
        click(order.binding.serviceTimeView);
        chooseTime(order);
        click(order.binding.placeOrder);
        waitToast("每人限购1份");
    }
}

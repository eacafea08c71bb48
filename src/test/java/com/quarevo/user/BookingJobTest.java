/*
 * Covers the service order form reached from a service's detail screen. The tests fill in a time,
 * an address and a cash coupon and place a paid order, book a free service, and check the time
 * chooser's rules for taken slots and date changes. book(serviceId) is the shared entry: it logs
 * in, builds ServiceDetailActivity with the id as a string extra, taps its book button and returns
 * the started form. Screens opened for a result are taken with startedForResult and answered
 * through handBack. Placed orders are checked by asking the backend's order/pageServiceOrder
 * endpoint.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.quarevo.user.view.activity.AddressActivity;
import com.quarevo.user.view.activity.ChooseServiceTimeActivity;
import com.quarevo.user.view.activity.CouponCashChooseActivity;
import com.quarevo.user.view.activity.ServiceConfirmPayActivity;
import com.quarevo.user.view.activity.ServiceDetailActivity;
import com.quarevo.user.view.activity.ServicePlaceOrderActivity;
import com.quarevo.user.view.adapter.OrderServiceTimeAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Booking a service on ServicePlaceOrderActivity. */
public class BookingJobTest extends OrderJobsSupport {

    /** Logged in, the service's detail screen open, its "book" tapped. */
    static ServicePlaceOrderActivity book(long serviceId) {
        login();
        // The id is put into extra_service_id as a string, not as a long.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class)
                .putExtra("extra_service_id", String.valueOf(serviceId));
        // The detail screen is built directly instead of being reached by navigation, and settle
        // lets its requests finish before the book button is tapped.
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, intent).setup().get();
        settle();
        click(detail.binding.appointed);
        ServicePlaceOrderActivity order = nextStarted(ServicePlaceOrderActivity.class);
        // A second settle lets the form load its default address and price before the caller reads
        // them.
        settle();
        return order;
    }

    @Test
    public void booksWithATimeAChosenAddressAndACouponAtTheStandInsPrice() {
        ServicePlaceOrderActivity order = book(5);
        assertEquals("张晓雨 13800138000", order.binding.nameAndPhone.getText().toString());
        // Before any coupon, service 5 costs 158.
        assertEquals("¥158.00", order.binding.payPrice.getText().toString());

        click(order.binding.serviceTimeView);
        // pickTime returns the chosen time text, which the form shows and the placed order later
        // stores as startDate.
        String time = pickTime(order, 1, 2);
        assertEquals(time, order.binding.recentTime.getText().toString());

        click(order.binding.addressView);
        AddressActivity addresses = nextStarted(AddressActivity.class);
        settle();
        // Tapping the itemView of address row 1 picks it and closes the address list, which fills
        // the form straight away.
        clickRow(addresses.binding.addressRv, 1, R.id.itemView);
        assertTrue(addresses.isFinishing());
        assertEquals("漕河泾开发区宜山路700号B2栋5楼", order.binding.poiAddress.getText().toString());

        settle();
        click(order.binding.cashCouponView);
        CouponCashChooseActivity coupons = startedForResult(order, CouponCashChooseActivity.class);
        settle();
        // Only one coupon applies to this service.
        assertEquals(1, coupons.binding.recyclerView.getAdapter().getItemCount());
        clickRow(coupons.binding.recyclerView, 0, R.id.use);
        // The coupon screen's result reaches the form only when handBack delivers it.
        handBack(order, coupons);
        settle();
        assertEquals("会员套餐券", order.binding.couponName.getText().toString());
        // 158 − 133, so the coupon takes 25 off.
        assertEquals("¥133.00", order.binding.payPrice.getText().toString());

        click(order.binding.placeOrder);
        settle();
        ServiceConfirmPayActivity pay = nextStarted(ServiceConfirmPayActivity.class);
        // The pay screen prints the price as a double, so 133 shows as 133.0.
        assertEquals("133.0", pay.binding.price.getText().toString());
        // The newest unpaid, non-free order is the first record.
        JsonObject placed = ask("order/pageServiceOrder?status=0&isFree=0").getAsJsonObject()
                .getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(time, placed.get("startDate").getAsString());
        assertTrue(placed.get("userAddress").getAsString().contains("宜山路700号B2栋5楼"));
        assertEquals(133, placed.get("money").getAsInt());
    }

    @Test
    public void aServiceWithGivesLeftIsBookedFreeWithoutPaying() {
        ServicePlaceOrderActivity order = book(2);
        // A service with gives left shows free home service instead of a price, and an appointment
        // button instead of an order button.
        assertEquals("免费上门", order.binding.payPrice.getText().toString());
        assertEquals("立即预约", order.binding.placeOrder.getText().toString());
        click(order.binding.serviceTimeView);
        pickTime(order, 1, 0);
        click(order.binding.placeOrder);
        // A free booking closes the form instead of opening a pay screen, which the empty start
        // queue below also shows.
        waitFor("the order", order::isFinishing);
        assertEquals("下单成功", toast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
        JsonObject placed = ask("order/pageServiceOrder?isFree=1").getAsJsonObject()
                .getAsJsonArray("records").get(0).getAsJsonObject();
        // The backend stores the free booking with isFree 3 and userOrderStatus 1.
        assertEquals(3, placed.get("isFree").getAsInt());
        assertEquals(1, placed.get("userOrderStatus").getAsInt());
    }

    @Test
    public void placingNeedsAServiceTime() {
        ServicePlaceOrderActivity order = book(5);
        click(order.binding.placeOrder);
        assertEquals("请选择服务时间", toast());
        // The total stays at 1, so the refused tap placed no new unpaid order.
        assertEquals(1, ask("order/pageServiceOrder?status=0&isFree=0").getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void aTakenSlotCannotBeChosen() {
        ChooseServiceTimeActivity t = secondDateSlots();
        // On the second date, tapping position 5 leaves no time checked, so confirming shows the
        // choose-a-time toast and the chooser stays open.
        clickRow(t.binding.timeRv, 5, 0);
        click(t.binding.updateConfirm);
        assertEquals("请选择时间", toast());
        assertTrue(!t.isFinishing());
    }

    @Test
    public void anotherDateDropsTheCheckedSlot() {
        ChooseServiceTimeActivity t = secondDateSlots();
        OrderServiceTimeAdapter slots = (OrderServiceTimeAdapter) t.binding.timeRv.getAdapter();
        int free = 0;
        while (slots.getItem(free).getStatus() != 0) free++;
        clickRow(t.binding.timeRv, free, 0);
        // Changing to the third date must clear that check, so the confirm below is refused.
        clickRow(t.binding.dateRv, 2, 0);
        settle();
        click(t.binding.updateConfirm);
        assertEquals("请选择时间", toast());
        assertTrue(!t.isFinishing());
    }

    /** Service 8's time chooser, opened from its order form, showing the second date's slots. */
    private static ChooseServiceTimeActivity secondDateSlots() {
        ServicePlaceOrderActivity order = book(8);
        click(order.binding.serviceTimeView);
        ChooseServiceTimeActivity t = startedForResult(order, ChooseServiceTimeActivity.class);
        settle();
        // Date row 1 is the second date, and settle waits for its slots to load.
        clickRow(t.binding.dateRv, 1, 0);
        settle();
        return t;
    }
}

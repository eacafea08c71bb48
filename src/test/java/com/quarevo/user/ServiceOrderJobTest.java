/*
 * Robolectric tests of the service order list, one tab per status code, run on a tall screen so
 * that rows below the first are laid out and can be tapped. OrderJobsSupport supplies the
 * activity, tabs, row taps, settling, time and image picking, and backend queries. Each action is
 * checked twice: in the tab counts the UI shows, and in the backend's stored order or account.
 * Most tests start from the same seeded orders: 1001 unpaid, 1002 without a time, 1003 and 1004
 * waiting for service.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarevo.user.view.activity.OrderReserveActivity;
import com.quarevo.user.view.activity.OrderServiceReportActivity;
import com.quarevo.user.view.activity.ServiceOrderActivity;
import com.quarevo.user.view.activity.ServiceOrderDetailActivity;
import com.quarevo.user.view.fragment.ServiceOrderListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The service orders by status, and what can be done to them. */
/** Tall screen: the order rows show their services, and the tests tap rows below the first. */
@Config(qualifiers = "h2000dp")
public class ServiceOrderJobTest extends OrderJobsSupport {

    /**
     * Counts only the rows the status tab's adapter currently holds.
     */
    static int rows(ServiceOrderActivity orders, int status) {
        return orderTab(orders, status).orderAdapter.getData().size();
    }

    /**
     * Reads the backend's stored order, so the assertions see what was saved and not just what the
     * screen shows.
     */
    static JsonObject order(long id) {
        return ask("order/serviceOrderDetail?orderId=" + id).getAsJsonObject();
    }

    @Test
    public void listsByStatusAndCancelsWithAReasonAndARefund() {
        ServiceOrderActivity orders = openOrders();
        // Seeded counts per tab. Tab 100 holds seven rows, one more than the six the other tabs
        // add up to.
        assertEquals(7, rows(orders, 100));
        assertEquals(1, rows(orders, 0));
        assertEquals(1, rows(orders, 99));
        assertEquals(2, rows(orders, 1));
        assertEquals(1, rows(orders, -1));
        assertEquals(1, rows(orders, 5));
        ServiceOrderListFragment inProgress = orderTab(orders, 1);
        // In-progress row 0 is order 1003, the order cancelled below.
        assertEquals(1003, inProgress.orderAdapter.getItem(0).getId());

        // The third argument is a child view id to tap inside the row. Passing 0, as later tests
        // do, taps the row itself.
        clickRow(inProgress.binding.recyclerView, 0, R.id.cancel_order);
        settle();
        // A paid order's cancel dialog shows its refund, 259.0 for order 1003.
        assertEquals("¥259.0", ((TextView) latestDialog().findViewById(R.id.refundAmount)).getText().toString());
        ((Spinner) latestDialog().findViewById(R.id.spinner)).setSelection(1);
        click(latestDialog().findViewById(R.id.submit));
        settle();
        assertEquals("取消成功", toast());
        // The cancelled order moves from the in-progress tab, 2 rows down to 1, to the cancelled
        // tab, 1 row up to 2.
        assertEquals(1, rows(orders, 1));
        assertEquals(2, rows(orders, -1));
        assertEquals(-1, order(1003).get("userOrderStatus").getAsInt());
        assertEquals("预约时间选错了", order(1003).get("refuseReason").getAsString());
        // The refund lands in the balance: 1288.5, the balance the unpaid-cancel test leaves
        // untouched, plus 259 gives 1547.5.
        assertEquals(1547.5, ask("user/getUserAccount").getAsJsonObject().get("account").getAsDouble(), 0.001);
    }

    @Test
    public void anUnpaidOrderIsCancelledAfterAPlainQuestion() {
        ServiceOrderActivity orders = openOrders();
        clickRow(orderTab(orders, 0).binding.recyclerView, 0, R.id.cancel_order);
        settle();
        // An unpaid order gets only a yes-or-no question, with no reason and no refund.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("确定要取消订单吗？"));
        click(latestDialog().findViewById(R.id.confirm));
        settle();
        assertEquals(0, rows(orders, 0));
        assertEquals(-1, order(1001).get("userOrderStatus").getAsInt());
        // Nothing was paid, so the balance stays at 1288.5.
        assertEquals(1288.5, ask("user/getUserAccount").getAsJsonObject().get("account").getAsDouble(), 0.001);
    }

    @Test
    public void anOrderWithoutATimeIsReservedWithTheDefaultAddress() {
        ServiceOrderActivity orders = openOrders();
        clickRow(orderTab(orders, 99).binding.recyclerView, 0, R.id.isReserve);
        OrderReserveActivity reserve = nextStarted(OrderReserveActivity.class);
        settle();
        // The reserve screen fills in the default address before any choice is made.
        assertEquals("阳光花园小区8号楼1202室", reserve.binding.poiAddress.getText().toString());
        click(reserve.binding.serviceTimeView);
        String time = pickTime(reserve, 1, 3);
        click(reserve.binding.placeOrder);
        settle();
        assertEquals("预约成功", toast());
        assertTrue(reserve.isFinishing());
        // Order 1002 leaves the no-time tab and joins the in-progress tab, which grows from 2 to
        // 3.
        assertEquals(0, rows(orders, 99));
        assertEquals(3, rows(orders, 1));
        // The string pickTime returns is exactly the startDate the backend stores.
        assertEquals(time, order(1002).get("startDate").getAsString());
    }

    @Test
    public void theServiceTimeIsChangedOnTheOrdersDetail() {
        ServiceOrderActivity orders = openOrders();
        // Row 0 of the in-progress tab is order 1003, and the 0 opens its detail.
        clickRow(orderTab(orders, 1).binding.recyclerView, 0, 0);
        ServiceOrderDetailActivity detail = nextStarted(ServiceOrderDetailActivity.class);
        settle();
        assertEquals("待服务", detail.binding.orderStatus.getText().toString());
        click(detail.binding.serviceTimeUpdate);
        // Picking the time submits the change directly, with no separate confirm button.
        String time = pickTime(detail, 2, 0);
        settle();
        assertEquals("修改成功", toast());
        assertEquals(time, order(1003).get("startDate").getAsString());
        // The detail shows the time without its first five characters. For a yyyy-MM-dd HH:mm
        // string, substring(5, 16) leaves MM-dd HH:mm.
        assertTrue(detail.binding.serviceTime.getText().toString().startsWith(time.substring(5, 16)));
    }

    @Test
    public void aFinishedServiceIsConfirmedAndMovesToRating() {
        ServiceOrderActivity orders = openOrders();
        // Row 1 of the in-progress tab is order 1004, which needs confirming before rating.
        clickRow(orderTab(orders, 1).binding.recyclerView, 1, R.id.confirm_complete);
        click(latestDialog().findViewById(R.id.confirm));
        settle();
        assertEquals("确认成功，赶快去评价一下吧", toast());
        assertEquals(1, rows(orders, 1));
        // Order 1004 moves to status 5, so tab 5 grows from 1 to 2.
        assertEquals(2, rows(orders, 5));
        assertEquals(5, order(1004).get("userOrderStatus").getAsInt());
    }

    @Test
    public void aServiceIsReportedWithReasonTextAndAPhoto() {
        // Photo access is granted before the picker is reached, so pickImages can return an image.
        grantPhotos();
        ServiceOrderActivity orders = openOrders();
        clickRow(orderTab(orders, 1).binding.recyclerView, 1, 0);
        ServiceOrderDetailActivity detail = nextStarted(ServiceOrderDetailActivity.class);
        settle();
        click(detail.binding.orderReport);
        OrderServiceReportActivity report = nextStarted(OrderServiceReportActivity.class);
        settle();
        // The checks run in order: first the complaint type, then the evidence image.
        click(report.binding.submit);
        assertEquals("请选择投诉类型", toast());
        clickRow(report.binding.reportReasonRv, 0, 0);
        report.binding.content.setText("师傅迟到一小时");
        click(report.binding.submit);
        assertEquals("请提供证据图片", toast());
        // Taps the image list's first cell to open the picker.
        clickRow(report.binding.remarkImageRv, 0, 0);
        pickImages(1);
        click(report.binding.submit);
        settle();
        assertEquals("举报成功，感谢您的反馈", toast());
        assertTrue(report.isFinishing());
        // Takes record 0 of the complaint list as the complaint just filed.
        JsonObject filed = ask("feedback/complaintList").getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("师傅迟到一小时", filed.get("content").getAsString());
        // The image URL points into the backend's files, so the photo was uploaded and not sent as
        // a local path.
        assertTrue(filed.get("imageUrl").getAsString().contains("/files/"));
    }
}

/*
 * Tests complaints from the My tab's complaint center and from an order's detail screen. The
 * center holds one ReportRecordFragment per status tab, and list() finds the tab's list by its
 * extra_type argument. A complaint submitted through OrderServiceReportActivity is then looked up
 * in the pending tab and opened in ReportDetailActivity. The form test checks that the form asks
 * for its fields in order: reason, text, then images.
 */
package com.quarevo.user;

import static com.quarevo.user.MyTabSupport.child;
import static com.quarevo.user.MyTabSupport.row;
import static com.quarevo.user.MyTabSupport.text;
import static com.quarevo.user.MyTabSupport.toast;
import static com.quarevo.user.MyTabSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.OrderServiceReportActivity;
import com.quarevo.user.view.activity.ReportCenterActivity;
import com.quarevo.user.view.activity.ReportDetailActivity;
import com.quarevo.user.view.activity.ServiceOrderActivity;
import com.quarevo.user.view.activity.ServiceOrderDetailActivity;
import com.quarevo.user.view.fragment.ReportRecordFragment;
import com.quarevo.user.view.fragment.ServiceOrderListFragment;

import org.junit.Test;

/** Complaints, from the My tab's grid; a new one from an order's detail. */
public class ComplaintsTest extends AppTestBase {
    /** The list of the complaint tab with this status (99 all, 0 pending, 1 handled). */
    private static RecyclerView list(ReportCenterActivity center, int status) {
        // Looks through the fragments the center has created. If no tab with this status exists,
        // it fails with an AssertionError.
        for (Object f : center.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportRecordFragment && ((ReportRecordFragment) f).getArguments().getInt("extra_type") == status) {
                return ((ReportRecordFragment) f).binding.recyclerView;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void aComplaintFromAnOrderShowsInTheList() throws Exception {
        // Granted before anything else, so the image step later in the test can open the picker.
        MyTabSupport.grantAlbum();
        MainActivity main = login();
        ReportCenterActivity center = MyTabSupport.option(main, "订单投诉", ReportCenterActivity.class);
        row(list(center, 99), "师傅迟到一个多小时");
        // The nav menu opens a dialog. Confirming it leads to the service orders, where the order
        // row with the reorder button is opened.
        click(center.findViewById(R.id.base_nav_menu));
        click(latestDialog().findViewById(R.id.confirm));
        ServiceOrderActivity orders = nextStarted(ServiceOrderActivity.class);
        click(row(MyTabSupport.fragment(orders, ServiceOrderListFragment.class).binding.recyclerView, "再来一单"));
        ServiceOrderDetailActivity order = nextStarted(ServiceOrderDetailActivity.class);
        // The complaint button shows only once the order has loaded.
        waitFor("the order", () -> order.binding.orderReport.isShown());
        click(order.binding.orderReport);

        OrderServiceReportActivity form = nextStarted(OrderServiceReportActivity.class);
        waitFor("the shop", () -> text(form.binding.merchantName).equals("轻沃家政旗舰店"));
        click(row(form.binding.reportReasonRv, "服务态度差"));
        form.binding.content.setText("保洁员态度恶劣");
        // Tapping the first image slot and picking one image gives the single image that the
        // detail later counts.
        click(child(form.binding.remarkImageRv, 0));
        MyTabSupport.pickImages(1);
        click(form.binding.submit);
        waitFor("the form closed", form::isFinishing);
        assertEquals("举报成功，感谢您的反馈", toast());

        // Reopening the center shows the new complaint in the pending tab (status 0), and its
        // detail reads as unhandled.
        ReportCenterActivity again = MyTabSupport.option(main, "订单投诉", ReportCenterActivity.class);
        click(row(list(again, 0), "保洁员态度恶劣"));
        ReportDetailActivity detail = nextStarted(ReportDetailActivity.class);
        assertEquals("未处理", text(detail.binding.status));
        assertEquals("日常保洁3小时", text(detail.binding.serviceName));
        assertTrue(texts(detail.binding.reportTypeTfl).contains("服务态度差"));
        assertEquals(1, detail.binding.reportImageRv.getAdapter().getItemCount());
    }

    @Test
    public void aHandledComplaintShowsTheReplyAndRefund() {
        ReportCenterActivity center = MyTabSupport.option(login(), "订单投诉", ReportCenterActivity.class);
        // The handled tab shows the reply and refund text. The pending tab is expected to be
        // empty.
        click(withText(center.binding.magicIndicator, "已处理"));
        click(row(list(center, 1), "师傅迟到一个多小时"));
        ReportDetailActivity detail = nextStarted(ReportDetailActivity.class);
        assertEquals("已处理", text(detail.binding.status));
        assertEquals("已核实，已对商家进行处理并为您办理退款。", text(detail.binding.dealResult));
        assertEquals("199元赔付已到账", text(detail.binding.refundMoney));
        waitFor("no pending complaint", () -> texts(list(center, 0)).contains("暂无数据"));
    }

    @Test
    public void reasonThenTextThenImagesAreAskedFor() {
        MainActivity main = login();
        // Opens the form directly for one order. Reaching the reason row first lets the reasons
        // load before the first submit.
        OrderServiceReportActivity.goIntent(main, 1, 1006);
        OrderServiceReportActivity form = nextStarted(OrderServiceReportActivity.class);
        row(form.binding.reportReasonRv, "乱收费");
        click(form.binding.submit);
        assertEquals("请选择投诉类型", toast());
        click(row(form.binding.reportReasonRv, "乱收费"));
        click(form.binding.submit);
        assertEquals("请输入投诉举报内容", toast());
        form.binding.content.setText("多收了钱");
        click(form.binding.submit);
        assertEquals("请提供证据图片", toast());
        // The merchant block is visible on this form.
        assertEquals(View.VISIBLE, form.binding.merchantView.getVisibility());
    }
}

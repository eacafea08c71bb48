/*
 * Drives the meal-package order screens end to end, from the My tab through paying, refunding,
 * booking a session, gifting a pack and viewing a pack's contents, and checks each result on
 * screen and against the backend. Each test starts at openOrders, which logs in only while the
 * cached My tab is still unset, and tab, which reads the list of whichever MealOrderActivity is
 * current. The status numbers 0, 1, 3 and 100 are paired with the tab titles 待付款, 进行中, 已退款 and 全部.
 */
package com.quarevo.user;

import static com.quarevo.user.MealAndSaleSupport.ask;
import static com.quarevo.user.MealAndSaleSupport.chooseTime;
import static com.quarevo.user.MealAndSaleSupport.myTab;
import static com.quarevo.user.MealAndSaleSupport.page;
import static com.quarevo.user.MealAndSaleSupport.rowWith;
import static com.quarevo.user.MealAndSaleSupport.tap;
import static com.quarevo.user.MealAndSaleSupport.toast;
import static com.quarevo.user.MealAndSaleSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.user.view.activity.GiftServiceForwardActivity;
import com.quarevo.user.view.activity.MealOrderActivity;
import com.quarevo.user.view.activity.MealServicePlaceOrderActivity;
import com.quarevo.user.view.activity.ServiceConfirmPayActivity;
import com.quarevo.user.view.activity.ServicePaySuccessActivity;
import com.quarevo.user.view.adapter.MealOrderAdapter;
import com.quarevo.user.view.fragment.MealOrderListFragment;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;

import java.util.List;

/** Meal-package orders — the lists by status, pay, use a session, refund, view a pack. */
public class MealOrderTest extends AppTestBase {

    /**
     * Cached by the first openOrders of a test, so later calls in the same test reopen the orders
     * without logging in again.
     */
    private MyFragment my;
    /**
     * The order screen that tab() reads; it must be reassigned whenever a new MealOrderActivity
     * starts.
     */
    private MealOrderActivity orders;

    /** My tab → 套餐订单. */
    private void openOrders() {
        if (my == null) my = myTab(login());
        click(my.binding.mealOrder);
        orders = nextStarted(MealOrderActivity.class);
    }

    /** The list under a status tab, as the tab's title is tapped. */
    private RecyclerView tab(String title, int status) {
        // The title is tapped before the list is looked up, and page receives the status under the
        // extra_order_status key to pick that tab's list.
        tap(orders.binding.magicIndicator, title);
        return page(orders.getSupportFragmentManager(), MealOrderListFragment.class, "extra_order_status", status)
                .binding.recyclerView;
    }

    /** 待付款 → 去支付 with the balance → 查看套餐; the package then sits under 进行中, and is refunded. */
    @Test
    public void payingThenRefundingAnUnusedPackage() {
        openOrders();
        // Only the 待付款 row for the four-session cleaning package is paid, using its own 去支付
        // button.
        click(rowWith(tab("待付款", 0), "保洁套餐（4次）").findViewById(R.id.payOrder));
        ServiceConfirmPayActivity pay = nextStarted(ServiceConfirmPayActivity.class);
        assertEquals("472.0", pay.binding.price.getText().toString());
        click(pay.binding.balanceView);
        click(pay.binding.pay);
        // The success screen is taken only after the pay screen is finishing.
        waitFor("the payment", pay::isFinishing);
        ServicePaySuccessActivity success = nextStarted(ServicePaySuccessActivity.class);
        // The confirm screen shows 472.0, while the success screen formats the same amount as
        // ¥472.00.
        assertEquals(List.of("余额支付", "¥472.00"), List.of(success.binding.payType.getText().toString(),
                success.binding.payAmount.getText().toString()));
        click(success.binding.orderDetail);
        // Reassigned because 查看订单 starts a new order screen, and tab() must read that screen's
        // fragments.
        orders = nextStarted(MealOrderActivity.class);

        // The row with 0/4 sessions used is the package just paid for, not the 1/4 package that
        // the booking test uses.
        View paid = rowWith(tab("进行中", 1), "套餐次数：0/4");
        click(paid.findViewById(R.id.mealRefund));
        // Confirms the refund in the dialog on the order screen's window.
        tap(orders.getWindow().getDecorView(), "确定");
        waitToast("操作成功");
        // Reopens the orders from the cached My tab before the 已退款 tab is read.
        openOrders();
        rowWith(tab("已退款", 3), "保洁套餐（4次）");
        // The backend's account balance confirms the refund reached the user's balance.
        assertTrue(ask(backend, "user/getUserAccount?uid=1").contains("\"account\":1288.5"));
    }

    /** 进行中 → 预约服务: the package's own address, a time, and one more session is used. */
    @Test
    public void usingASessionBooksAServiceOrder() {
        openOrders();
        // Books from the package that has one session used, so a successful booking is seen as 2/4
        // afterwards.
        click(rowWith(tab("进行中", 1), "套餐次数：1/4").findViewById(R.id.needService));
        MealServicePlaceOrderActivity use = nextStarted(MealServicePlaceOrderActivity.class);
        assertEquals("张晓雨 13800138000", use.binding.nameAndPhone.getText().toString());
        click(use.binding.placeOrder);
        // Placing the order with no time chosen is refused with this toast.
        assertEquals("请选择服务时间", toast());
        click(use.binding.serviceTimeView);
        // The time chooseTime returns must appear both on the screen and in the backend's unpaid
        // service orders.
        String time = chooseTime(use);
        assertEquals(time, use.binding.recentTime.getText().toString());
        click(use.binding.placeOrder);
        waitToast("下单成功");
        rowWith(tab("进行中", 1), "套餐次数：2/4");
        assertTrue(ask(backend, "order/pageServiceOrder?isFree=0&status=1&pageNum=1&pageSize=50").contains(time));
    }

    /** A gift pack is refunded only after its refund date; until then the tap only says when. */
    @Test
    public void aPackRefundWaitsForItsDate() {
        openOrders();
        View pack = rowWith(tab("进行中", 1), "家庭保洁包年套餐");
        String hint = ((android.widget.TextView) pack.findViewById(R.id.refundDate)).getText().toString();
        // The hint must read as a yyyy.MM.dd date followed by the rule that an unused pack can be
        // refunded after it.
        assertTrue(hint, hint.matches("\\d{4}\\.\\d{2}\\.\\d{2} .*后未使用可退款"));
        click(pack.findViewById(R.id.mealRefund));
        // Before that date, tapping refund only repeats the hint as a toast.
        assertEquals(hint, toast());
        // The pack is still listed by the backend under status 1, so nothing was refunded.
        assertTrue(ask(backend, "order/pageServiceMeal?isFree=0&status=1&pageNum=1&pageSize=50").contains("家庭保洁包年套餐"));
    }

    /** 赠送好友 on an unused pack: a code to the user's phone, the friend's phone, and the pack is theirs. */
    @Test
    public void forwardingAPackHandsItToAFriend() {
        openOrders();
        click(rowWith(tab("进行中", 1), "家庭保洁包年套餐").findViewById(R.id.sendService));
        GiftServiceForwardActivity forward = nextStarted(GiftServiceForwardActivity.class);
        click(forward.binding.sendVerifyCode);
        // The disabled send button marks the code request as done.
        waitFor("the code sent", () -> !forward.binding.sendVerifyCode.isEnabled());
        assertEquals("验证码已发送", toast());
        forward.binding.telephone.setText("13900139000");
        // The verification code is the one the backend last issued for the user's phone, not the
        // friend's.
        forward.binding.verifyCode.setText(backend.lastCode(PHONE));
        click(forward.binding.forward);
        tap(forward.getWindow().getDecorView(), "确认赠送");
        waitToast("赠送成功");
        assertTrue(forward.isFinishing());
        MealOrderAdapter all = (MealOrderAdapter) tab("全部", 100).getAdapter();
        // The gift is complete once no order in the 全部 list still carries a nonzero service pack
        // id.
        waitFor("the pack gone from the list", () -> all.getData().stream().noneMatch(o -> o.getServicePackId() != 0));
    }

    /** 查看礼包内容 lists the pack's services in a bottom sheet. */
    @Test
    public void viewingAPackListsItsServices() {
        openOrders();
        click(rowWith(tab("进行中", 1), "规格：铂金礼包").findViewById(R.id.lookPack));
        View sheet = latestDialog().getWindow().getDecorView();
        // Each service name is checked together with its count, so ×2 and ×1 must also appear in
        // the sheet.
        waitFor("the pack's services", () -> texts(sheet).containsAll(List.of("铂金礼包", "床品除螨", "×2", "挂机空调清洗", "×1")));
    }
}

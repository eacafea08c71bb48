/*
 * Takes a gift order from the My tab's 礼品订单 through the forward screen and then into the transfer
 * records. On the forward screen the sender asks for a code, enters the friend's phone and the
 * code, and confirms in a dialog. Both tests reach the gift list the same way: the outer gift page
 * at position 0, then the list page whose extra_status is 100 among its child fragments. The code
 * is read back from the backend as the last one sent to PHONE.
 */
package com.quarevo.user;

import static com.quarevo.user.MealAndSaleSupport.myTab;
import static com.quarevo.user.MealAndSaleSupport.page;
import static com.quarevo.user.MealAndSaleSupport.rowWith;
import static com.quarevo.user.MealAndSaleSupport.tap;
import static com.quarevo.user.MealAndSaleSupport.toast;
import static com.quarevo.user.MealAndSaleSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarevo.user.view.activity.GiftOrderActivity;
import com.quarevo.user.view.activity.GiftServiceForwardActivity;
import com.quarevo.user.view.activity.GiftServiceForwardRecordActivity;
import com.quarevo.user.view.adapter.ServiceOrderAdapter;
import com.quarevo.user.view.fragment.GiftServiceForwardRecordFragment;
import com.quarevo.user.view.fragment.GiftServiceOrderFragment;
import com.quarevo.user.view.fragment.MyFragment;
import com.quarevo.user.view.fragment.ServiceOrderListFragment;

import org.junit.Test;

/** Gift orders, forwarding one to another phone with a code, and the forward records. */
public class GiftTest extends AppTestBase {

    /** My tab → 礼品订单 → 服务赠品 → 赠送好友 for the bedding gift; My tab → 转赠记录 shows both sides. */
    @Test
    public void forwardingAGiftShowsInTheRecords() {
        MyFragment my = myTab(login());
        click(my.binding.giftOrder);
        GiftOrderActivity gifts = nextStarted(GiftOrderActivity.class);
        // The gift list is nested: the outer page at 0 holds child fragments, and the one with
        // extra_status 100 is the list these tests use.
        ServiceOrderListFragment all = page(page(gifts.getSupportFragmentManager(), GiftServiceOrderFragment.class, null, 0)
                .getChildFragmentManager(), ServiceOrderListFragment.class, "extra_status", 100);
        click(rowWith(all.binding.recyclerView, "服务下单获赠").findViewById(R.id.sendService));
        GiftServiceForwardActivity forward = nextStarted(GiftServiceForwardActivity.class);
        // The sender's own number is masked, keeping the first three and last four digits.
        assertEquals("138****8000", forward.binding.myPhone.getText().toString());
        click(forward.binding.sendVerifyCode);
        // The send button disables itself once the code is sent, and that is the sign the request
        // has finished.
        waitFor("the code sent", () -> !forward.binding.sendVerifyCode.isEnabled());
        assertEquals("验证码已发送", toast());
        forward.binding.telephone.setText("13900139000");
        forward.binding.verifyCode.setText(backend.lastCode(PHONE));
        click(forward.binding.forward);
        // Forwarding goes through a 确认赠送 dialog before anything is sent.
        tap(forward.getWindow().getDecorView(), "确认赠送");
        waitToast("赠送成功");
        assertTrue(forward.isFinishing());
        ServiceOrderAdapter orders = (ServiceOrderAdapter) all.binding.recyclerView.getAdapter();
        // The list reloads after the forward; the wait lasts until no order with getIsFree() equal
        // to 2 is left.
        waitFor("the gift gone from the list", () -> orders.getData().stream().noneMatch(o -> o.getIsFree() == 2));

        click(rowWith(my.binding.moreOptionRv, "转赠记录"));
        GiftServiceForwardRecordActivity records = nextStarted(GiftServiceForwardRecordActivity.class);
        tap(records.getWindow().getDecorView(), "我送出的");
        // Each record row names the other side; the sent row lists the bedding gift, and the
        // received row lists a different gift.
        assertTrue(texts(rowWith(record(records, 2), "送给李建国")).contains("床品除螨"));
        tap(records.getWindow().getDecorView(), "我收到的");
        assertTrue(texts(rowWith(record(records, 1), "来自李建国")).contains("运动鞋精洗"));
    }

    /**
     * The records screen has one page per extra_type; these tests use 2 for 我送出的 and 1 for 我收到的.
     */
    private static androidx.recyclerview.widget.RecyclerView record(GiftServiceForwardRecordActivity records, int type) {
        return page(records.getSupportFragmentManager(), GiftServiceForwardRecordFragment.class, "extra_type", type)
                .binding.recyclerView;
    }

    /** The forward screen wants the friend's phone and the code, and the backend checks the code. */
    @Test
    public void forwardingChecksThePhoneAndTheCode() {
        click(myTab(login()).binding.giftOrder);
        GiftOrderActivity gifts = nextStarted(GiftOrderActivity.class);
        ServiceOrderListFragment all = page(page(gifts.getSupportFragmentManager(), GiftServiceOrderFragment.class, null, 0)
                .getChildFragmentManager(), ServiceOrderListFragment.class, "extra_status", 100);
        click(rowWith(all.binding.recyclerView, "好友转赠").findViewById(R.id.sendService));
        GiftServiceForwardActivity forward = nextStarted(GiftServiceForwardActivity.class);
        click(forward.binding.forward);
        assertEquals("请输入对方手机号", toast());
        forward.binding.telephone.setText("13900139000");
        click(forward.binding.forward);
        assertEquals("请输入验证码", toast());
        click(forward.binding.sendVerifyCode);
        waitFor("the code sent", () -> !forward.binding.sendVerifyCode.isEnabled());
        assertEquals("验证码已发送", toast());
        // While counting down, the button reads 剩余 followed by the seconds left.
        assertTrue(forward.binding.sendVerifyCode.getText().toString().matches("剩余\\d+秒"));
        // Enters a code that differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        forward.binding.verifyCode.setText(backend.lastCode(PHONE).equals("000000") ? "111111" : "000000");
        click(forward.binding.forward);
        tap(forward.getWindow().getDecorView(), "确认赠送");
        waitToast("验证码错误");
        // A rejected code keeps the screen open for another try.
        assertFalse(forward.isFinishing());
    }
}

/*
 * Hands JPush notifications to JMessageService directly and checks whether the open service-order
 * list reloads. The @Before step logs in, builds ServiceOrderActivity, keeps its first
 * ServiceOrderListFragment and waits for the first load. A reload is detected by the object
 * identity of the adapter's first item, not by its contents.
 */
package com.quarevo.user;

import static org.junit.Assert.assertSame;

import com.quarevo.user.bean.ServiceOrder;
import com.quarevo.user.jpush.JMessageService;
import com.quarevo.user.view.activity.ServiceOrderActivity;
import com.quarevo.user.view.fragment.ServiceOrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.NotificationMessage;

/** An order notification reloads the open service-order list; others change nothing. */
public class PushTest extends AppTestBase {
    /**
     * The first order-list fragment of the activity, set once in openTheOrderList.
     */
    private ServiceOrderListFragment list;

    @Before
    public void openTheOrderList() {
        login();
        ServiceOrderActivity orders = Robolectric.buildActivity(ServiceOrderActivity.class).setup().get();
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // The null check keeps the first match when more than one such fragment is attached.
            if (f instanceof ServiceOrderListFragment && list == null) {
                list = (ServiceOrderListFragment) f;
            }
        }
        waitFor("the orders", () -> !list.orderAdapter.getData().isEmpty());
    }

    private void push(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        // Each push sets up a new JMessageService and calls its arrival hook directly, as the push
        // SDK would.
        Robolectric.setupService(JMessageService.class).onNotifyMessageArrived(RuntimeEnvironment.getApplication(), message);
    }

    @Test
    public void orderMessageReloadsTheList() {
        ServiceOrder shown = list.orderAdapter.getData().get(0);
        // An order-accept message is one of the types that must reload the list.
        push("{\"messageType\":\"user_order_accept\"}");
        waitFor("the reload", () -> !list.orderAdapter.getData().isEmpty() && list.orderAdapter.getData().get(0) != shown);
    }

    @Test
    public void otherTypesAndBadExtrasChangeNothing() throws Exception {
        ServiceOrder shown = list.orderAdapter.getData().get(0);
        push("{\"messageType\":\"user_jl_success\"}");
        // Truncated JSON and an object without messageType must be ignored without a crash.
        push("{\"messageType\":");
        push("{}");
        // The real sleep lets any background work start, and advance then runs the queued
        // main-thread tasks, so a reload would already have replaced the item.
        Thread.sleep(300);
        advance(1000);
        assertSame(shown, list.orderAdapter.getData().get(0));
    }
}

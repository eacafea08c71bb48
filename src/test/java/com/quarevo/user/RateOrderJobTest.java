/*
 * Rates order 1005 from the to-rate tab on OrderServiceCommentActivity and checks the comment the
 * backend stores, along with two limits of the form: text is required, and at most three photos
 * are allowed. rateFromList opens tab 5, taps the first row's comment button and lets the screen
 * load. touch() sets the rating bar with one down and one up event at a share of the bar's width.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.quarevo.user.view.activity.OrderServiceCommentActivity;
import com.quarevo.user.view.activity.ServiceOrderActivity;
import com.quarevo.user.view.adapter.PlaceOrderRemarkImageAdapter;

import org.junit.Test;

/** Rating a finished service order on OrderServiceCommentActivity. */
public class RateOrderJobTest extends OrderJobsSupport {

    /** The order 1005, waiting for its rating, opened for rating from the "to rate" tab. */
    static OrderServiceCommentActivity rateFromList(ServiceOrderActivity orders) {
        // Tab index 5 lists orders waiting for a rating; its first row is order 1005.
        clickRow(orderTab(orders, 5).binding.recyclerView, 0, R.id.comment);
        OrderServiceCommentActivity rate = nextStarted(OrderServiceCommentActivity.class);
        settle();
        return rate;
    }

    /** A finger put down and lifted at this share of the view's width. */
    static void touch(View view, float share) {
        // Both events share one time base, so the view sees a single tap 50 ms long.
        long now = SystemClock.uptimeMillis();
        // The test uses 0.7, which the bar turns into the score 4 that the stored comment shows.
        float x = view.getWidth() * share;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void ratesWithStarsTagsTextAndAPhotoAndTheOrderShowsAsRated() {
        grantPhotos();
        ServiceOrderActivity orders = openOrders();
        OrderServiceCommentActivity rate = rateFromList(orders);
        assertEquals("钟点工2小时", rate.binding.serviceName.getText().toString());
        // Six tag chips are shown; tags 0 and 2 are picked, and the backend stores them as one
        // comma-joined string.
        assertEquals(6, rate.binding.commentTagFl.getChildCount());
        touch(rate.binding.ratingBar, 0.7f);
        assertEquals("好评", rate.binding.ratingBarDesc.getText().toString());
        click(rate.binding.commentTagFl.getChildAt(0));
        click(rate.binding.commentTagFl.getChildAt(2));
        rate.binding.content.setText("阿姨很细心");
        // Row 0 of the image list is the add button, and pickImages completes the picker with one
        // image.
        clickRow(rate.binding.remarkImageRv, 0, 0);
        pickImages(1);
        click(rate.binding.publishComment);
        settle();
        assertEquals("评价成功", toast());
        assertTrue(rate.isFinishing());
        // After rating, the to-rate tab is empty, and the all-orders tab (index 100) shows the
        // order at status 6.
        assertEquals(0, orderTab(orders, 5).orderAdapter.getData().size());
        assertTrue(texts(orderTab(orders, 5).binding.recyclerView).contains("暂无数据！"));
        assertEquals(6, orderTab(orders, 100).orderAdapter.getItem(4).getUserOrderStatus());
        // The backend's comment list for service 2 returns the new comment first.
        JsonObject comment = ask("serviceComment/getServiceCommentList?serviceId=2&perType=1").getAsJsonObject()
                .getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("阿姨很细心", comment.get("content").getAsString());
        assertEquals(4, comment.get("score").getAsInt());
        assertEquals("准时守约,态度友好", comment.get("tags").getAsString());
        assertTrue(comment.get("imageUrl").getAsString().contains("/files/"));
    }

    @Test
    public void ratingNeedsText() {
        OrderServiceCommentActivity rate = rateFromList(openOrders());
        click(rate.binding.publishComment);
        assertEquals("请输入服务点评内容", toast());
        assertTrue(!rate.isFinishing());
    }

    @Test
    public void atMostThreePhotosArePicked() {
        grantPhotos();
        OrderServiceCommentActivity rate = rateFromList(openOrders());
        clickRow(rate.binding.remarkImageRv, 0, 0);
        // The picker opens with a maximum of 3; after 3 images the list has exactly 3 rows, and
        // the last is an image, not the add button.
        assertEquals(3, pickImages(3).maxSelectNum);
        assertEquals(3, rate.binding.remarkImageRv.getAdapter().getItemCount());
        assertEquals(PlaceOrderRemarkImageAdapter.TYPE_NORMAL, rate.binding.remarkImageRv.getAdapter().getItemViewType(2));
    }
}

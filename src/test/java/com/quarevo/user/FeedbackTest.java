/*
 * Drives the feedback screen opened from the My tab's option grid and checks what it asks for,
 * shows and stores. Each test opens the screen, fills the binding's fields directly and clicks the
 * real views. It then reads the latest toast and, after a successful submit, the last row the
 * backend saved in its feedbacks table. Picking images needs the album permission granted first,
 * and the image list keeps an add tile while there is room for more.
 */
package com.quarevo.user;

import static com.quarevo.user.MyTabSupport.child;
import static com.quarevo.user.MyTabSupport.row;
import static com.quarevo.user.MyTabSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quarevo.backend.TableStore;
import com.quarevo.user.view.activity.FeedbackActivity;
import com.quarevo.user.view.adapter.PlaceOrderRemarkImageAdapter;

import org.junit.Test;

import java.util.List;

/** Feedback from the My tab's grid. */
public class FeedbackTest extends AppTestBase {
    /**
     * Logs in, opens the 意见反馈 option and calls row on the type list for 体验问题 without clicking it,
     * so no type is chosen yet; the second test relies on that when it expects the type prompt
     * first.
     */
    private FeedbackActivity open() {
        FeedbackActivity feedback = MyTabSupport.option(login(), "意见反馈", FeedbackActivity.class);
        row(feedback.binding.feedbackTypeRv, "体验问题");
        return feedback;
    }

    @Test
    public void feedbackWithTwoImagesIsSubmittedAndThanked() throws Exception {
        MyTabSupport.grantAlbum();
        FeedbackActivity feedback = open();
        click(row(feedback.binding.feedbackTypeRv, "体验问题"));
        feedback.binding.content.setText("预约页面加载慢");
        feedback.binding.telephone.setText("13800138000");
        // While no image is picked, child 0 is the add tile; after two picks the list has 3 items,
        // two images and the add tile.
        click(child(feedback.binding.remarkImageRv, 0));
        MyTabSupport.pickImages(2);
        assertEquals(3, feedback.binding.remarkImageRv.getAdapter().getItemCount());
        click(feedback.binding.submit);
        waitFor("the thanks", () -> feedback.isFinishing());
        assertEquals("感谢您的宝贵意见", toast());

        List<JsonObject> saved = TableStore.rows(backend, "feedbacks");
        JsonObject last = saved.get(saved.size() - 1);
        assertEquals("预约页面加载慢", last.get("content").getAsString());
        // The 体验问题 type is stored as feedbackType 2.
        assertEquals(2, last.get("feedbackType").getAsInt());
        assertEquals("13800138000", last.get("contactInformation").getAsString());
        // The saved images value joins the image references with commas, so two picks split into
        // two parts.
        assertEquals(2, last.get("images").getAsString().split(",").length);
    }

    @Test
    public void typeThenContentThenPhoneAreAskedFor() {
        FeedbackActivity feedback = open();
        click(feedback.binding.submit);
        assertEquals("请选择反馈类型", toast());
        click(row(feedback.binding.feedbackTypeRv, "其他建议"));
        click(feedback.binding.submit);
        assertEquals("请输入反馈内容", toast());
        feedback.binding.content.setText("建议");
        // The counter shows typed characters against the 300 limit; 建议 has two characters.
        assertEquals("2/300", feedback.binding.inputLength.getText().toString());
        click(feedback.binding.submit);
        assertEquals("请输入联系电话", toast());
        // None of the three refused submits reached the backend.
        assertTrue(TableStore.rows(backend, "feedbacks").isEmpty());
    }

    @Test
    public void threeImagesLeaveNoAddTile() throws Exception {
        MyTabSupport.grantAlbum();
        FeedbackActivity feedback = open();
        click(child(feedback.binding.remarkImageRv, 0));
        MyTabSupport.pickImages(3);
        assertEquals(3, feedback.binding.remarkImageRv.getAdapter().getItemCount());
        // At three images the add tile is gone, so index 2 is an image tile of TYPE_NORMAL.
        assertEquals(PlaceOrderRemarkImageAdapter.TYPE_NORMAL, feedback.binding.remarkImageRv.getAdapter().getItemViewType(2));
    }
}

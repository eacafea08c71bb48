/*
 * Tests the comment screens for a logged-in user against the backend. comments() opens service 1's
 * detail, then its comment list, and waits for the row holding FIRST. Each test goes on from there
 * to replies, kind tabs, image preview or reports. Reports land in the backend's feedbacks table,
 * read through feedbacks(), while replies belong to the comments table. row(list, text) finds a
 * row by its text and is also called just to reach that row before a test goes on.
 */
package com.quarevo.user;

import static com.quarevo.user.MyTabSupport.inRow;
import static com.quarevo.user.MyTabSupport.row;
import static com.quarevo.user.MyTabSupport.text;
import static com.quarevo.user.MyTabSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.view.activity.ImagePreviewActivity;
import com.google.gson.JsonObject;
import com.quarevo.backend.TableStore;
import com.quarevo.user.view.activity.MyCommentActivity;
import com.quarevo.user.view.activity.ServiceCommentActivity;
import com.quarevo.user.view.activity.ServiceCommentReplyActivity;
import com.quarevo.user.view.activity.ServiceDetailActivity;
import com.quarevo.user.view.adapter.ServiceCommentAdapter;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** A service's comments (from its detail screen), replies, reports, and my comments. */
public class CommentsTest extends AppTestBase {
    /**
     * The text that identifies the comment the tests open. The reply test then counts replies on
     * the comment with id 1.
     */
    private static final String FIRST = "阿姨很专业";

    /** The comments of service 1, from its detail screen's comment block. */
    private ServiceCommentActivity comments() {
        ServiceDetailActivity.goIntent(login(), "1");
        ServiceDetailActivity detail = nextStarted(ServiceDetailActivity.class);
        // The detail fills asynchronously, so the test waits for a non-empty service name before
        // tapping the comment block.
        waitFor("the service", () -> detail.binding.serviceName.getText().length() > 0);
        click(detail.binding.commentView);
        ServiceCommentActivity comments = nextStarted(ServiceCommentActivity.class);
        row(comments.binding.commentRv, FIRST);
        return comments;
    }

    /**
     * Every row of the feedbacks table. The report tests read index 0 and expect exactly one row
     * after a single report.
     */
    private static List<JsonObject> feedbacks() {
        return TableStore.rows(backend, "feedbacks");
    }

    @Test
    public void aReplyShowsAndCountsOnTheList() {
        ServiceCommentActivity comments = comments();
        // Each tab label carries its count: 3 in all, 1 with images, 2 good, 1 middle and 0 bad.
        assertEquals(Arrays.asList("全部3", "有图1", "好评2", "中评1", "差评0"), Arrays.asList(text(comments.binding.allComment),
                text(comments.binding.haveImage), text(comments.binding.goodComment), text(comments.binding.middleComment),
                text(comments.binding.badComment)));
        click(row(comments.binding.commentRv, FIRST));
        ServiceCommentReplyActivity replies = nextStarted(ServiceCommentReplyActivity.class);
        row(replies.binding.commentReplyRv, "谢谢认可");
        click(replies.binding.comment);
        Dialog input = latestDialog();
        ((EditText) input.findViewById(R.id.message_input)).setText("同感，下次还约");
        click(input.findViewById(R.id.send_message));
        // After sending, the reply appears on the reply screen. The comment list behind it now
        // counts 2 replies for comment 1: the existing one plus the new one.
        waitForToast("评论成功");
        assertEquals("同感，下次还约", text(row(replies.binding.commentReplyRv, "同感").findViewById(R.id.content)));
        ServiceCommentAdapter list = (ServiceCommentAdapter) comments.binding.commentRv.getAdapter();
        assertEquals(2, list.getData().stream().filter(c -> c.getId() == 1).findFirst().get().getComments());

        // Closing and reopening the replies shows the new reply again, so it was loaded from the
        // backend and not only added to the open list.
        replies.finish();
        click(row(comments.binding.commentRv, FIRST));
        ServiceCommentReplyActivity again = nextStarted(ServiceCommentReplyActivity.class);
        row(again.binding.commentReplyRv, "同感，下次还约");
    }

    @Test
    public void theKindTabsFilterAndAnImageOpensThePreview() {
        ServiceCommentActivity comments = comments();
        click(comments.binding.badComment);
        waitFor("no bad comments", () -> texts(comments.binding.commentRv).contains("暂无评价数据！"));
        click(comments.binding.haveImage);
        // The with-image tab leaves one comment. Tapping its image at index 1 opens the preview
        // with both image URLs built from the backend base and with position 1.
        RecyclerView images = (RecyclerView) inRow(comments.binding.commentRv, FIRST, R.id.commentImageRv);
        assertEquals(1, ((ServiceCommentAdapter) comments.binding.commentRv.getAdapter()).getData().size());
        click(MyTabSupport.child(images, 1));
        ImagePreviewActivity preview = nextStarted(ImagePreviewActivity.class);
        assertEquals(Arrays.asList(backend.baseUrl() + "/static/comment-1a.png", backend.baseUrl() + "/static/comment-1b.png"),
                preview.getIntent().getStringArrayListExtra("extra_images"));
        assertEquals(1, preview.getIntent().getIntExtra("extra_position", -1));
    }

    @Test
    public void reportingACommentSendsItAsFeedback() {
        ServiceCommentActivity comments = comments();
        // Reporting the second comment with the type2 choice stores a feedback row with
        // feedbackType 4. Its content starts with the comment's id, and the contact is the
        // logged-in PHONE.
        click(inRow(comments.binding.commentRv, "卫生间角落", R.id.report));
        click(latestDialog().findViewById(R.id.type2));
        waitForToast("举报成功");
        JsonObject report = feedbacks().get(0);
        assertEquals(4, report.get("feedbackType").getAsInt());
        assertTrue(report.get("content").getAsString().startsWith("评论ID：2；"));
        assertEquals(PHONE, report.get("contactInformation").getAsString());
    }

    @Test
    public void aReplyCanBeReportedAndAnEmptyReplyIsRefused() {
        // A reply from another user is added under comment 1 through _parentId, so the reply list
        // has something to report.
        JsonObject other = new JsonObject();
        other.addProperty("_parentId", 1);
        other.addProperty("userId", 2);
        other.addProperty("displayName", "李建国");
        other.addProperty("content", "广告：低价保洁");
        other.addProperty("createDate", "2020-01-01 10:00:00");
        TableStore.add(backend, "comments", other);
        ServiceCommentActivity comments = comments();
        click(row(comments.binding.commentRv, FIRST));
        ServiceCommentReplyActivity replies = nextStarted(ServiceCommentReplyActivity.class);
        click(inRow(replies.binding.commentReplyRv, "广告：低价保洁", R.id.report));
        click(latestDialog().findViewById(R.id.type1));
        waitForToast("举报成功");
        assertEquals(1, feedbacks().size());
        assertTrue(feedbacks().get(0).get("content").getAsString().contains("评论内容：广告：低价保洁"));

        // Sending the reply dialog with no text is refused with a toast.
        click(replies.binding.comment);
        click(latestDialog().findViewById(R.id.send_message));
        assertEquals("请输入回复内容", MyTabSupport.toast());
    }

    @Test
    public void myCommentsListMineAndOpenOne() {
        // My comments list holds one comment. Opening it shows that comment's full text on the
        // reply screen.
        MyCommentActivity mine = MyTabSupport.option(login(), "我的评价", MyCommentActivity.class);
        click(row(mine.binding.recyclerView, "收纳整理很有条理"));
        ServiceCommentReplyActivity reply = nextStarted(ServiceCommentReplyActivity.class);
        assertEquals("收纳整理很有条理，下次还约。", text(reply.binding.commentContent));
        assertEquals(1, mine.commentAdapter.getData().size());
    }
}

/*
 * Drives the help centre the way a logged-in user reaches it: my tab, then settings, then the
 * common-problem list, then one type's detail list. Answers are checked against the backend's
 * questions table. openType walks that chain, waiting at each step for the next started activity.
 * question reads one row back, so a test can see the helpful and unhelpful counts that a tap
 * recorded.
 */
package com.quarevo.user;

import static com.quarevo.user.MyTabSupport.inRow;
import static com.quarevo.user.MyTabSupport.row;
import static com.quarevo.user.MyTabSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonObject;
import com.quarevo.backend.TableStore;
import com.quarevo.user.bean.Question;
import com.quarevo.user.view.activity.CommonProblemActivity;
import com.quarevo.user.view.activity.CommonProblemDetailActivity;
import com.quarevo.user.view.activity.SettingsActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** The help centre, from Settings. */
public class HelpCentreTest extends AppTestBase {
    /**
     * Each click starts the next screen, so the nextStarted calls must come in this order. The row
     * is found by the type's shown text, and the returned detail activity is the one that type
     * opened.
     */
    private CommonProblemDetailActivity openType(String type) {
        click(MyTabSupport.myTab(login()).binding.settings);
        SettingsActivity settings = nextStarted(SettingsActivity.class);
        click(settings.binding.commonProblem);
        CommonProblemActivity problems = nextStarted(CommonProblemActivity.class);
        click(row(problems.binding.recyclerView, type));
        return nextStarted(CommonProblemDetailActivity.class);
    }

    /**
     * Scans the whole questions table on each call, so it sees counts written after the test
     * started. An id with no row fails the test instead of returning null.
     */
    private static JsonObject question(long id) {
        for (JsonObject q : TableStore.rows(backend, "questions")) {
            if (q.get("id").getAsLong() == id) return q;
        }
        throw new AssertionError("no question " + id);
    }

    @Test
    public void aTypesQuestionsAreShownAndRatedHelpfulOrNot() {
        CommonProblemDetailActivity detail = openType("支付退款");
        row(detail.binding.recyclerView, "支持哪些支付方式");
        // Question 7's count is read right after the toast. The second vote has no toast to wait
        // on, so its count is polled instead.
        click(inRow(detail.binding.recyclerView, "取消订单多久退款", R.id.useful));
        waitForToast("感谢您的反馈");
        assertEquals(1, question(7).get("_helpCount").getAsInt());
        click(inRow(detail.binding.recyclerView, "支持哪些支付方式", R.id.useless));
        waitFor("the second answer", () -> question(6).get("_unHelpCount").getAsInt() == 1);
    }

    @Test
    public void loadingMoreAddsTheSecondPage() {
        // Nineteen added rows and the type's existing rows fill more than one page. The first page
        // holds 20 and the second brings the total to 22, so the type already holds 3.
        for (int i = 0; i < 19; i++) {
            JsonObject q = new JsonObject();
            q.addProperty("_process", "1");
            q.addProperty("questionName", "账户问题" + i);
            q.addProperty("answerWord", "答" + i);
            TableStore.add(backend, "questions", q);
        }
        CommonProblemDetailActivity detail = openType("账户问题");
        waitFor("the first page", () -> detail.explainAdapter.getData().size() == 20);
        Question first = detail.explainAdapter.getItem(0);
        // Scrolling to the last row loads the next page. The same first item afterwards shows the
        // adapter appended rather than replaced its data. 22 distinct ids show that no row came
        // twice.
        detail.binding.recyclerView.scrollToPosition(detail.explainAdapter.getItemCount() - 1);
        waitFor("the second page", () -> detail.explainAdapter.getData().size() == 22);
        assertSame("the first page was kept, not loaded again", first, detail.explainAdapter.getItem(0));
        Set<Integer> ids = new HashSet<>();
        detail.explainAdapter.getData().forEach(q -> ids.add(q.getId()));
        assertEquals(22, ids.size());
    }
}

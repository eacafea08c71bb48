/*
 * Logs in, selects the fifth of the six home banners and opens the notice list from it. One test
 * checks that the seeded notices are listed and that tapping one shows its title and body on the
 * detail screen. The other adds ten more notices to the backend and checks that scrolling to the
 * end of the first page loads the rest.
 */
package com.quarevo.user;

import static com.quarevo.user.MyTabSupport.row;
import static com.quarevo.user.MyTabSupport.text;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.quarevo.backend.TableStore;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.SystemMessageActivity;
import com.quarevo.user.view.activity.SystemMessageDetailActivity;
import com.quarevo.user.view.adapter.SystemMessageAdapter;
import com.quarevo.user.view.fragment.HomeFragment;

import org.junit.Test;

import cn.bingoogolapple.bgabanner.BGABanner;

/** The platform notices, opened from the home banner "平台公告" (its route names the screen). */
public class SystemMessagesTest extends AppTestBase {
    private SystemMessageActivity open() {
        MainActivity main = login();
        BGABanner banner = MyTabSupport.fragment(main, HomeFragment.class).binding.homeBanner;
        // All six banners must be loaded before index 4 can be selected and its image clicked.
        waitFor("the banners", () -> banner.getItemCount() == 6);
        banner.setCurrentItem(4);
        click(banner.getItemImageView(4));
        return nextStarted(SystemMessageActivity.class);
    }

    @Test
    public void theNoticesAreListedAndOneOpens() {
        SystemMessageActivity messages = open();
        row(messages.binding.recyclerView, "春节期间服务安排");
        row(messages.binding.recyclerView, "新增包年套餐与团长拼团功能，欢迎体验。");
        click(row(messages.binding.recyclerView, "您的团长申请已通过"));
        SystemMessageDetailActivity notice = nextStarted(SystemMessageDetailActivity.class);
        assertEquals("您的团长申请已通过", text(notice.binding.title));
        assertEquals("恭喜您成为社区团长，快去选品开团吧！", text(notice.binding.content).trim());
    }

    @Test
    public void aFullPageLoadsTheNext() {
        for (int i = 0; i < 10; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("_userId", 0);
            n.addProperty("title", "通知" + i);
            n.addProperty("content", "<p>内容" + i + "</p>");
            // The day cycles through 1 to 9 (i % 9 + 1), so i = 9 gives day 1 again.
            n.addProperty("createDate", "2020-01-0" + (i % 9 + 1) + " 10:00:00");
            TableStore.add(backend, "notices", n);
        }
        SystemMessageActivity messages = open();
        SystemMessageAdapter list = (SystemMessageAdapter) messages.binding.recyclerView.getAdapter();
        // Three notices already exist, so with ten added there are thirteen: the first page holds
        // ten, and scrolling to its last row loads the remaining three.
        waitFor("the first page", () -> list.getData().size() == 10);
        messages.binding.recyclerView.scrollToPosition(list.getItemCount() - 1);
        waitFor("the second page", () -> list.getData().size() == 13);
    }
}

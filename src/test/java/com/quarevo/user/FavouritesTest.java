/*
 * Tests the favourites list opened from the My tab's grid. The backend starts with two services
 * followed, and followed() reads their ids back as JSON text from the first user row. Removing a
 * favourite needs confirming and then reloads the list, while cancelling changes nothing. Tapping
 * a favourite's content opens its service detail.
 */
package com.quarevo.user;

import static com.quarevo.user.MyTabSupport.inRow;
import static com.quarevo.user.MyTabSupport.row;
import static com.quarevo.user.MyTabSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quarevo.backend.TableStore;
import com.quarevo.user.view.activity.FollowServiceActivity;
import com.quarevo.user.view.activity.ServiceDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The collected services, from the My tab's grid. */
public class FavouritesTest extends AppTestBase {
    /**
     * Waits for both favourite rows before returning, so each test starts with the list loaded.
     */
    private FollowServiceActivity open() {
        FollowServiceActivity follows = MyTabSupport.option(login(), "我的收藏", FollowServiceActivity.class);
        row(follows.binding.recyclerView, "日常保洁3小时");
        row(follows.binding.recyclerView, "中式油烟机深度清洗");
        return follows;
    }

    /**
     * Reads the ids as raw JSON text, so the assertions compare exact strings such as [1,5].
     */
    private static String followed() {
        return TableStore.rows(backend, "users").get(0).get("_followServices").toString();
    }

    @Test
    public void removingAFavouriteDropsItFromTheList() {
        FollowServiceActivity follows = open();
        // Delete asks for confirmation first. Confirming drops the list to 1 row and removes id 1
        // from the stored ids.
        click(inRow(follows.binding.recyclerView, "日常保洁3小时", R.id.delete));
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("确定要取消关注该服务吗？"));
        click(latestDialog().findViewById(R.id.confirm));
        waitForToast("取消成功");
        waitFor("the list reloaded", () -> follows.binding.recyclerView.getAdapter().getItemCount() == 1);
        assertFalse(texts(follows.binding.recyclerView).contains("日常保洁3小时"));
        assertEquals("[5]", followed());
    }

    @Test
    public void cancellingTheQuestionKeepsTheFavouriteAndATapOpensIt() {
        FollowServiceActivity follows = open();
        click(inRow(follows.binding.recyclerView, "中式油烟机深度清洗", R.id.delete));
        click(latestDialog().findViewById(R.id.cancel));
        // Advancing 1000 ms gives any delayed reload time to run. The list still has 2 rows and
        // the stored ids are unchanged.
        advance(1000);
        assertEquals(2, follows.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("[1,5]", followed());
        click(inRow(follows.binding.recyclerView, "中式油烟机深度清洗", R.id.contentView));
        // The started intent is read from the application shadow. It targets the service detail
        // with the id passed as the string 5.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("extra_service_id"));
    }
}

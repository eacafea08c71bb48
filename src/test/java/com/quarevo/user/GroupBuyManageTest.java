/*
 * Covers the captain's group management screen opened from a mall banner: resizing a group,
 * renaming it through the share poster, disbanding and then deleting it, and listing a succeeded
 * group's orders. Row actions go through the row's 管理 sheet, which closes when an action is
 * picked. Edit and share both end on a poster dialog, which is dismissed by tapping its outer
 * view, and then the list reloads. Each result is checked in the list's rows and in the backend's
 * teams or team_orders store.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.backend.GroupBuyStore;
import com.quarevo.user.view.activity.GroupBuyManageActivity;
import com.quarevo.user.view.activity.GroupBuyOpenActivity;
import com.quarevo.user.view.activity.GroupBuyOrderActivity;
import com.quarevo.user.view.fragment.GroupBuyManageListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The captain's groups (mall banner route): edit, share and rename, disband, delete, a group's orders. */
@Config(qualifiers = "h2000dp")
public class GroupBuyManageTest extends GroupBuySupport {
    /**
     * A group row's title is the team size followed by the group name, so a resize changes the
     * prefix and a rename changes the rest.
     */
    private static final String OPEN_GROUP = "5人团阳光花园保洁团";

    /** The manage screen's current tab list, once loaded. */
    private static RecyclerView groups(GroupBuyManageActivity manage) {
        // page is the current tab, so this must run after any tab switch.
        GroupBuyManageListFragment tab = page(manage.binding.viewPager);
        waitFor("the groups", () -> tab.binding.recyclerView.getChildCount() > 0);
        return tab.binding.recyclerView;
    }

    private static GroupBuyManageActivity manage() {
        tapMallBanner(login(), "view.activity.GroupBuyManageActivity");
        return nextStarted(GroupBuyManageActivity.class);
    }

    /** Taps a group's 管理 and then an action of the sheet. */
    private static void manageAction(RecyclerView groups, String group, int action) {
        // Fails if the group's row is not laid out.
        click(row(groups, group).findViewById(R.id.manage));
        Dialog sheet = latestDialog();
        click(sheet.findViewById(action));
        assertFalse(sheet.isShowing());
    }

    private static Dialog poster() {
        // Waits until the latest dialog has a qrcode view and is showing, then returns it.
        waitFor("the share poster", () -> latestDialog() != null && latestDialog().findViewById(R.id.qrcode) != null
                && latestDialog().isShowing());
        return latestDialog();
    }

    @Test
    public void editedGroupCountIsSavedAndListed() {
        GroupBuyManageActivity manage = manage();
        RecyclerView groups = groups(manage);
        manageAction(groups, OPEN_GROUP, R.id.edit);
        GroupBuyOpenActivity open = nextStarted(GroupBuyOpenActivity.class);
        // The edit screen comes filled with the current size of 5, and its button reads 保存 instead
        // of the opening text.
        assertEquals("5", open.binding.groupNumber.getText().toString());
        assertEquals("保存", open.binding.startGroup.getText().toString());
        open.binding.groupNumber.setText("8");
        click(open.binding.startGroup);
        Dialog poster = poster();
        assertFalse("an edit's poster has no opening title", poster.findViewById(R.id.title).isShown());
        click(poster.findViewById(R.id.parentContentView));

        // Team 1 in the backend is the open group.
        assertEquals(8, GroupBuyStore.find(backend, "teams", 1).get("teamCount").getAsInt());
        waitFor("the list's refresh", () -> row(groups, "8人团阳光花园保洁团") != null);
        // A size of 8 with 6 still missing means two members have joined.
        assertNotNull(shownText(row(groups, "8人团阳光花园保洁团"), "还差6人成团"));
    }

    @Test
    public void posterTitleRenamesTheGroup() {
        RecyclerView groups = groups(manage());
        manageAction(groups, OPEN_GROUP, R.id.share);
        Dialog poster = poster();
        click(poster.findViewById(R.id.inputName));
        Dialog input = latestDialog();
        EditText content = input.findViewById(R.id.content);
        // The rename dialog starts from the current name without the size prefix.
        assertEquals("阳光花园保洁团", content.getText().toString());
        content.setText("");
        click(input.findViewById(R.id.confirm));
        // An empty title is refused with a toast.
        assertEquals("请输入自定义团购标题", ShadowToast.getTextOfLatestToast());
        // The spaces around the title are dropped, as the saved name checked at the end shows.
        content.setText(" 阳光花园二期团 ");
        click(input.findViewById(R.id.confirm));
        assertNotNull(shownText(poster.getWindow().getDecorView(), "阳光花园二期团"));
        click(poster.findViewById(R.id.parentContentView));

        waitFor("the renamed row", () -> row(groups, "5人团阳光花园二期团") != null);
        // The new name reaches team 1 in the backend.
        assertEquals("阳光花园二期团", GroupBuyStore.find(backend, "teams", 1).get("name").getAsString());
    }

    @Test
    public void groupWithOrdersIsDisbandedBeforeItCanBeDeleted() {
        RecyclerView groups = groups(manage());
        manageAction(groups, OPEN_GROUP, R.id.delete);
        // A group that already has joined orders cannot be deleted; this dialog only informs.
        assertNotNull(shownText(latestDialog().getWindow().getDecorView(), "此团已有参团订单，不可删除"));
        click(latestDialog().findViewById(R.id.confirm));

        manageAction(groups, OPEN_GROUP, R.id.disband);
        assertNotNull(shownText(latestDialog().getWindow().getDecorView(), "确定解散此团吗？"));
        click(latestDialog().findViewById(R.id.confirm));
        waitFor("the disband", () -> "解散成功".equals(ShadowToast.getTextOfLatestToast()));
        // The disbanded group is listed as failed, with a note that the captain disbanded it.
        waitFor("the failed group", () -> row(groups, "备注：团长解散") != null);
        // Disbanding sets status 3 on the group's row in team_orders.
        assertEquals(3, GroupBuyStore.find(backend, "team_orders", 1).get("status").getAsInt());

        click(row(groups, "备注：团长解散").findViewById(R.id.delete));
        click(latestDialog().findViewById(R.id.confirm));
        waitFor("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the row gone", () -> row(groups, OPEN_GROUP) == null);
        // Deleting marks the team with _deleted, and the row stays in the store.
        assertTrue(GroupBuyStore.find(backend, "teams", 1).has("_deleted"));
    }

    @Test
    public void succeededTabLeadsToTheGroupsOrders() {
        GroupBuyManageActivity manage = manage();
        click(shownText(manage.binding.magicIndicator, "拼团成功"));
        RecyclerView groups = groups(manage);
        // The succeeded tab holds one group, counted by its 拼团价 line.
        assertEquals(1, rows(groups, "拼团价"));
        click(row(groups, "3人团空调清洗邻里团").findViewById(R.id.orderList));

        GroupBuyOrderActivity orders = nextStarted(GroupBuyOrderActivity.class);
        // The group's three orders are counted by their quantity line.
        waitFor("the orders", () -> rows(orders.binding.orderRv, "数量：×1") == 3);
        assertEquals("3", orders.binding.orderNumber.getText().toString());
        // Order total 247.00, and the captain's income from them is 19.00.
        assertEquals("247.00", orders.binding.orderMoney.getText().toString());
        assertEquals("19.00", orders.binding.income.getText().toString());
        orders.binding.keyword.setText("李建国");
        orders.binding.keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword search narrows the list to one order.
        waitFor("the search", () -> rows(orders.binding.orderRv, "数量：×1") == 1);
        assertNotNull(row(orders.binding.orderRv, "李建国"));
        click(orders.binding.orderNumberDesc);
        // The help dialog explains that valid orders are all orders minus those the user
        // cancelled.
        assertNotNull(shownText(latestDialog().getWindow().getDecorView(), "有效订单=全部订单-用户已取消的订单"));
        click(latestDialog().findViewById(R.id.confirm));
    }
}

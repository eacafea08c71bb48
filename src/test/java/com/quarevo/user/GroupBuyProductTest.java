/*
 * Tests the captain's product library opened from a home banner, and the open-a-group screen it
 * leads to. The library's outer pager has a services tab and a 热销商品 goods tab. Each tab holds an
 * inner pager of types whose 全部 page lists the products, and allList goes through both pagers.
 * Opening a group checks the size against the product's minimum and maximum and shows the expected
 * income. On success it creates a team in the backend and shows a share poster, and then the
 * product's remaining openings go down.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarevo.backend.GroupBuyStore;
import com.quarevo.user.view.activity.GroupBuyOpenActivity;
import com.quarevo.user.view.activity.GroupBuyProductActivity;
import com.quarevo.user.view.fragment.GroupBuyProductFragment;
import com.quarevo.user.view.fragment.GroupBuyProductListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The captain's product library (home banner route) and opening a group for a product. */
@Config(qualifiers = "h2000dp")
public class GroupBuyProductTest extends GroupBuySupport {

    private static GroupBuyProductActivity library() {
        tapHomeBanner(login(), "view.activity.GroupBuyProductActivity");
        return nextStarted(GroupBuyProductActivity.class);
    }

    /** The "全部" list of the library's current tab, once loaded. */
    private static RecyclerView allList(GroupBuyProductActivity library) {
        // The inner pager gets its adapter only after the types load, so this wait must come
        // before reading its current page.
        GroupBuyProductFragment tab = page(library.binding.viewPager);
        waitFor("the tab's types", () -> tab.binding.viewPager.getAdapter() != null);
        GroupBuyProductListFragment all = page(tab.binding.viewPager);
        waitFor("the products", () -> all.binding.recyclerView.getChildCount() > 0);
        return all.binding.recyclerView;
    }

    private static GroupBuyOpenActivity startGroup(RecyclerView list, String product) {
        // Fails if the product's row is not laid out.
        click(row(list, product).findViewById(R.id.startGroup));
        GroupBuyOpenActivity open = nextStarted(GroupBuyOpenActivity.class);
        // The shown description marks the product's details as loaded.
        waitFor("the product's details", () -> open.binding.desc.isShown());
        return open;
    }

    @Test
    public void captainOpensAGroupAndGetsItsPoster() {
        GroupBuyProductActivity library = library();
        RecyclerView list = allList(library);
        View aircon = row(list, "挂机空调清洗 拼团");
        // groupBuyNumber shows the openings left, which is one here.
        assertEquals("1", ((TextView) aircon.findViewById(R.id.groupBuyNumber)).getText().toString());
        GroupBuyOpenActivity open = startGroup(list, "挂机空调清洗 拼团");
        assertEquals("拆洗滤网、蒸发器高温蒸汽杀菌，去除异味，制冷更快。", open.binding.desc.getText().toString());
        // Each member brings the captain between 5.00 and 9.00.
        assertEquals("¥5.00 ~ ¥9.00", open.binding.income.getText().toString());
        open.binding.groupNumber.setText("4");
        // The predicted income is the per-member range times the size: 5 × 4 = 20 and 9 × 4 = 36.
        assertEquals("20 ~ 36", open.binding.predictIncome.getText().toString());
        click(open.binding.startGroup);

        waitFor("the share poster", () -> latestDialog() != null && latestDialog().findViewById(R.id.qrcode) != null);
        Dialog poster = latestDialog();
        assertTrue(poster.findViewById(R.id.title).isShown());
        assertNotNull(shownText(poster.getWindow().getDecorView(), "挂机空调清洗 拼团"));
        assertNotNull(shownText(poster.getWindow().getDecorView(), "69"));
        // The QR code is drawn into a bitmap.
        assertNotNull(((BitmapDrawable) ((ImageView) poster.findViewById(R.id.qrcode)).getDrawable()).getBitmap());
        click(poster.findViewById(R.id.parentContentView));
        assertFalse(poster.isShowing());

        // The new group is team 4, and it is tied to product 2.
        JsonObject team = GroupBuyStore.find(backend, "teams", 4);
        assertEquals(4, team.get("teamCount").getAsInt());
        assertEquals(2, team.get("_productId").getAsInt());
        // The library follows: the one opening left is used up, so the button greys and opens nothing.
        waitFor("the product list's refresh", () -> "0".contentEquals(((TextView)
                row(list, "挂机空调清洗 拼团").findViewById(R.id.groupBuyNumber)).getText()));
        View used = row(list, "挂机空调清洗 拼团").findViewById(R.id.startGroup);
        // With no openings left the button gets the grey background, and tapping it starts no
        // screen.
        assertEquals(R.drawable.solid_bbbbbb_corner_3_shape, shadowOf(used.getBackground()).getCreatedFromResId());
        click(used);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void typeAndKeywordNarrowTheListAndGoodsHaveTheirOwnTab() {
        GroupBuyProductActivity library = library();
        RecyclerView services = allList(library);
        // Three service products, counted by their 团购价 line.
        assertEquals(3, rows(services, "团购价"));
        GroupBuyProductFragment tab = page(library.binding.viewPager);
        tab.binding.keyword.setText("空调");
        tab.binding.keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> rows(services, "团购价") == 1);
        assertNotNull(row(services, "挂机空调清洗 拼团"));
        // Clearing the keyword brings the whole list back without a search action.
        tab.binding.keyword.setText("");
        waitFor("the whole list again", () -> rows(services, "团购价") == 3);
        click(shownText(tab.binding.magicIndicator, "家电清洗"));
        GroupBuyProductListFragment appliances = page(tab.binding.viewPager);
        waitFor("the type's products", () -> rows(appliances.binding.recyclerView, "团购价") == 1);
        assertNotNull(row(appliances.binding.recyclerView, "挂机空调清洗 拼团"));

        // Switches the outer tab to goods, whose 全部 list has a single product.
        click(shownText(library, "热销商品"));
        RecyclerView goods = allList(library);
        assertEquals(1, rows(goods, "团购价"));
        GroupBuyOpenActivity open = startGroup(goods, "麦饭石不粘炒锅 拼团");
        assertTrue(open.binding.desc.getText().toString().contains("麦饭石不粘炒锅32cm"));
    }

    @Test
    public void groupCountMustBeInTheProductsRange() {
        RecyclerView list = allList(library());
        click(row(list, "床品除螨 拼团").findViewById(R.id.startGroup));
        // This product may not be opened, so the tap starts no screen.
        assertNull("无权限 opens nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        GroupBuyOpenActivity open = startGroup(list, "日常保洁3小时 拼团");
        click(open.binding.startGroup);
        // An empty size is treated like 0 and is refused with the same toast.
        assertEquals("请设置成团数", ShadowToast.getTextOfLatestToast());
        open.binding.groupNumber.setText("0");
        click(open.binding.startGroup);
        assertEquals("请设置成团数", ShadowToast.getTextOfLatestToast());
        open.binding.groupNumber.setText("11");
        click(open.binding.startGroup);
        // 11 is above this product's maximum size, and 1 below its minimum.
        assertEquals("成团数请不要高于最大成团数", ShadowToast.getTextOfLatestToast());
        open.binding.groupNumber.setText("1");
        click(open.binding.startGroup);
        assertEquals("成团数请不要低于最小成团数", ShadowToast.getTextOfLatestToast());
        // Gives any late request a second to land before checking that no team 4 was created.
        advance(1000);
        assertNull(GroupBuyStore.find(backend, "teams", 4));
    }
}

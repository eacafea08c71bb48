/*
 * Exercises the points mall tab. It covers the classify pages in a view pager, sub-classify
 * filtering, price sorting, paging at 20 goods, the hot page's banner and section links, keyword
 * search, and a good removed while its list is showing. Tests reach a classify page by tapping its
 * title in the indicator. They then check that the pager's current item matches the title's
 * position and wait on the page's ShopMallGoodListFragment until a known good shows. Backend data
 * is changed through MallStore, either before the app starts or between steps.
 */
package com.quarevo.user;

import static com.quarevo.user.MallTestSupport.before;
import static com.quarevo.user.MallTestSupport.fragment;
import static com.quarevo.user.MallTestSupport.root;
import static com.quarevo.user.MallTestSupport.row;
import static com.quarevo.user.MallTestSupport.shows;
import static com.quarevo.user.MallTestSupport.started;
import static com.quarevo.user.MallTestSupport.tap;
import static com.quarevo.user.MallTestSupport.waitShown;
import static com.quarevo.user.MallTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.quarevo.backend.MallStore;
import com.quarevo.user.view.activity.GoodDetailActivity;
import com.quarevo.user.view.activity.GoodSearchResultActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.SearchActivity;
import com.quarevo.user.view.fragment.ShopMallFragment;
import com.quarevo.user.view.fragment.ShopMallGoodListFragment;
import com.quarevo.user.view.fragment.ShopMallSupportFragment;

import org.junit.Test;

/** The points mall tab, its classify pages, mall search and a good's detail. */
public class MallTest extends AppTestBase {

    /** The mall tab of a freshly started app. */
    private static ShopMallFragment openMall() {
        MainActivity main = startApp();
        MallTestSupport.tab(main, R.id.mall);
        // MallTestSupport.fragment searches nested fragments too and waits for one whose view
        // exists.
        return fragment(main, ShopMallFragment.class);
    }

    /** Taps a classify tab and returns its page once its goods show. */
    private static ShopMallGoodListFragment page(ShopMallFragment mall, String classify, String aGood) {
        // Waits first because the indicator's titles appear only after they load.
        waitShown(mall.binding.magicIndicator, classify);
        tap(mall.binding.magicIndicator, classify);
        return current(mall, classify, aGood);
    }

    /** The classify's page, once it is the current page and its goods show. */
    private static ShopMallGoodListFragment current(ShopMallFragment mall, String classify, String aGood) {
        // The title's index in the indicator's text list must equal the pager's current item, for
        // example the third title and item 2; this relies on the indicator showing only its
        // titles, in order.
        assertEquals(texts(mall.binding.magicIndicator).indexOf(classify), mall.binding.viewPager.getCurrentItem());
        ShopMallGoodListFragment page = null;
        // The loop keeps the last match, not the first; if none matches, page stays null and the
        // waitShown below throws.
        for (androidx.fragment.app.Fragment f : mall.getChildFragmentManager().getFragments()) {
            if (f instanceof ShopMallGoodListFragment && classify.equals(((ShopMallGoodListFragment) f).getHomeMenu().getName())) {
                page = (ShopMallGoodListFragment) f;
            }
        }
        waitShown(page.binding.integralGoodRv, aGood);
        return page;
    }

    @Test
    public void aClassifysSubClassifyListsItsGoodsAndOneOpensItsDetail() {
        ShopMallFragment mall = openMall();
        ShopMallGoodListFragment kitchen = page(mall, "厨房好物", "麦饭石不粘炒锅32cm");
        // Tapping a sub-classify narrows the list: the tableware set appears and the wok goes.
        tap(kitchen.binding.secondClassifyBanner, "餐具");
        waitShown(kitchen.binding.integralGoodRv, "陶瓷餐具16件套");
        assertFalse(shows(kitchen.binding.integralGoodRv, "麦饭石不粘炒锅32cm"));

        tap(kitchen.binding.integralGoodRv, "陶瓷餐具16件套");
        GoodDetailActivity detail = started(GoodDetailActivity.class);
        waitShown(root(detail), "陶瓷餐具16件套");
        // The detail must show each of these exact strings for price, brand, sold count and
        // postage.
        assertTrue(texts(root(detail)).containsAll(java.util.List.of("¥89", "品牌：轻沃优选", "已售：350", "邮费：8.00")));
    }

    @Test
    public void priceSortFlipsBetweenCheapestAndDearestFirst() {
        ShopMallGoodListFragment home = page(openMall(), "家居日用", "真空压缩袋8件套");
        View goods = home.binding.integralGoodRv;
        click(home.binding.priceView);
        // before compares first positions in the list's text order; the first click sorts cheapest
        // first and the second reverses it.
        waitFor("cheapest first", () -> before(goods, "真空压缩袋8件套", "可折叠收纳箱三件套"));
        click(home.binding.priceView);
        waitFor("dearest first", () -> before(goods, "可折叠收纳箱三件套", "真空压缩袋8件套"));
    }

    @Test
    public void goodsComeTwentyAPageAndTheNextPageLoadsAtTheEnd() {
        // Adds 24 copies of good 1, numbered so that the last one shows as "#24".
        MallStore.copyGood(backend, 1, 24);
        ShopMallGoodListFragment clean = page(openMall(), "个护清洁", "超细纤维抹布10条装");
        // The first page holds 20; after scrolling to its last row the list grows to 26, a second
        // page of 6.
        assertEquals(20, clean.goodAdapter.getData().size());
        // Scrolling to the last row is what asks for the next page.
        clean.binding.integralGoodRv.scrollToPosition(clean.goodAdapter.getItemCount() - 1);
        waitFor("the second page", () -> clean.goodAdapter.getData().size() == 26);
        clean.binding.integralGoodRv.scrollToPosition(clean.goodAdapter.getItemCount() - 1);
        waitShown(clean.binding.integralGoodRv, "超细纤维抹布10条装 #24");
    }

    @Test
    public void theHotPagesBannerOpensItsRouteAndASectionsFindAllItsClassifyPage() {
        ShopMallFragment mall = openMall();
        ShopMallSupportFragment hot = fragment(mall.requireActivity(), ShopMallSupportFragment.class);
        cn.bingoogolapple.bgabanner.BGABanner banner = hot.headerViewBinding.integralMallBanner;
        // Waits for three banner items and at least one section before clicking.
        waitFor("the banners and sections", () -> banner.isShown() && banner.getItemCount() == 3
                && !hot.supportAdapter.getData().isEmpty());
        click(banner.getItemView(0));
        // getNextStartedActivity consumes the intent, so later started() calls do not see the
        // banner's route.
        android.content.Intent route = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The route is checked by class name as a string.
        assertEquals("com.quarevo.user.view.activity.GroupBuyManageActivity", route.getComponent().getClassName());

        // the last section, whose page the pager has not made yet
        hot.binding.recyclerView.scrollToPosition(hot.supportAdapter.getItemCount() - 1);
        waitShown(hot.binding.recyclerView, "个护清洁");
        click(row(hot.binding.recyclerView, "个护清洁").findViewById(R.id.findAll));
        // current proves the pager switched to that classify and that its page was made and
        // filled.
        current(mall, "个护清洁", "超细纤维抹布10条装");
    }

    @Test
    public void mallSearchFindsGoodsByKeywordAndSaysSoWhenNoneMatch() {
        ShopMallFragment mall = openMall();
        click(mall.binding.searchView);
        SearchActivity search = started(SearchActivity.class);
        assertEquals("搜索商品", search.binding.searchKeywordEt.getHint().toString());
        search.binding.searchKeywordEt.setText("收纳");
        // IME_ACTION_SEARCH stands for the keyboard's search key.
        search.binding.searchKeywordEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GoodSearchResultActivity result = started(GoodSearchResultActivity.class);
        waitShown(result.binding.integralGoodRv, "可折叠收纳箱三件套");
        assertFalse(shows(result.binding.integralGoodRv, "全棉四件套1.8m"));

        // Searching again from the result screen opens a fresh SearchActivity.
        click(result.binding.searchView);
        SearchActivity again = started(SearchActivity.class);
        again.binding.searchKeywordEt.setText("拖鞋");
        again.binding.searchKeywordEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GoodSearchResultActivity none = started(GoodSearchResultActivity.class);
        // A keyword with no match shows the empty text.
        waitShown(root(none), "暂无数据！");
    }

    @Test
    public void aGoodTakenDownMeanwhileClosesItsDetail() {
        ShopMallGoodListFragment home = page(openMall(), "家居日用", "可折叠收纳箱三件套");
        // The good is removed after its row shows, so the tap opens a detail the backend can no
        // longer answer.
        MallStore.removeGood(backend, 2);
        tap(home.binding.integralGoodRv, "可折叠收纳箱三件套");
        GoodDetailActivity detail = started(GoodDetailActivity.class);
        waitToast("获取详情失败");
        // On the failure toast the detail screen finishes itself.
        assertTrue(detail.isFinishing());
    }
}

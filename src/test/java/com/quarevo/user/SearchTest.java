/*
 * Drives search from the home tab: the six hot words, the history of typed keywords kept in
 * LitePal across restarts, the results list with its price and sales sorts, an empty result, and
 * paging. openSearch starts the app each time and waits for the hot words. searchFor types a
 * keyword, fires the keyboard's search action, and waits until the results screen has loaded or
 * shows its empty view. names() reduces the results to service names for comparison, and setUp
 * clears the stored history before every test.
 */
package com.quarevo.user;

import static com.quarevo.user.BrowsingSupport.fragment;
import static com.quarevo.user.BrowsingSupport.row;
import static com.quarevo.user.BrowsingSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.quarevo.backend.BrowsingStore;
import com.quarevo.user.bean.HistorySearch;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.view.activity.SearchActivity;
import com.quarevo.user.view.activity.SearchResultActivity;
import com.quarevo.user.view.activity.ServiceDetailActivity;
import com.quarevo.user.view.activity.YearMealDetailActivity;
import com.quarevo.user.view.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Hot words, the search history, and the sorted, paged results. */
public class SearchTest extends AppTestBase {
    /**
     * Hot words in the order shown; the tag layout must show exactly these.
     */
    private static final List<String> HOT = Arrays.asList("日常保洁", "空调清洗", "油烟机清洗", "开荒保洁", "除螨", "搬家");

    @Before
    public void setUp() {
        BrowsingSupport.freshProcess();
        // As on a fresh install: LitePal keeps its database open across the tests of a run.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // History rows are deleted directly, so one test's keywords never show up in the next.
        LitePal.deleteAll(HistorySearch.class);
    }

    @Test
    public void aSearchFromHomeShowsTheResultsAndOneOpensItsService() {
        SearchActivity search = openSearch();
        assertEquals(HOT, texts(search.binding.hotSearchTfl));
        SearchResultActivity results = searchFor(search, "保洁");
        assertEquals("保洁", results.binding.searchKeywordEt.getText().toString());
        assertEquals(Arrays.asList("日常保洁3小时", "家庭保洁包年套餐", "新房开荒保洁", "保洁套餐（4次）"), names(results));
        // The row's contentView child is clicked to open the service.
        click(row(results.binding.searchResultRv, 0).findViewById(R.id.contentView));
        ServiceDetailActivity detail = nextStarted(ServiceDetailActivity.class);
        waitFor("the service", () -> "日常保洁3小时".contentEquals(detail.binding.serviceName.getText()));
    }

    @Test
    public void typedKeywordsAreKeptAcrossRestartsUntilCleared() {
        SearchActivity search = openSearch();
        // With no history yet, the history tags are hidden.
        assertEquals(View.GONE, search.binding.searchHistoryTfl.getVisibility());
        searchFor(search, "空调");
        searchFor(openSearch(), "搬家");

        // openSearch starts the app again, so this history is read back from the database.
        SearchActivity again = openSearch(); // a new start of the app
        assertEquals(View.VISIBLE, again.binding.searchHistoryTfl.getVisibility());
        // Keywords are listed in the order they were searched.
        assertEquals(Arrays.asList("空调", "搬家"), texts(again.binding.searchHistoryTfl));
        // Clearing hides both the tags and the clear bar and deletes the stored rows, as the next
        // start shows.
        click(again.binding.clearHistory);
        assertEquals(View.GONE, again.binding.searchHistoryTfl.getVisibility());
        assertEquals(View.GONE, again.binding.clearView.getVisibility());

        SearchActivity cleared = openSearch();
        assertEquals(View.GONE, cleared.binding.searchHistoryTfl.getVisibility());
        assertTrue(texts(cleared.binding.searchHistoryTfl).isEmpty());
    }

    @Test
    public void resultsSortByPriceAndSalesAndAnEmptySearchSaysSo() {
        SearchResultActivity results = searchFor(openSearch(), "清洗");
        // The order for 清洗 before any sort is picked.
        assertEquals(Arrays.asList("家电清洗包年套餐", "挂机空调清洗", "中式油烟机深度清洗", "滚筒洗衣机清洗"), names(results));
        click(results.binding.priceView);
        // The first tap on price sorts cheapest first, and the second reverses it.
        waitFor("cheapest first", () -> names(results).equals(Arrays.asList("挂机空调清洗", "家电清洗包年套餐", "滚筒洗衣机清洗", "中式油烟机深度清洗")));
        click(results.binding.priceView);
        waitFor("dearest first", () -> names(results).get(0).equals("中式油烟机深度清洗"));
        click(results.binding.saleText);
        // Sorting by sales gives a third order, apart from the price direction.
        waitFor("best sellers first", () -> names(results).equals(Arrays.asList("挂机空调清洗", "中式油烟机深度清洗", "滚筒洗衣机清洗", "家电清洗包年套餐")));

        SearchResultActivity none = searchFor(openSearch(), "钢琴调音");
        // An unknown keyword shows the empty text instead of rows.
        assertTrue(texts(none.binding.searchResultRv).contains("没有找到相关记录，换个条件试一下吧~"));
    }

    @Test
    public void aHotWordSearchesWithoutHistoryAndAYearMealOpensItsOwnDetail() {
        SearchActivity search = openSearch();
        // A tapped hot word searches directly and is not added to the history, as the next
        // openSearch shows.
        click(search.binding.hotSearchTfl.getChildAt(HOT.indexOf("开荒保洁")));
        SearchResultActivity results = nextStarted(SearchResultActivity.class);
        waitFor("the results", () -> names(results).equals(Arrays.asList("新房开荒保洁")));
        assertEquals(View.GONE, openSearch().binding.searchHistoryTfl.getVisibility());

        SearchResultActivity meals = searchFor(openSearch(), "包年");
        assertEquals("家庭保洁包年套餐", names(meals).get(0));
        click(row(meals.binding.searchResultRv, 0).findViewById(R.id.contentView));
        // A year-meal result opens YearMealDetailActivity with its own id extra, 101, instead of
        // the service detail.
        Intent yearMeal = started();
        assertEquals(YearMealDetailActivity.class.getName(), yearMeal.getComponent().getClassName());
        assertEquals("101", yearMeal.getStringExtra("extra_year_meal_id"));
    }

    @Test
    public void aFullPageOfResultsLetsTheListLoadTheNextOne() {
        // 20 copies of service 4 plus the 4 original matches make 24 results for 清洗: a full page
        // of 20 and 4 on page two.
        BrowsingStore.copyService(backend, 4, 20, "空调清洗加急");
        SearchResultActivity results = searchFor(openSearch(), "清洗");
        assertEquals(20, names(results).size());
        // Binding row 20, the load-more row after the 20 items, starts the request for the next
        // page.
        row(results.binding.searchResultRv, 20); // the load-more row at the end
        waitFor("the second page", () -> names(results).size() == 24);
        assertEquals(24, new HashSet<>(names(results)).size()); // page 2 appended, none repeated
    }

    /** Starts the app and taps the home tab's search box. */
    private static SearchActivity openSearch() {
        HomeFragment home = fragment(startApp(), HomeFragment.class);
        click(home.binding.searchView);
        SearchActivity search = nextStarted(SearchActivity.class);
        // The activity's hot-word list reaching six means the hot-words request has answered.
        waitFor("the hot words", () -> search.mHotSearchList.size() == HOT.size());
        return search;
    }

    /** Types a keyword and presses the keyboard's search key. */
    private static SearchResultActivity searchFor(SearchActivity search, String keyword) {
        search.binding.searchKeywordEt.setText(keyword);
        // Firing the search action runs the same handler as the keyboard key; the search screen
        // then finishes and starts the results.
        search.binding.searchKeywordEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        SearchResultActivity results = nextStarted(SearchResultActivity.class);
        // Loading counts as done when the adapter is attached, load-more is no longer loading, and
        // there are rows or an empty view; checking the data alone would miss an empty result.
        waitFor("the results", () -> results.searchResultAdapter.getRecyclerViewOrNull() != null
                && results.searchResultAdapter.getLoadMoreModule().getLoadMoreStatus() != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading
                && (!results.searchResultAdapter.getData().isEmpty() || results.searchResultAdapter.hasEmptyView()));
        return results;
    }

    private static List<String> names(SearchResultActivity results) {
        // Collects the names of the adapter's current items in display order.
        List<String> out = new ArrayList<>();
        for (MServiceDetail s : results.searchResultAdapter.getData()) {
            out.add(s.getServiceName());
        }
        return out;
    }
}

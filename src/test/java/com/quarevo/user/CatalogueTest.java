/*
 * Tests the service catalogue against the test backend. They cover the Classify tab's type tree
 * and the vertical, horizontal and combined service lists, which open from the home fragment's
 * three classify menus. setUp resets process state with BrowsingSupport.freshProcess before
 * startApp, so every test begins from a fresh main screen stored in main. Lists fill from
 * asynchronous requests, so the checks wait on adapter sizes or texts. row and tapRow bind and tap
 * a RecyclerView row, and texts collects all the text in a view tree.
 */
package com.quarevo.user;

import static com.quarevo.user.BrowsingSupport.fragment;
import static com.quarevo.user.BrowsingSupport.row;
import static com.quarevo.user.BrowsingSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.backend.BrowsingStore;
import com.quarevo.user.bean.MServiceDetail;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.ServiceDetailActivity;
import com.quarevo.user.view.activity.ServiceListCombineActivity;
import com.quarevo.user.view.activity.ServiceListHorizontalActivity;
import com.quarevo.user.view.activity.ServiceListVerticalActivity;
import com.quarevo.user.view.fragment.ClassifyFragment;
import com.quarevo.user.view.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Classify tab and the vertical, horizontal and combined service lists. */
public class CatalogueTest extends AppTestBase {
    /**
     * The main activity the current test started from, replaced in every setUp.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // This must run before startApp so the app does not start with state left over from an
        // earlier test.
        BrowsingSupport.freshProcess();
        main = startApp();
    }

    @Test
    public void aClassifyChildOpensItsServicesAndAServiceOpensItsDetail() {
        click(main.findViewById(R.id.classify));
        ClassifyFragment classify = fragment(main, ClassifyFragment.class);
        // The child adapter must hold ten groups before any row is read. Row 0 belongs to the hot
        // group and row 1 to the first top-level type.
        waitFor("the type tree", () -> classify.classifyAdapter.getData().size() == 10);
        // The hot group comes first, ahead of the nine top-level types.
        assertEquals("热门", classify.parentClassifyAdapter.getData().get(0).getName());
        assertEquals(Arrays.asList("钟点工", "空调清洗", "油烟机清洗", "开荒保洁", "居民搬家"), texts(row(classify.binding.classifyRv, 0)));
        assertEquals(Arrays.asList("日常保洁", "日常保洁", "钟点工", "擦玻璃"), texts(row(classify.binding.classifyRv, 1)));

        // Tapping the first child of row 1 opens the vertical list for that child type. The list
        // then shows its title, marks the type with id 101 as checked in its side list, and shows
        // the type's two services in backend order.
        tapRow(row(classify.binding.classifyRv, 1).findViewById(R.id.children_classify_recycler_view), 0);
        ServiceListVerticalActivity list = nextStarted(ServiceListVerticalActivity.class);
        waitFor("the type's services", () -> list.mServiceAdapter.getData().size() == 2);
        assertEquals("日常保洁", list.binding.title.getText().toString());
        assertEquals(101, list.classifyAdapter.getData().get(list.classifyAdapter.getCheckedIndex()).getId());
        assertEquals(Arrays.asList("日常保洁3小时", "保洁套餐（4次）"), names(list.mServiceAdapter.getData()));
        // The detail loads asynchronously, so the test waits until the service name matches the
        // tapped row.
        tapRow(list.binding.searchResultRv, 0);
        ServiceDetailActivity detail = nextStarted(ServiceDetailActivity.class);
        waitFor("the service", () -> "日常保洁3小时".contentEquals(detail.binding.serviceName.getText()));
    }

    @Test
    public void theVerticalListSortsAndFilters() {
        ServiceListVerticalActivity list = openFromHome(fragment(main, HomeFragment.class).binding.classify1, ServiceListVerticalActivity.class);
        waitFor("the services", () -> list.mServiceAdapter.getData().size() == 2);
        // Each tap on the price header flips the order. The first tap sorts cheapest first and the
        // second sorts dearest first, with the same two services trading places.
        click(list.binding.priceView);
        waitFor("cheapest first", () -> names(list.mServiceAdapter.getData()).equals(Arrays.asList("保洁套餐（4次）", "日常保洁3小时")));
        click(list.binding.priceView);
        waitFor("dearest first", () -> names(list.mServiceAdapter.getData()).equals(Arrays.asList("日常保洁3小时", "保洁套餐（4次）")));

        click(list.binding.filterView);
        // Row 0 of the filter panel shows the condition title followed by its tags. Confirming
        // with no tag picked is refused with a toast.
        assertEquals(Arrays.asList("服务时长", "2小时", "3小时", "4小时"), texts(row(list.binding.filterRv, 0)));
        click(list.binding.confirm);
        assertEquals("请选择筛选项", ShadowToast.getTextOfLatestToast());
        ViewGroup tags = row(list.binding.filterRv, 0).findViewById(R.id.conditionsTfl);
        // Picking the first tag and confirming shows its name in filterName and reloads the list.
        // No service matches, so the list shows the empty-state row. Reset then clears the name
        // and brings both services back.
        click(tags.getChildAt(0));
        click(list.binding.confirm);
        assertEquals("2小时", list.binding.filterName.getText().toString());
        waitFor("no service of two hours", () -> list.mServiceAdapter.getData().isEmpty());
        assertTrue(texts(list.binding.searchResultRv).contains("暂无数据！"));
        click(list.binding.filterView);
        click(list.binding.reset);
        waitFor("the services again", () -> list.mServiceAdapter.getData().size() == 2);
        assertEquals("", list.binding.filterName.getText().toString());
    }

    @Test
    public void theHorizontalListFiltersByConditionAndSwitchesTypeInTheGrid() {
        ServiceListHorizontalActivity list = openFromHome(fragment(main, HomeFragment.class).binding.classify2, ServiceListHorizontalActivity.class);
        waitFor("the services", () -> list.mServiceAdapter.getData().size() == 1);
        assertEquals("家电清洗", list.binding.title.getText().toString());
        // The condition list starts with an all entry followed by the type's own conditions.
        // Tapping entry 2 in parentClassifyRv picks one condition that has no service.
        assertEquals(Arrays.asList("全部", "挂机", "柜机", "中央空调"), list.conditionAdapter.getData());
        assertEquals("挂机空调清洗", list.mServiceAdapter.getData().get(0).getServiceName());
        tapRow(list.binding.parentClassifyRv, 2);
        waitFor("no cabinet air conditioner service", () -> list.mServiceAdapter.getData().isEmpty());

        // Picking grid item 1 switches type. The side list checks index 1, the conditions are
        // replaced by the new type's, and the checked condition goes back to 0, the all entry.
        click(list.binding.allClassifyView);
        tapRow(list.binding.classifyGridRv, 1);
        waitFor("the range hoods", () -> !list.mServiceAdapter.getData().isEmpty()
                && "中式油烟机深度清洗".equals(list.mServiceAdapter.getData().get(0).getServiceName()));
        assertEquals(1, list.classifyAdapter.getCheckedIndex());
        assertEquals(Arrays.asList("全部", "中式", "欧式", "侧吸式"), list.conditionAdapter.getData());
        assertEquals(0, list.conditionAdapter.getCheckedIndex());
    }

    @Test
    public void theCombinedListGroupsServicesByTypeAndCheck() {
        ServiceListCombineActivity list = openFromHome(fragment(main, HomeFragment.class).binding.classify3, ServiceListCombineActivity.class);
        waitFor("the groups", () -> list.combineListAdapter.getData().size() == 2);
        assertEquals("深度清洁", list.binding.title.getText().toString());
        assertEquals(Arrays.asList("开荒保洁", "厨房深度清洁"), texts(list.binding.parentClassifyRv));
        // Row 0 shows a group title and its service. Row 1 nests a check list whose rows nest
        // their own service lists, so opening a service goes two RecyclerViews deep.
        assertEquals(Arrays.asList("90-120㎡", "新房开荒保洁"), texts(row(list.binding.searchResultRv, 0)));
        RecyclerView checks = row(list.binding.searchResultRv, 1).findViewById(R.id.serviceCombineRv);
        tapRow(row(checks, 0).findViewById(R.id.serviceRv), 0);
        ServiceDetailActivity detail = nextStarted(ServiceDetailActivity.class);
        waitFor("the service", () -> "厨房深度清洁".contentEquals(detail.binding.serviceName.getText()));
    }

    @Test
    public void aFullPageLetsTheListLoadTheNextOne() {
        // This adds services to the backend so the second type fills a page of 20. Binding the
        // load-more row at index 20 requests the next page, which brings the 21st service and
        // moves page to 2.
        BrowsingStore.copyService(backend, 2, 20, "钟点工加时");
        ServiceListVerticalActivity list = openFromHome(fragment(main, HomeFragment.class).binding.classify1, ServiceListVerticalActivity.class);
        waitFor("the first type's services", () -> list.mServiceAdapter.getData().size() == 2);
        tapRow(list.binding.classifyRv, 1);
        waitFor("a first page of 20", () -> list.mServiceAdapter.getData().size() == 20);
        row(list.binding.searchResultRv, 20); // the load-more row at the end
        waitFor("the second page", () -> list.mServiceAdapter.getData().size() == 21);
        assertEquals(2, list.page);
    }

    /**
     * The home menus depend on loaded data, so this waits until the menu is shown before clicking
     * it. It then returns the activity of the given type that the click started.
     */
    private static <T extends android.app.Activity> T openFromHome(View menu, Class<T> type) {
        waitFor("the home menus", menu::isShown);
        click(menu);
        return nextStarted(type);
    }

    /**
     * Service names in adapter order, so whole lists can be compared with a single assertEquals.
     */
    private static List<String> names(List<MServiceDetail> services) {
        List<String> out = new ArrayList<>();
        for (MServiceDetail s : services) {
            out.add(s.getServiceName());
        }
        return out;
    }
}

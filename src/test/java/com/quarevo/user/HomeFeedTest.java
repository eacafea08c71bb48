/*
 * Checks the home tab of a freshly started app: its banner, the four fixed menus and the paged
 * extra menus, the seckill strip, the year-meal poster and the two service-list fragments below
 * them, and where each of these navigates. Before each test, openHome finds the home fragment and
 * its two child list fragments and waits until every section has its data, so tests can read
 * adapters and views directly. Navigation is checked from the started intent's component and
 * extras. The refresh test drives a pull gesture by hand with synthetic touch events.
 */
package com.quarevo.user;

import static com.quarevo.user.BrowsingSupport.fragment;
import static com.quarevo.user.BrowsingSupport.row;
import static com.quarevo.user.BrowsingSupport.started;
import static com.quarevo.user.BrowsingSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.backend.BrowsingStore;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.SeckillServiceDetailActivity;
import com.quarevo.user.view.activity.ServiceDetailActivity;
import com.quarevo.user.view.activity.ServiceListCombineActivity;
import com.quarevo.user.view.activity.ServiceListHorizontalActivity;
import com.quarevo.user.view.activity.ServiceListParentActivity;
import com.quarevo.user.view.activity.ServiceListVerticalActivity;
import com.quarevo.user.view.activity.WebViewActivity;
import com.quarevo.user.view.activity.YearMealActivity;
import com.quarevo.user.view.fragment.DiscountServiceFragment;
import com.quarevo.user.view.fragment.HomeFragment;
import com.quarevo.user.view.fragment.SupportServiceFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The home tab's banners, menus, seckill strip, poster and the two service lists. */
public class HomeFeedTest extends AppTestBase {
    /**
     * Set in openHome before every test. The two list fragments are children of home and are found
     * through it.
     */
    private MainActivity main;
    private HomeFragment home;
    private SupportServiceFragment support;
    private DiscountServiceFragment discount;

    @Before
    public void openHome() {
        BrowsingSupport.freshProcess();
        main = startApp();
        home = fragment(main, HomeFragment.class);
        support = fragment(home, SupportServiceFragment.class);
        discount = fragment(home, DiscountServiceFragment.class);
        // The wait covers every section the tests read, including the second menu's name and the
        // poster's visibility, because each can arrive separately. The extra 500 ms lets work
        // still queued after the last answer run.
        waitFor("the home feed", () -> home.binding.homeBanner.getItemCount() > 0
                && !home.seckillServiceAdapter.getData().isEmpty() && !support.mServiceAdapter.getData().isEmpty()
                && !discount.mServiceAdapter.getData().isEmpty() && "家电清洗".contentEquals(home.binding.classify2Name.getText())
                && home.binding.activityMeal.getVisibility() == View.VISIBLE);
        advance(500);
    }

    @Test
    public void theHomeFeedShowsItsSectionsAndAServiceOpensItsDetail() {
        assertEquals(6, home.binding.homeBanner.getItemCount());
        assertEquals(Arrays.asList("日常保洁", "家电清洗", "深度清洁", "维修安装"), Arrays.asList(
                home.binding.classify1Name.getText().toString(), home.binding.classify2Name.getText().toString(),
                home.binding.classify3Name.getText().toString(), home.binding.classify4Name.getText().toString()));
        // The menus after the first four: one page of five.
        assertEquals(1, home.binding.menuBanner.getViews().size());
        assertEquals(Arrays.asList("搬家服务", "母婴护理", "除螨杀菌", "管道疏通", "洗衣洗鞋"), texts(home.binding.menuBanner.getViews().get(0)));
        assertEquals(View.VISIBLE, home.binding.seckillView.getVisibility());
        assertEquals(View.VISIBLE, home.binding.activityMeal.getVisibility());
        // The support list (type 1) and the discount list (type 2), one page each.
        assertEquals(8, support.mServiceAdapter.getData().size());
        assertEquals("日常保洁3小时", texts(row(support.binding.recyclerView, 0)).get(0));
        assertEquals(6, discount.mServiceAdapter.getData().size());
        // A discount row's texts come in layout order: name, currency mark, price, unit, member
        // label and member price.
        assertEquals(Arrays.asList("全屋擦玻璃", "¥", "199", "/套", "会员价 ", "189元"), texts(row(discount.binding.recyclerView, 0)));

        // Each navigation tab selects its own pager page: navigation2 selects page 1, and
        // navigation1 returns to page 0.
        click(home.binding.navigation2);
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        click(home.binding.navigation1);
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        tapRow(support.binding.recyclerView, 0);
        ServiceDetailActivity detail = nextStarted(ServiceDetailActivity.class);
        waitFor("the service", () -> "日常保洁3小时".contentEquals(detail.binding.serviceName.getText()));
    }

    @Test
    public void aBannerRouteOpensItsTypesListThroughTheParentScreen() {
        // The first banner names service type 1, so it opens the parent list screen with the id as
        // a string extra. That screen is built here from the captured intent. It finishes itself
        // and starts the vertical list, whose title and rows come from type 1.
        home.binding.homeBanner.getItemImageView(0).performClick();
        Intent route = started();
        assertEquals(ServiceListParentActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("1", route.getStringExtra("extra_classify_id"));
        ServiceListParentActivity parent = Robolectric.buildActivity(ServiceListParentActivity.class, route).setup().get();
        waitFor("the redirect", parent::isFinishing);
        ServiceListVerticalActivity list = nextStarted(ServiceListVerticalActivity.class);
        waitFor("the type's services", () -> texts(list.binding.searchResultRv).contains("日常保洁3小时"));
        assertEquals("日常保洁", list.binding.title.getText().toString());
    }

    @Test
    public void aBannerWithOnlyALinkOpensItInTheWebView() {
        // The sixth banner has only a link. The test pages to it and gives the banner 100 ms
        // before clicking its image.
        home.binding.homeBanner.setCurrentItem(5);
        advance(100);
        home.binding.homeBanner.getItemImageView(5).performClick();
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.quarevo.example/activity/spring.html", web.getStringExtra("extra_url"));
    }

    @Test
    public void menusSeckillAndPosterOpenTheirScreens() {
        // The second fixed menu opens the horizontal list and the third opens the combined list,
        // each with its menu id as an int parent id. The first extra menu, id 5, opens the
        // vertical list.
        click(home.binding.classify2);
        Intent horizontal = started();
        assertEquals(ServiceListHorizontalActivity.class.getName(), horizontal.getComponent().getClassName());
        assertEquals(2, horizontal.getIntExtra("extra_parent_id", 0));
        click(home.binding.classify3);
        Intent combine = started();
        assertEquals(ServiceListCombineActivity.class.getName(), combine.getComponent().getClassName());
        assertEquals(3, combine.getIntExtra("extra_parent_id", 0));
        RecyclerView pageMenus = home.binding.menuBanner.getViews().get(0).findViewById(R.id.homeMenuRv);
        tapRow(pageMenus, 0);
        Intent vertical = started();
        assertEquals(ServiceListVerticalActivity.class.getName(), vertical.getComponent().getClassName());
        assertEquals(5, vertical.getIntExtra("extra_parent_id", 0));

        tapRow(home.binding.seckillServiceRv, 0);
        Intent seckill = started();
        assertEquals(SeckillServiceDetailActivity.class.getName(), seckill.getComponent().getClassName());
        // The seckill detail gets the service id as a string extra, unlike the menus' int parent
        // ids.
        assertEquals(String.valueOf(home.seckillServiceAdapter.getData().get(0).getId()), seckill.getStringExtra("extra_seckill_service_id"));
        click(home.binding.activityMeal);
        assertEquals(YearMealActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void pullingDownReloadsBothServiceLists() {
        // Services 1 and 3 are renamed in the backend first, so only a real reload can put the new
        // names at the top of each list.
        BrowsingStore.renameService(backend, 1, "日常保洁3小时（新）");
        BrowsingStore.renameService(backend, 3, "全屋擦玻璃（新）");
        View pull = home.binding.refreshLayout;
        // A down at y 20, then moves in 60 px steps up to 600, drag far enough that the layout is
        // refreshing on release. Each event advances the clock 16 ms.
        touch(pull, MotionEvent.ACTION_DOWN, 20);
        for (int y = 60; y <= 600; y += 60) {
            touch(pull, MotionEvent.ACTION_MOVE, y);
        }
        touch(pull, MotionEvent.ACTION_UP, 600);
        assertTrue(home.binding.refreshLayout.isRefreshing());
        // The pull ends in the spinner's move into place, whose end starts the refresh. Robolectric
        // runs the move but does not tell the view it ended, so that is done here as Android does.
        advance(500);
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(pull, "mCircleView"), "onAnimationEnd");
        waitFor("the reloaded lists", () -> "日常保洁3小时（新）".equals(support.mServiceAdapter.getData().get(0).getServiceName())
                && "全屋擦玻璃（新）".equals(discount.mServiceAdapter.getData().get(0).getServiceName()));
        // The reload replaces the list rather than appending to it, so the size stays at one page
        // of 8.
        assertEquals(8, support.mServiceAdapter.getData().size());
        assertTrue(texts(row(support.binding.recyclerView, 0)).contains("日常保洁3小时（新）"));
        // A further second lets the refresh run to its end, after which the layout is no longer
        // refreshing.
        advance(1000);
        assertFalse(home.binding.refreshLayout.isRefreshing());
    }

    /**
     * Builds a single-pointer event at the view's horizontal centre, with down time and event time
     * both set to now. It sends the event through the view's normal dispatch, returns it to the
     * pool, then advances 16 ms so time passes between moves.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        advance(16);
    }
}

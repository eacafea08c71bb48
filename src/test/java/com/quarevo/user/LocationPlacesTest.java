/*
 * Tests location and place choosing: the home tab's located place, the map screen's nearby places,
 * the keyword place search, and the city list with its letter index. The amap.poi system property
 * chooses which place the location reports, and it is cleared after every test. Tests grant
 * location permission themselves; without it, the home tab asks for a place. Results of screens
 * opened for a result are given back to their opener with handBack. Constant then holds the chosen
 * city and coordinates.
 */
package com.quarevo.user;

import static com.quarevo.user.BrowsingSupport.fragment;
import static com.quarevo.user.BrowsingSupport.handBack;
import static com.quarevo.user.BrowsingSupport.row;
import static com.quarevo.user.BrowsingSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.view.activity.ChooseAddressActivity;
import com.quarevo.user.view.activity.ChooseCityActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.SearchAddressActivity;
import com.quarevo.user.view.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home tab's location, the map's nearby places, the keyword search and the city list. */
public class LocationPlacesTest extends AppTestBase {
    /**
     * Fine and coarse location, granted together wherever a test needs a position.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Before
    public void setUp() {
        BrowsingSupport.freshProcess();
    }

    @After
    public void tearDown() {
        // Cleared so that a place set by one test doesn't reach the next test in the same JVM.
        System.clearProperty("amap.poi");
    }

    @Test
    public void homeLocationThenAPlaceFoundInAnotherCityBecomesTheHomeAddress() {
        System.setProperty("amap.poi", "来福士广场");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        MainActivity main = login();
        HomeFragment home = fragment(main, HomeFragment.class);
        waitFor("the located place", () -> "来福士广场".contentEquals(home.binding.poiAddress.getText()));
        assertEquals("上海市", Constant.city);

        ChooseAddressActivity choose = openChooseAddress(home);
        // The home tab's request is captured now, to be answered with the map screen's result at
        // the end of the test.
        Intent toChoose = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("上海市", choose.binding.city.getText().toString());

        ChooseCityActivity cities = openCities(choose);
        // The keyword filters only when the search action is sent, which leaves one matching city.
        cities.binding.keyword.setText("杭");
        cities.binding.keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the filtered cities", () -> cities.mSimpleCityList.size() == 1);
        // City names sit in a nested list inside the group row. Tapping the first name picks that
        // city, and the map screen then loads its nearby places.
        tapRow(row(cities.binding.cityRv, 0).findViewById(R.id.cityNameRv), 0);
        handBack(choose, shadowOf(choose).getNextStartedActivityForResult().intent, cities);
        waitFor("Hangzhou's nearby places", () -> texts(choose.binding.nearlyPoiRv).contains("武林广场"));
        assertEquals("杭州", choose.binding.city.getText().toString());

        click(choose.binding.searchView);
        SearchAddressActivity search = nextStarted(SearchAddressActivity.class);
        assertEquals("杭州", search.binding.city.getText().toString());
        search.binding.keyword.setText("广场");
        waitFor("the places found", () -> texts(search.binding.searchAddressResultRv).contains("武林广场"));
        // Only Hangzhou's square: 人民广场 (Shanghai) and 天安门广场 (Beijing) hold the keyword too.
        assertEquals("浙江省杭州市拱墅区武林广场", texts(search.binding.searchAddressResultRv).get(1));
        assertEquals(2, search.binding.searchAddressResultRv.getAdapter().getItemCount()); // one place and the end mark
        tapRow(search.binding.searchAddressResultRv, 0);
        // Returning a found place finishes the map screen too, which passes the place on.
        handBack(choose, shadowOf(choose).getNextStartedActivityForResult().intent, search);
        assertTrue(choose.isFinishing());

        // Giving the map screen's result to the home tab sets the shown place and Constant's city
        // and latitude, about 30.27 here, checked within 0.01.
        handBack(main, toChoose, choose);
        assertEquals("武林广场", home.binding.poiAddress.getText().toString());
        assertEquals("杭州市", Constant.city);
        assertEquals(30.2741, Constant.latitude, 0.01);
    }

    @Test
    public void aNearbyPlaceTappedOnTheMapIsReturned() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ChooseAddressActivity choose = openChooseAddress(fragment(startApp(), HomeFragment.class));
        // Nearest first: the stand-in locates at People's Square.
        assertEquals("人民广场", texts(row(choose.binding.nearlyPoiRv, 0)).get(0));
        String second = texts(row(choose.binding.nearlyPoiRv, 1)).get(0);
        tapRow(choose.binding.nearlyPoiRv, 1);
        // Tapping a nearby row sets the result at once, with the place as a parcelable extra.
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        PoiItem place = shadowOf(choose).getResultIntent().getParcelableExtra("extra_poi");
        assertEquals(second, place.getTitle());
        assertEquals("上海市", place.getCityName());
    }

    @Test
    public void theLetterIndexJumpsToItsCitiesAndAFilterWithoutMatchHidesTheHeader() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ChooseCityActivity cities = openCities(openChooseAddress(fragment(startApp(), HomeFragment.class)));
        advance(100);
        View index = cities.binding.letterNavi;
        // H is the 8th of 26 letters; in city.json it is the 7th group (no E).
        touch(index, MotionEvent.ACTION_DOWN, index.getHeight() * 7.5f / 26);
        assertEquals("H", cities.binding.letterNviTip.getText().toString());
        assertEquals(View.VISIBLE, cities.binding.letterNviTip.getVisibility());
        advance(100);
        RecyclerView list = cities.binding.cityRv;
        // 7.5/26 of the height is the middle of the eighth letter's band. The list scrolls so that
        // group row 6 is the first one visible.
        assertEquals(6, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertTrue(texts(row(list, 6)).contains("杭州"));
        touch(index, MotionEvent.ACTION_UP, index.getHeight() * 7.5f / 26);
        // Lifting the finger hides the tip again, as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, cities.binding.letterNviTip.getVisibility());

        cities.binding.keyword.setText("纽约");
        cities.binding.keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the empty filter", () -> cities.mSimpleCityList.isEmpty());
        // With no city left, the sticky letter header is gone and the adapter has no rows.
        assertEquals(View.GONE, cities.stickyHeaderCityBinding.letter.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aCityTheMapCannotPlaceShowsAnErrorAndKeepsTheCity() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ChooseAddressActivity choose = openChooseAddress(fragment(startApp(), HomeFragment.class));
        ChooseCityActivity cities = openCities(choose);
        // 安庆 is in the app's city list but not among the places the map stand-in knows.
        tapRow(row(cities.binding.cityRv, 0).findViewById(R.id.cityNameRv), 0);
        assertEquals("安庆", shadowOf(cities).getResultIntent().getStringExtra("extra_choosed_city"));
        handBack(choose, shadowOf(choose).getNextStartedActivityForResult().intent, cities);
        // The map cannot place that city, so an error toast shows and the map screen keeps its
        // earlier city and nearby places.
        waitFor("the error", () -> "地址名出错".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("上海市", choose.binding.city.getText().toString());
        assertTrue(texts(choose.binding.nearlyPoiRv).contains("人民广场"));
    }

    @Test
    public void withoutTheLocationPermissionTheHomeTabAsksForAPlace() {
        MainActivity main = login();
        HomeFragment home = fragment(main, HomeFragment.class);
        // Without the permission nothing is located even after a second, so the prompt stays and
        // Constant.city stays null.
        advance(1000);
        assertEquals("请选择定位", home.binding.poiAddress.getText().toString());
        assertNull(Constant.city);
    }

    /** Taps the home tab's address and waits for the map's nearby places. */
    private static ChooseAddressActivity openChooseAddress(HomeFragment home) {
        click(home.binding.addressView);
        ChooseAddressActivity choose = nextStarted(ChooseAddressActivity.class);
        // Waiting for a known nearby place makes sure the map's search has answered before the
        // caller reads the list.
        waitFor("the nearby places", () -> texts(choose.binding.nearlyPoiRv).contains("人民广场"));
        return choose;
    }

    /** Taps the map screen's city and waits for the city list. */
    private static ChooseCityActivity openCities(ChooseAddressActivity choose) {
        click(choose.binding.cityView);
        ChooseCityActivity cities = nextStarted(ChooseCityActivity.class);
        waitFor("the city list", () -> !cities.mSimpleCityList.isEmpty());
        return cities;
    }

    /**
     * Sends one synthetic event on the view's centre line and recycles it. It doesn't advance the
     * clock, so callers advance it where time must pass.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}

package com.quarevo.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.foin.baselibrary.view.widget.wheelpicker.WheelPicker;
import com.quarevo.user.bean.Banner;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.LoginActivity;
import com.quarevo.user.view.activity.LoginVerifyCodeInputActivity;
import com.quarevo.user.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Instant;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

/** Helpers of the group-buy tests (captain application, captain tools, buyer's group orders). */
abstract class GroupBuySupport extends AppTestBase {

    /** Taps the home banner whose in-app route is this one (the stand-in's type-3 banners). */
    static void tapHomeBanner(MainActivity main, String route) {
        tapBanner(main.findViewById(R.id.homeBanner), route);
    }

    /** Opens the mall tab and taps its banner with this route (the stand-in's type-5 banners). */
    static void tapMallBanner(MainActivity main, String route) {
        click(main.binding.bottomNavi.findViewById(R.id.mall));
        waitFor("the mall banner", () -> main.findViewById(R.id.integralMallBanner) != null);
        tapBanner(main.findViewById(R.id.integralMallBanner), route);
    }

    private static void tapBanner(BGABanner banner, String route) {
        waitFor("the banners", () -> models(banner) != null && !models(banner).isEmpty());
        List<?> models = models(banner);
        int index = -1;
        for (int i = 0; i < models.size(); i++) {
            if (route.equals(((Banner) models.get(i)).getAndroidLinkUrl())) index = i;
        }
        assertTrue("no banner routes to " + route, index >= 0);
        banner.setCurrentItem(index);
        advance(1000);
        // BGABanner drops a tap within a second of wall time after the last one (its listener reads
        // the real clock, not the looper's), as a user's second tap that soon would be dropped.
        long wait = lastBannerTap + 1100 - Instant.now().toEpochMilli();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        click(banner.getItemView(index));
        lastBannerTap = Instant.now().toEpochMilli();
    }

    private static long lastBannerTap;

    private static List<?> models(BGABanner banner) {
        try {
            Field f = BGABanner.class.getDeclaredField("mModels");
            f.setAccessible(true);
            return (List<?>) f.get(banner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a wheel this many items below its middle and lets it settle. */
    static void turn(WheelPicker picker, int steps) {
        float y = picker.getHeight() / 2f + steps * 40 * picker.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        letSettle(picker);
    }

    /** Drags a wheel up by this many items, half a pixel a move and too slowly to fling, and lets it settle. */
    static void dragSlowly(WheelPicker picker, int items) {
        float y = picker.getHeight() / 2f;
        int moves = items * 80 * Math.round(picker.getResources().getDisplayMetrics().density);
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= moves; i++) {
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, 10, y - i / 2f, 0));
        }
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + moves * 16L + 16, MotionEvent.ACTION_UP, 10, y - moves / 2f, 0));
        letSettle(picker);
    }

    /** Runs a second of frames on a wheel that was let go (the frames call computeScroll). */
    private static void letSettle(WheelPicker picker) {
        for (int i = 0; i < 60; i++) {
            advance(16);
            picker.computeScroll();
        }
    }

    /** The page a pager shows now (the screens' tabs). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(ViewPager pager) {
        return (T) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** The list's shown row (a direct child of the list) that shows this text; null if none. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** How many of the list's shown rows show this text. */
    static int rows(RecyclerView list, String text) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) n++;
        }
        return n;
    }

    /** The shown view whose text is exactly this, under the view. */
    static TextView shownText(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    static TextView shownText(Activity activity, String text) {
        return shownText(activity.getWindow().getDecorView(), text);
    }

    static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView t = find(group.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}

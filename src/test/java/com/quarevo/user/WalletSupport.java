package com.quarevo.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.LoginActivity;
import com.quarevo.user.view.activity.LoginVerifyCodeInputActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the wallet tests (balance, VIP, invite, income, partner). */
abstract class WalletSupport extends AppTestBase {

    /** Logs in through the app's screens and opens the "my" tab, filled with the user's data. */
    static MyFragment myTab() {
        return myTab(login());
    }

    static MyFragment myTab(MainActivity main) {
        click(main.binding.bottomNavi.findViewById(R.id.my));
        MyFragment my = (MyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().orElse(null);
        assertNotNull("the my tab", my);
        waitFor("the user on the my tab", () -> my.binding.basicInfoView.isShown());
        return my;
    }

    /** The shown view whose text is exactly this, under the activity's window. */
    static TextView shownText(Activity activity, String text) {
        TextView found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView t = find(group.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Waits until a list shows at least n rows, and returns the row at position. */
    static View row(RecyclerView list, int n, int position) {
        waitFor(n + " rows", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= n
                    && list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of a list that shows this text. */
    static void tapRow(RecyclerView list, String text) {
        row(list, 1, 0);
        View v = find(list, text);
        assertNotNull("no row shows " + text, v);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Waits, letting the app's clock run too (the payment SDKs answer after their own delays). */
    static void waitAdvancing(String what, java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
            advance(500);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Whether the latest dialog is showing and shows this text. */
    static boolean dialogShows(String text) {
        return latestDialog() != null && latestDialog().isShowing()
                && texts(latestDialog().getWindow().getDecorView()).contains(text);
    }

    /** Whether WeChat's SDK was handed a request (no WeChat here: it refuses it and logs so). */
    static boolean wechatGotRequest() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            if (item.msg.startsWith("sendReq")) {
                return true;
            }
        }
        return false;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(String text) {
        waitFor("the toast " + text, () -> text.equals(toast()));
    }

    /** Waits for the app to start the next activity (after a backend answer), then builds it. */
    static <T extends Activity> T nextStartedWhenReady(Class<T> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted(type);
    }

    /** The intent the app started last (not built). */
    static Intent started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity was started", intent != null);
        return intent;
    }
}

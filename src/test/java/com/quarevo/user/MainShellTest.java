/*
 * Drives the main screen under Robolectric against a local backend, covering four behaviours:
 * switching bottom tabs, the update prompt after a version is posted, the new-member coupon dialog
 * after login, and the give counts refreshed through an EventBus sticky event. Each version test
 * posts its version over HTTP before calling startApp, so the app sees that version when it
 * starts. Small helpers find a top-level fragment by class, the showing dialog that holds a given
 * view, and the latest dialog once it is a showing AlertDialog. The give-count test resets static
 * Constant fields before it waits on them.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.foin.baselibrary.bean.BaseData;
import com.quarevo.user.bean.Coupon;
import com.quarevo.user.constant.Constant;
import com.quarevo.user.network.callback.ResponseCallback;
import com.quarevo.user.view.model.CouponModel;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.fragment.ClassifyFragment;
import com.quarevo.user.view.fragment.HomeFragment;
import com.quarevo.user.view.fragment.MyFragment;
import com.quarevo.user.view.fragment.ShopMallFragment;
import com.quarevo.user.view.widget.bottomNavi.BottomNavigationBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** MainActivity's tabs, the update prompt, the new-member coupons and the give count. */
public class MainShellTest extends AppTestBase {
    /**
     * Searches only the activity's top-level fragments, not nested ones, and returns the first
     * instance of the type or null, so a tab that was never added makes the caller's isVisible
     * check throw.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The platform's operator publishes a version, through the backend's own call. */
    private static void publishVersion(int versionCode, int isForce) throws Exception {
        // versionCode and isForce go in as bare JSON numbers, and downloadUrl points at a path on
        // the same backend, so the update download needs no outside server.
        String json = "{\"versionCode\":" + versionCode + ",\"isForce\":" + isForce + ",\"status\":1,\"versionType\":1,"
                + "\"versionDesc\":\"修复问题\",\"downloadUrl\":\"" + backend.baseUrl() + "/static/app.png\"}";
        Request request = new Request.Builder()
                .url(backend.baseUrl() + "/user-api/user/api/common/saveAppVersion")
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        // A non-2xx answer fails the test here, before the app is started; try-with-resources
        // closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /**
     * isShowing is checked because the shown-dialogs list can still hold dialogs that were
     * dismissed since; returning null lets waitFor keep polling.
     */
    private static Dialog shownDialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static AlertDialog updateDialog() {
        // The cast below assumes the latest dialog is still the AlertDialog the condition saw.
        waitFor("the update prompt", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        return (AlertDialog) latestDialog();
    }

    @Test
    public void tabsSwitchAndKeepTheirState() {
        MainActivity main = startApp();
        BottomNavigationBar bar = main.binding.bottomNavi;
        HomeFragment home = fragment(main, HomeFragment.class);
        // Parallel arrays: index i pairs a bar item with the fragment it must show, for example
        // R.id.mall with ShopMallFragment.
        int[] items = {R.id.classify, R.id.mall, R.id.my};
        Class<?>[] tabs = {ClassifyFragment.class, ShopMallFragment.class, MyFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(bar.findViewById(items[i]));
            assertTrue(fragment(main, tabs[i].asSubclass(Fragment.class)).isVisible());
            // Home must be hidden, not removed, on every other tab; that is what lets the identity
            // check after returning pass.
            assertTrue(home.isHidden());
        }
        click(bar.findViewById(R.id.home));
        // The same HomeFragment instance must come back, which is how the test shows that tab
        // state is kept.
        assertSame(home, fragment(main, HomeFragment.class));
        assertTrue(home.isVisible());
        waitFor("the home menu", () -> texts(home.getView()).contains("日常保洁"));
    }

    @Test
    public void newerVersionPromptsAndUpdateDownloadsIt() throws Exception {
        // versionCode 2 with isForce 0 is an optional update, so the prompt must be cancelable.
        publishVersion(2, 0);
        startApp();
        AlertDialog dialog = updateDialog();
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File dir = RuntimeEnvironment.getApplication().getExternalCacheDir();
        // Uses the internal cache dir when there is no external one; the expected name is app_name
        // + "_" + versionCode + ".apk", for example "<app name>_2.apk" here.
        File apk = new File(dir != null ? dir : RuntimeEnvironment.getApplication().getCacheDir(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name) + "_2.apk");
        // Only a non-empty file is required, not a particular size.
        waitFor("the download", () -> apk.length() > 0);
    }

    @Test
    public void forcedUpdateCannotBeDismissed() throws Exception {
        // isForce 1 makes the prompt non-cancelable; versionCode 3 keeps it newer than the
        // installed app.
        publishVersion(3, 1);
        startApp();
        assertFalse(shadowOf(updateDialog()).isCancelable());
    }

    @Test
    public void newMemberCouponsAreClaimedWithReceive() {
        login("13900139000");
        waitFor("the new-member coupons", () -> shownDialogWith(R.id.receive) != null);
        View receive = shownDialogWith(R.id.receive).findViewById(R.id.receive);
        click(receive);
        waitFor("the claim", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // the stand-in no longer offers them
        List<Coupon> offered = new ArrayList<>();
        // Asks again through the app's own CouponModel. The callback adds a null marker first, so
        // offered becomes non-empty even for an empty answer. A size of 1 therefore means the
        // marker alone, with no coupon offered any more.
        new CouponModel().selectNewMemberCoupon(new HashMap<>(), new ResponseCallback<BaseData<List<Coupon>>>() {
            @Override
            public void onResponse(BaseData<List<Coupon>> data) {
                offered.add(null);
                offered.addAll(data.getData());
            }
        });
        waitFor("the next answer", () -> !offered.isEmpty());
        assertEquals(1, offered.size());
    }

    @Test
    public void giveCountFollowsTheBackendAfterAGiveOrder() {
        login();
        // Sentinel values, -1 and null, let the wait below tell when the refresh has rewritten
        // both fields.
        Constant.giveCount = -1;
        Constant.maxGiveCount = null;
        // A sticky post also reaches subscribers that register later; it is removed afterwards so
        // it cannot reach later tests.
        EventBus.getDefault().postSticky("event_refresh_max_give_count");
        waitFor("the give counts", () -> Constant.maxGiveCount != null && Constant.giveCount >= 0);
        EventBus.getDefault().removeStickyEvent("event_refresh_max_give_count");
        // the stand-in's max_give_count dictionary entry
        assertEquals(Integer.valueOf(3), Constant.maxGiveCount);
    }
}

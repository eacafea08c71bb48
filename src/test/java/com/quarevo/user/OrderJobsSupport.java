package com.quarevo.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.baselibrary.view.dialog.LoadingDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarevo.user.view.activity.ChooseServiceTimeActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.ServiceOrderActivity;
import com.quarevo.user.view.fragment.MyFragment;
import com.quarevo.user.view.fragment.ServiceOrderListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

/** Helpers for the address, booking, payment, order, rating and coupon tests. */
public abstract class OrderJobsSupport extends AppTestBase {

    /**
     * Screens of earlier tests stay alive in the sandbox and stay subscribed to the app's
     * EventBus; an answer to one of their requests arriving after the stand-in's reset (token no
     * longer valid) would log the next test's user out and make those screens react on windows
     * that are gone. So each test ends with its requests answered, and no subscriber and no
     * loading dialog is carried from one test into the next.
     */
    @Before
    public void forgetEarlierScreens() throws ReflectiveOperationException {
        unsubscribeAll();
        Field dialog = LoadingDialog.class.getDeclaredField("dialog");
        dialog.setAccessible(true);
        dialog.set(null, null);
    }

    @After
    public void leaveNoScreenSubscribed() throws ReflectiveOperationException {
        settle();
        LoadingDialog.dismiss();
        unsubscribeAll();
    }

    private static void unsubscribeAll() throws ReflectiveOperationException {
        EventBus bus = EventBus.getDefault();
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(bus)).keySet())) {
            bus.unregister(subscriber);
        }
        bus.removeAllStickyEvents();
    }

    /** The My tab of a MainActivity, opened from the bottom bar. */
    static MyFragment myTab(MainActivity main) {
        click(main.findViewById(R.id.my));
        return fragment(main, MyFragment.class);
    }

    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The order list tab of ServiceOrderActivity showing this status (100 all, 0 to pay, ...). */
    static ServiceOrderListFragment orderTab(ServiceOrderActivity orders, int status) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceOrderListFragment && f.getArguments().getInt("extra_status") == status) {
                return (ServiceOrderListFragment) f;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    /** Logged in, the service orders opened from the My tab, every tab loaded. */
    static ServiceOrderActivity openOrders() {
        click(myTab(login()).binding.serviceOrder);
        ServiceOrderActivity orders = nextStarted(ServiceOrderActivity.class);
        settle();
        return orders;
    }

    /** The row view at a position of a list, as laid out now. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps a row of a list (childId 0) or a control in it, a second after the last tap. */
    static void clickRow(RecyclerView list, int position, int childId) {
        advance(1000);
        View row = row(list, position);
        View view = childId == 0 ? row : row.findViewById(childId);
        assertTrue("tapped a hidden view", view.isShown());
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Builds the activity the app started for a result and returns it. */
    static <T extends Activity> T startedForResult(Activity caller, Class<T> type) {
        shadowOf(caller).getNextStartedActivityForResult();
        return nextStarted(type);
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    static void handBack(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * On the time screen the caller opened: the date at dateIndex, then the slot at slotIndex,
     * confirmed and checked with the stand-in; the result is handed back. Returns the time chosen.
     */
    static String pickTime(Activity caller, int dateIndex, int slotIndex) {
        ChooseServiceTimeActivity t = startedForResult(caller, ChooseServiceTimeActivity.class);
        settle();
        clickRow(t.binding.dateRv, dateIndex, 0);
        settle();
        clickRow(t.binding.timeRv, slotIndex, 0);
        click(t.binding.updateConfirm);
        waitFor("the time check", t::isFinishing);
        handBack(caller, t);
        return shadowOf(t).getResultIntent().getStringExtra(ChooseServiceTimeActivity.EXTRA_TIME);
    }

    /**
     * Notes, from now on, the stand-in's answers to one path as the app's HTTP client receives
     * them (the client itself is kept; only a listening interceptor is added).
     */
    static java.util.List<String> listenTo(String path) {
        java.util.List<String> answers = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.lzy.okgo.OkGo okGo = com.lzy.okgo.OkGo.getInstance();
        okGo.setOkHttpClient(okGo.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            okhttp3.Response response = chain.proceed(chain.request());
            if (chain.request().url().encodedPath().endsWith(path)) {
                answers.add(response.peekBody(1 << 20).string());
            }
            return response;
        }).build());
        return answers;
    }

    /**
     * The gallery the app opened (PictureSelector's own screen): the user picks count image files
     * there, which the picker hands back to the app's listener. Returns the picker's settings.
     */
    static SelectorConfig pickImages(int count) {
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no gallery", gallery != null && gallery.getComponent().getClassName()
                .equals(PictureSelectorSupporterActivity.class.getName()));
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            try {
                File file = File.createTempFile("picked", ".png", RuntimeEnvironment.getApplication().getCacheDir());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                LocalMedia media = LocalMedia.create();
                media.setPath(file.getPath());
                media.setRealPath(file.getPath());
                media.setMimeType("image/png");
                picked.add(media);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        config.onResultCallListener.onResult(picked);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return config;
    }

    static void grantPhotos() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** What the stand-in answers to a GET for the user, as the envelope's data. */
    static JsonElement ask(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/user-api/user/api/" + path).openConnection();
            c.setRequestProperty("token", backend.login(PHONE));
            try (InputStream in = c.getInputStream()) {
                JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                return o.get("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static JsonArray askList(String path) {
        return ask(path).getAsJsonArray();
    }
}

package com.quarevo.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevo.backend.BackendServer;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.LoginActivity;
import com.quarevo.user.view.activity.LoginVerifyCodeInputActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import com.lzy.okgo.OkGo;
import com.luck.picture.lib.utils.DoubleUtils;
import org.robolectric.util.ReflectionHelpers;
import org.greenrobot.eventbus.EventBus;
import com.foin.baselibrary.utils.AppManager;
import com.quarevo.user.view.dialog.TokenInvalidDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app in Robolectric against the backend stand-in (started once, its store reset before
 * each test); api.base points the app's HTTP client at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The stand-in's user (password 123456). */
    public static final String PHONE = "13800138000";

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        System.setProperty("api.base", backend.baseUrl());
    }

    /**
     * Robolectric gives each test a new Application, but statics live on: the screens of earlier
     * tests stay registered on the EventBus (and answer its events with requests of their own),
     * stay in AppManager, sticky events stay posted, and a token dialog may still count as shown.
     * A new process has none of these, so each test starts without them (and with the stand-in
     * reloaded).
     */
    @Before
    public void startAsANewProcess() {
        backend.reset();
        for (Activity activity; (activity = AppManager.currentActivity()) != null; ) {
            AppManager.removeActivity(activity);
            unregister(activity);
            if (activity instanceof FragmentActivity) {
                unregister(((FragmentActivity) activity).getSupportFragmentManager());
            }
        }
        EventBus.getDefault().removeAllStickyEvents();
        ReflectionHelpers.setStaticField(TokenInvalidDialog.class, "dialog", null);
        // the picture selector drops an opening within 600 ms of its last one, by a clock that
        // restarts with each test
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
    }

    private static void unregister(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            unregister(fragment);
            if (fragment.isAdded()) {
                unregister(fragment.getChildFragmentManager());
            }
        }
    }

    private static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Starts the app through its launcher as a user does: the splash asks the backend, the privacy
     * dialog is agreed, and after the splash's two seconds MainActivity opens.
     */
    public static MainActivity startApp() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor("the privacy dialog", () -> latestDialog() != null && latestDialog().isShowing());
        latestDialog().findViewById(R.id.agree).performClick();
        advance(2000);
        return nextStarted(MainActivity.class);
    }

    /**
     * Logs in as the stand-in's user the way a user does: LoginActivity, the agreement ticked, the
     * phone, then the SMS code that the stand-in sent; returns the MainActivity that login opens.
     */
    public static MainActivity login() {
        return login(PHONE);
    }

    /** The same for any phone: a phone the stand-in doesn't know signs up a new user. */
    public static MainActivity login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.binding.checkbox);
        login.binding.telephone.setText(phone);
        click(login.binding.login);
        LoginVerifyCodeInputActivity input = nextStarted(LoginVerifyCodeInputActivity.class);
        // the code is sent once the user check is answered (an earlier code of this phone would be stale)
        settle();
        input.binding.verifyCode.setText(backend.lastCode(phone));
        click(input.binding.login);
        waitFor("the login", () -> UserUtils.getInstance().isLogin());
        waitFor("MainActivity", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted(MainActivity.class);
    }

    /** A tap, a second after the last one (the app's click listeners drop quicker repeats). */
    public static void click(View view) {
        advance(1000);
        assertTrue("tapped a hidden view", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; answers arrive from OkHttp's threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until no request is on its way and every answer has been handled. */
    public static void settle() {
        okhttp3.Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor("the answers", () -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Each test ends with its requests answered: an answer arriving in the next test would reach
     * that test's screens and dialogs (earlier screens stay alive in the sandbox).
     */
    @After
    public void answerEveryRequest() {
        settle();
    }

    /** Advances the app's clock (timers, delayed posts). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity that the app asked to start last, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T nextStarted(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity was started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Every text shown under a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}

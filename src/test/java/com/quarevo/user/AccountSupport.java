package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.foin.baselibrary.utils.AppManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.dialog.TokenInvalidDialog;
import com.quarevo.user.view.fragment.MyFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Helpers for the account and settings jobs: the My tab, taps on a shown text, toasts,
 * and asking the stand-in directly what it now holds.
 */
public abstract class AccountSupport extends AppTestBase {

    /** Taps the bottom bar's "my" item and returns the tab once its user info has come back. */
    public static MyFragment openMyTab(MainActivity main) {
        click(main.findViewById(R.id.my));
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("the my tab was not shown");
    }

    /** Taps the shown view (or its nearest tappable parent) that carries this text. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A dialog now showing that shows this text, or null. */
    public static Dialog shownDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** Waits until this toast is the latest one shown. */
    public static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next intent the app started, without building its screen. */
    public static Intent nextIntent() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    /**
     * The SMS code the stand-in sent to this phone, once the screen's get-code button went into
     * its countdown (the send succeeded).
     */
    public static String smsCode(View getCode, String phone) {
        waitFor("the SMS code for " + phone, () -> !getCode.isEnabled());
        return backend.lastCode(phone);
    }

    /**
     * Asks the stand-in a user-api path directly (the way another client would), with a token
     * when given, and returns the answer's envelope.
     */
    public static JsonObject ask(String method, String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/user-api/user/api/" + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return JsonParser.parseString(body.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The user of this token as the stand-in now holds it (user/getUserAccount). */
    public static JsonObject account(String token) {
        JsonObject answer = ask("GET", "user/getUserAccount", token, null);
        assertEquals(answer.toString(), 10200, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    /** Whether the stand-in accepts this phone and password (password login). */
    public static boolean passwordAccepted(String phone, String password) {
        JsonObject answer = ask("POST", "common/login", null,
                "{\"mobile\":\"" + phone + "\",\"password\":\"" + password + "\",\"userSources\":\"4\"}");
        return answer.get("code").getAsInt() == 10200;
    }
}

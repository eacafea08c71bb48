/*
 * Robolectric tests of the login session. One test resets the backend so the saved token is no
 * longer recognised; the next authenticated load then logs the user out locally and shows a single
 * dialog that leads to login. The other test logs out from Settings, which asks first and clears
 * the token only on confirm.
 */
package com.quarevo.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.LoginActivity;
import com.quarevo.user.view.activity.SettingsActivity;
import com.quarevo.user.view.activity.UserinfoActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;

/** Session: the token with each call, a token the stand-in rejects, logout from Settings. */
public class SessionTest extends AccountSupport {

    @Test
    public void aTokenTheStandInRejectsLogsOutAndOffersLogin() {
        MyFragment my = openMyTab(login());
        // The user's own data comes back only with the login's token.
        waitFor("the user on the my tab", () -> texts(my.getView()).contains("张晓雨"));
        click(my.binding.settings);
        SettingsActivity settings = nextStarted(SettingsActivity.class);
        // Reset after Settings is open, so the next request, made by the user-info screen, carries
        // a token the backend no longer knows.
        backend.reset(); // the stand-in forgets every token it issued
        click(settings.binding.userinfo);
        nextStarted(UserinfoActivity.class);
        waitFor("the token-invalid dialog", () -> shownDialog("您的登录状态已失效，请重新登录！") != null);
        Dialog invalid = shownDialog("您的登录状态已失效，请重新登录！");
        assertFalse(UserUtils.getInstance().isLogin());
        // After two more seconds, latestDialog() is still the same dialog, so no later load opened
        // a second one.
        advance(2000);
        assertSame("no further loads after the logout", invalid, latestDialog());
        waitFor("the my tab logged out", () -> my.binding.login.getVisibility() == View.VISIBLE);
        // Only confirming the dialog starts login; the local logout has already happened.
        click(invalid.findViewById(R.id.confirm));
        nextStarted(LoginActivity.class);
    }

    @Test
    public void logoutFromSettingsAsksThenClearsTheSession() {
        MyFragment my = openMyTab(login());
        click(my.binding.settings);
        SettingsActivity settings = nextStarted(SettingsActivity.class);
        click(settings.binding.logout);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("确定要退出登录吗？"));
        // Cancelling keeps the session and leaves Settings open.
        click(latestDialog().findViewById(R.id.cancel));
        assertTrue(UserUtils.getInstance().isLogin());
        assertFalse(settings.isFinishing());
        click(settings.binding.logout);
        click(latestDialog().findViewById(R.id.confirm));
        // Confirming closes Settings and drops both the login flag and the token.
        assertTrue(settings.isFinishing());
        assertFalse(UserUtils.getInstance().isLogin());
        assertNull(UserUtils.getInstance().getToken());
        waitFor("the my tab logged out", () -> my.binding.login.getVisibility() == View.VISIBLE);
    }
}

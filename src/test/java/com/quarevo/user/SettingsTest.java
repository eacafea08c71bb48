/*
 * Robolectric tests of the Settings screen and the About screen. Logged-in tests go through
 * openSettings. They follow each legal link to the WebView, check the cache size before and after
 * clearing, and compare About's local version with the backend's answer. One test saves a newer
 * version on the backend first, then follows the offer through to a downloaded file. A logged-out
 * start is sent to login.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.azhon.appupdate.manager.DownloadManager;
import com.quarevo.user.view.activity.AboutUsActivity;
import com.quarevo.user.view.activity.LoginActivity;
import com.quarevo.user.view.activity.SettingsActivity;
import com.quarevo.user.view.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Settings: the legal pages, clearing the cache, About and its version check. */
public class SettingsTest extends AccountSupport {

    /**
     * Logs in first, because Settings sends a logged-out user away, as the last test shows.
     */
    private SettingsActivity openSettings() {
        click(openMyTab(login()).binding.settings);
        return nextStarted(SettingsActivity.class);
    }

    /**
     * Takes the started WebViewActivity, checks the title among all texts in its window, and reads
     * the URL through Robolectric's WebView shadow.
     */
    private static void opensPage(View link, String title, String url) {
        click(link);
        WebViewActivity page = nextStarted(WebViewActivity.class);
        assertTrue(title, texts(page.getWindow().getDecorView()).contains(title));
        assertEquals(url, shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void legalPagesAndAboutWithAnUpToDateVersion() {
        SettingsActivity settings = openSettings();
        opensPage(settings.binding.privateAgreement, "隐私政策", "https://api.service.example/content.html?type=2");
        opensPage(settings.binding.infoList, "个人信息收集清单", "https://api.service.example/content.html?type=12");
        opensPage(settings.binding.permissionDesc, "应用权限说明", "https://api.service.example/content.html?type=13");
        opensPage(settings.binding.sdkList, "第三方SDK列表", "https://api.service.example/content.html?type=14");
        click(settings.binding.aboutUs);
        AboutUsActivity about = nextStarted(AboutUsActivity.class);
        // The installed version is shown before the server answers.
        assertEquals("V1.0.0", about.binding.version.getText().toString());
        waitFor("the server's version", () -> about.version != null);
        // With no newer version on the backend, the new-version dot stays hidden.
        assertEquals(View.GONE, about.binding.newPoint.getVisibility());
        click(about.binding.checkUpdate);
        waitForToast("已安装最新版本");
        // About's user agreement uses a different host from the Settings links.
        opensPage(about.binding.userAgreement, "用户使用协议", "https://api.app-host.example/content.html?type=1");
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_cache.bin");
        // A 4 KB file in the cache directory makes the shown size non-zero.
        Files.write(cached.toPath(), new byte[4096]);
        SettingsActivity settings = openSettings();
        assertNotEquals("0K", settings.binding.cacheSize.getText().toString());
        click(settings.binding.clearCache);
        // After clearing, the size reads 0.00KB and the file is gone from the cache directory.
        assertEquals("0.00KB", settings.binding.cacheSize.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void aNewerVersionOnTheStandInIsOfferedAndDownloaded() {
        String url = backend.baseUrl() + "/static/app-2.png";
        // Saves a newer version, named 1.1.0, on the backend; the test continues only if the reply
        // code is 10200.
        assertEquals(10200, ask("POST", "common/saveAppVersion", null, "{\"downloadUrl\":\"" + url + "\",\"isForce\":0,"
                + "\"isNew\":1,\"status\":1,\"versionCode\":2,\"versionName\":\"1.1.0\",\"versionDesc\":\"修复若干问题\","
                + "\"versionType\":1}").get("code").getAsInt());
        click(openSettings().binding.aboutUs);
        AboutUsActivity about = nextStarted(AboutUsActivity.class);
        waitFor("the new-version dot", () -> about.binding.newPoint.getVisibility() == View.VISIBLE);
        // MainActivity's own version check answers on its own and opens its update dialog
        settle();
        click(about.binding.checkUpdate);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("修复若干问题"));
        // Starting the download closes the dialog.
        click(latestDialog().findViewById(R.id.startUpload));
        assertFalse(latestDialog().isShowing());
        // The download manager is one per process: it keeps the context it was first given.
        Context context = (Context) ReflectionHelpers.getField(DownloadManager.getInstance(about), "context");
        // The update is expected in the external cache directory, or in the internal cache when
        // there is no external one.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The file name is the app name plus the saved versionCode, 2.
        File apk = new File(dir, about.getString(R.string.app_name) + "_2.apk");
        waitFor("the downloaded update", () -> apk.length() > 0);
    }

    @Test
    public void settingsAskALoggedOutUserToLogIn() {
        // Built without logging in: Settings shows the toast, finishes itself and starts login.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        waitForToast("请登录");
        assertTrue(settings.isFinishing());
        nextStarted(LoginActivity.class);
    }
}

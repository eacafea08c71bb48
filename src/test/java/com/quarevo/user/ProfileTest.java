/*
 * Walks through the profile screen reached from the My tab via Settings: editing the nickname and
 * gender, replacing the avatar through the picture selector, saving, and reading the inviter's
 * details. openProfile keeps the My fragment in the field my, so that a test can later check that
 * the tab shows the saved name. The avatar flow fakes the selector's result by calling its
 * registered result listener with a small file, then waits for the uploaded URL to land on the
 * avatar view.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.LoginActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.SettingsActivity;
import com.quarevo.user.view.activity.UserinfoActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Profile: nickname, gender and a new avatar saved and shown again; the inviter's info. */
public class ProfileTest extends AccountSupport {

    /**
     * Set by openProfile; the My tab of the current test's main activity.
     */
    private MyFragment my;

    /** From the My tab through Settings to 个人资料, once the profile has loaded. */
    private UserinfoActivity openProfile(MainActivity main, String name) {
        my = openMyTab(main);
        click(my.binding.settings);
        click(nextStarted(SettingsActivity.class).binding.userinfo);
        UserinfoActivity info = nextStarted(UserinfoActivity.class);
        // Waiting for the expected name ensures that the profile has loaded before the test edits
        // fields that the load would otherwise overwrite.
        waitFor("the profile", () -> name.equals(info.binding.displayName.getText().toString()));
        return info;
    }

    @Test
    public void editNameGenderAndAvatarThenSeeThemOnTheMyTab() throws IOException {
        UserinfoActivity info = openProfile(login(), "张晓雨");
        assertEquals("女", info.binding.sex.getText().toString());
        info.binding.displayName.setText("晓雨");
        click(info.binding.sexView);
        // The male option changes the label, and saving later stores it as sex 1.
        click(latestDialog().findViewById(R.id.male));
        assertEquals("男", info.binding.sex.getText().toString());

        // The user had granted the app access to pictures earlier.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(info.binding.changeAvatar);
        click(latestDialog().findViewById(R.id.base_choice_first)); // 从相册选择
        // Only the start of the selector activity is checked; its UI is not driven.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextIntent().getComponent().getClassName());
        // The selector hands back the picked, cropped and compressed picture to the app's listener.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar_crop.png");
        // Bytes starting with the PNG signature are written as the picked file for the upload.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setRealPath(picked.getPath());
        media.setCompressed(true);
        media.setCompressPath(picked.getPath());
        // The listener in the selector config is the one the app registered when it opened the
        // selector, so calling it delivers the picture as if the user had finished picking.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // The avatar view's content description carries the uploaded URL, whose path contains
        // /files/.
        waitFor("the uploaded avatar", () -> info.binding.avatar.getContentDescription().toString().contains("/files/"));
        String avatar = info.binding.avatar.getContentDescription().toString();

        click(info.binding.save);
        waitForToast("保存成功");
        // Reads the saved account from the backend by the current token, which checks what was
        // stored rather than what the screen shows.
        JsonObject saved = account(UserUtils.getInstance().getToken());
        assertEquals("晓雨", saved.get("displayName").getAsString());
        assertEquals(1, saved.get("sex").getAsInt());
        assertEquals(avatar, saved.get("avatar").getAsString());
        // The My tab picks up the saved name too.
        waitFor("the new name on the my tab", () -> texts(my.getView()).contains("晓雨"));
    }

    @Test
    public void theInvitersInfoOpensACallToThem() {
        UserinfoActivity info = openProfile(login(), "张晓雨");
        // The inviter is loaded apart from the profile and is awaited on its own.
        waitFor("the inviter", () -> "李建国".equals(info.binding.invitor.getText().toString()));
        click(info.binding.invitorView);
        String shown = texts(latestDialog().getWindow().getDecorView()).toString();
        // The dialog lists nickname, phone and binding time, each on its own line.
        assertTrue(shown, shown.contains("昵称：李建国\n手机：13900139000\n绑定时间：2023年11月02日 09:15"));
        click(latestDialog().findViewById(R.id.callPhone));
        // The call button opens a confirm alert, and its positive button dials through a tel:
        // intent.
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("号码：13900139000", shadowOf(call).getMessage().toString());
        click(call.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("tel:13900139000", nextIntent().getDataString());
    }

    @Test
    public void aUserWithoutAnInviterIsToldSo() {
        // Logs in by password as another account, one with no inviter; the checkbox is ticked and
        // the login type switched before the login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.binding.checkbox);
        click(login.binding.loginType);
        login.binding.telephone.setText("13900139000");
        login.binding.password.setText("654321");
        click(login.binding.login);
        // LoginActivity finishes once the login succeeds, and the MainActivity it started is taken
        // next.
        waitFor("the login", login::isFinishing);
        UserinfoActivity info = openProfile(nextStarted(MainActivity.class), "李建国");
        click(info.binding.invitorView);
        // With no inviter, tapping the row only shows a failure toast.
        waitForToast("获取用户邀请人信息失败");
    }
}

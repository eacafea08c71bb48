/*
 * Drives the account-security screens in Robolectric against the test backend. Each test that
 * starts logged in reaches them through openAccountSafe (My tab, Settings, 账号安全); the
 * password-recovery test starts logged out at LoginActivity. The tests change the bound phone,
 * change or recover the password, or delete the account, then check the app's stored user and also
 * ask the backend directly. SMS codes are read from the backend only after a get-code button has
 * gone into its countdown.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.AccountDestroyActivity;
import com.quarevo.user.view.activity.AccountSafeActivity;
import com.quarevo.user.view.activity.ChangeBindTelephoneActivity;
import com.quarevo.user.view.activity.LoginActivity;
import com.quarevo.user.view.activity.SettingsActivity;
import com.quarevo.user.view.activity.UpdatePasswordActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Account security: change the phone, change or recover the password, delete the account. */
public class AccountSecurityTest extends AccountSupport {

    /**
     * A phone other than PHONE, so a successful change shows up in the app's user, the backend's
     * account and the screen.
     */
    private static final String NEW_PHONE = "13500135000";

    /**
     * Set by openAccountSafe; the deletion test reads it to check that Settings closed too.
     */
    private SettingsActivity settings;

    /** Logged in: My tab, Settings, then 账号安全. */
    private AccountSafeActivity openAccountSafe() {
        // Each nextStarted takes the intent that the tap before it queued, so every tap must come
        // before its nextStarted.
        MyFragment my = openMyTab(login());
        click(my.binding.settings);
        settings = nextStarted(SettingsActivity.class);
        click(settings.binding.accountSafe);
        return nextStarted(AccountSafeActivity.class);
    }

    @Test
    public void changeTheBoundPhoneWithACode() {
        AccountSafeActivity safe = openAccountSafe();
        assertEquals(PHONE, safe.binding.telephone.getText().toString());
        click(safe.binding.updateTelephone);
        ChangeBindTelephoneActivity change = nextStarted(ChangeBindTelephoneActivity.class);
        assertTrue(texts(change.getWindow().getDecorView()).contains("更换手机号"));
        assertEquals("当前绑定手机号：" + PHONE, change.binding.oldTelephone.getText().toString());
        change.binding.telephone.setText(NEW_PHONE);
        click(change.binding.getCode);
        // smsCode waits until getCode is disabled, which means the send went through, before
        // reading the code the backend sent to NEW_PHONE.
        change.binding.verifyCode.setText(smsCode(change.binding.getCode, NEW_PHONE));
        click(change.binding.confirm);
        // The screen finishing is the sign that the change was accepted; the answer comes from
        // another thread, so it has to be waited for.
        waitFor("the change", change::isFinishing);
        assertEquals(NEW_PHONE, UserUtils.getInstance().getPhone());
        // Reads the account back from the backend with the app's current token, so the new phone
        // is also checked on the server side.
        assertEquals(NEW_PHONE, account(UserUtils.getInstance().getToken()).get("phone").getAsString());
        // The account-security screen already shown now displays the new phone without being
        // reopened.
        assertEquals(NEW_PHONE, safe.binding.telephone.getText().toString());
    }

    @Test
    public void theNewPhoneAndItsCodeAreChecked() {
        AccountSafeActivity safe = openAccountSafe();
        click(safe.binding.updateTelephone);
        ChangeBindTelephoneActivity change = nextStarted(ChangeBindTelephoneActivity.class);
        // Each tap fills in one more field, so the toasts come in order: no phone, then no code,
        // then a wrong code.
        click(change.binding.confirm);
        waitForToast("请输入新手机号");
        change.binding.telephone.setText(NEW_PHONE);
        click(change.binding.confirm);
        waitForToast("请输入新手机号验证码");
        change.binding.verifyCode.setText("123");
        click(change.binding.confirm);
        waitForToast("验证码错误");
        // The rejected code leaves the screen open and the stored phone unchanged.
        assertFalse(change.isFinishing());
        assertEquals(PHONE, UserUtils.getInstance().getPhone());
    }

    @Test
    public void changeThePasswordWhileLoggedIn() {
        AccountSafeActivity safe = openAccountSafe();
        click(safe.binding.updatePassword);
        UpdatePasswordActivity update = nextStarted(UpdatePasswordActivity.class);
        assertTrue(texts(update.getWindow().getDecorView()).contains("修改密码"));
        assertEquals(PHONE, update.binding.telephone.getText().toString());
        // When logged in, the phone field holds the bound phone and cannot be edited; in recovery
        // (below) it can.
        assertFalse(update.binding.telephone.isEnabled());
        click(update.binding.getCode);
        update.binding.verifyCode.setText(smsCode(update.binding.getCode, PHONE));
        update.binding.password.setText("abc789");
        update.binding.repeatPassword.setText("abc789");
        click(update.binding.confirm);
        waitForToast("密码设置成功");
        assertTrue(update.isFinishing());
        // Checked through a password login against the backend: the new password works and the old
        // 123456 no longer does.
        assertTrue(passwordAccepted(PHONE, "abc789"));
        assertFalse(passwordAccepted(PHONE, "123456"));
    }

    @Test
    public void recoverThePasswordFromTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.binding.loginType);
        // click asserts that the view is shown, so forgetPassword can only be tapped after the
        // loginType tap.
        click(login.binding.forgetPassword);
        UpdatePasswordActivity update = nextStarted(UpdatePasswordActivity.class);
        assertTrue(texts(update.getWindow().getDecorView()).contains("找回密码"));
        assertTrue(update.binding.telephone.isEnabled());
        click(update.binding.confirm);
        waitForToast("请输入手机号");
        update.binding.telephone.setText(PHONE);
        click(update.binding.getCode);
        update.binding.verifyCode.setText(smsCode(update.binding.getCode, PHONE));
        update.binding.password.setText("abc789");
        // abc780 differs from abc789, which triggers the mismatch toast; the next step corrects it
        // and the save succeeds.
        update.binding.repeatPassword.setText("abc780");
        click(update.binding.confirm);
        waitForToast("两次密码输入不一致");
        update.binding.repeatPassword.setText("abc789");
        click(update.binding.confirm);
        waitForToast("密码设置成功");
        assertTrue(passwordAccepted(PHONE, "abc789"));
    }

    @Test
    public void deleteTheAccountLogsOutAndClosesSettings() {
        AccountSafeActivity safe = openAccountSafe();
        click(safe.binding.destroyAccount);
        AccountDestroyActivity destroy = nextStarted(AccountDestroyActivity.class);
        assertEquals("注销账号：" + PHONE, destroy.binding.account.getText().toString());
        click(destroy.binding.confirm);
        // Cancelling in the confirmation dialog keeps the account and the login.
        click(latestDialog().findViewById(R.id.cancel)); // 考虑一下
        assertTrue(UserUtils.getInstance().isLogin());
        click(destroy.binding.confirm);
        // Confirming logs out and finishes the deletion, account-security and Settings screens.
        click(latestDialog().findViewById(R.id.confirm)); // 继续注销
        waitForToast("注销成功");
        assertFalse(UserUtils.getInstance().isLogin());
        assertTrue(destroy.isFinishing());
        assertTrue(safe.isFinishing());
        assertTrue(settings.isFinishing());
        // The stand-in now treats the phone as new.
        assertTrue(ask("GET", "common/checkUser?phone=" + PHONE, null, null).get("data").getAsBoolean());
    }
}

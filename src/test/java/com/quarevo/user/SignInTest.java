/*
 * Robolectric tests of every way to sign in. These are an SMS code (with an invite field only for
 * unregistered numbers), a password, the WeChat SDK, and binding a phone to a WeChat account. Each
 * test ticks the agreement checkbox before logging in, or checks that it is refused without it.
 * Success is judged by UserUtils' session and the started MainActivity, and the invite and bind
 * cases also read the stored account back from the backend with the new token.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.Gson;
import com.quarevo.user.bean.LoginInfo;
import com.quarevo.user.utils.UserUtils;
import com.quarevo.user.view.activity.BindTelephoneActivity;
import com.quarevo.user.view.activity.LoginActivity;
import com.quarevo.user.view.activity.LoginVerifyCodeInputActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.WebViewActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Sign in: SMS code (with a first-login invite code), password, WeChat, bind a phone. */
public class SignInTest extends AccountSupport {

    /**
     * A number with no account, so SMS login offers the invite field and creates a user.
     */
    private static final String NEW_PHONE = "13500135000";

    @Test
    public void smsCodeSignInFromTheMyTabShowsTheUser() {
        MyFragment my = openMyTab(startApp());
        click(my.binding.login);
        LoginActivity login = nextStarted(LoginActivity.class);
        // The agreement must be ticked first, or login stops with a toast, as the agreement test
        // shows.
        click(login.binding.checkbox);
        login.binding.telephone.setText(PHONE);
        click(login.binding.login);
        LoginVerifyCodeInputActivity input = nextStarted(LoginVerifyCodeInputActivity.class);
        input.binding.verifyCode.setText(smsCode(input.binding.getCode, PHONE));
        // PHONE already has an account, so no invite field appears.
        assertEquals(View.GONE, input.binding.inviteCode.getVisibility());
        click(input.binding.login);
        // Both waits are needed: the session is saved before the input screen finishes and hands
        // over to MainActivity.
        waitFor("the login", () -> UserUtils.getInstance().isLogin());
        waitFor("MainActivity", () -> input.isFinishing());
        MyFragment signedIn = openMyTab(nextStarted(MainActivity.class));
        waitFor("the user on the my tab", () -> texts(signedIn.getView()).contains("张晓雨"));
        assertEquals(View.GONE, signedIn.binding.login.getVisibility());
    }

    @Test
    public void passwordSignInRefusesAWrongPasswordThenLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.binding.checkbox);
        // The toggle switches to password login, and the title follows.
        click(login.binding.loginType);
        assertEquals("密码登录", login.binding.title.getText().toString());
        login.binding.telephone.setText(PHONE);
        // An empty password is refused locally, before any request.
        click(login.binding.login);
        waitForToast(login.getString(R.string.please_enter_your_password));
        // A wrong password is rejected by the backend, and no session is kept.
        login.binding.password.setText("000000");
        click(login.binding.login);
        waitForToast("手机号或密码错误");
        assertFalse(UserUtils.getInstance().isLogin());
        login.binding.password.setText("123456");
        click(login.binding.login);
        waitFor("the login", () -> UserUtils.getInstance().isLogin());
        waitFor("MainActivity", () -> login.isFinishing());
        nextStarted(MainActivity.class);
        // The session holds PHONE's user, id 1, with the backend's display name.
        assertEquals(1L, UserUtils.getInstance().getUserId());
        assertEquals("张晓雨", UserUtils.getInstance().getUserName());
    }

    @Test
    public void aFirstSmsLoginWithAnInviteCodeBindsTheInviter() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.binding.checkbox);
        login.binding.telephone.setText(NEW_PHONE);
        click(login.binding.login);
        LoginVerifyCodeInputActivity input = nextStarted(LoginVerifyCodeInputActivity.class);
        String code = smsCode(input.binding.getCode, NEW_PHONE);
        assertEquals(View.VISIBLE, input.binding.inviteCode.getVisibility());
        input.binding.verifyCode.setText(code);
        // The surrounding spaces still bind the inviter, so the code is accepted with them.
        input.binding.inviteCode.setText(" QV1001 ");
        click(input.binding.login);
        waitFor("the login", () -> UserUtils.getInstance().isLogin());
        assertEquals(NEW_PHONE, UserUtils.getInstance().getPhone());
        // The new account's pid is 2, the account the invite code belongs to.
        assertEquals(2L, account(UserUtils.getInstance().getToken()).get("pid").getAsLong());
    }

    @Test
    public void theAgreementThePhoneAndTheCodeAreChecked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.binding.privateAgreement);
        WebViewActivity page = nextStarted(WebViewActivity.class);
        assertTrue(texts(page.getWindow().getDecorView()).contains("隐私政策"));
        assertEquals("https://api.example/content.html?type=2", shadowOf(page.binding.webView).getLastLoadedUrl());
        login.binding.telephone.setText(PHONE);
        click(login.binding.login);
        // Without the ticked agreement, login stops here.
        waitForToast("请阅读并同意用户协议和隐私政策");
        click(login.binding.checkbox);
        // With the agreement ticked, an empty phone is the next check.
        login.binding.telephone.setText("");
        click(login.binding.login);
        waitForToast(login.getString(R.string.please_enter_your_telephone_number));
        // Neither refused attempt started an activity; the WebView's intent was already taken
        // above.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        login.binding.telephone.setText(PHONE);
        click(login.binding.login);
        LoginVerifyCodeInputActivity input = nextStarted(LoginVerifyCodeInputActivity.class);
        String code = smsCode(input.binding.getCode, PHONE);
        click(input.binding.login);
        waitForToast(input.getString(R.string.please_enter_sms_verify_code));
        // Picks a code that is sure to differ from the real one.
        input.binding.verifyCode.setText(code.equals("000000") ? "111111" : "000000");
        click(input.binding.login);
        waitForToast("验证码错误");
        assertFalse(UserUtils.getInstance().isLogin());
    }

    @Test
    public void wechatSignInGoesToWechatsSdkOnlyWithTheAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.binding.wechatLogin);
        // The WeChat button's agreement toast is worded differently from the SMS path's.
        waitForToast("是否同意用户协议和隐私政策");
        click(login.binding.checkbox);
        click(login.binding.wechatLogin);
        // The SDK finds no WeChat on this device, so nothing answers and no one is logged in.
        waitForToast("请安装微信客户端");
        assertFalse(UserUtils.getInstance().isLogin());
    }

    @Test
    public void aWechatAccountWithoutAPhoneBindsOneAndLogsIn() {
        // What LoginPresenter hands on when the stand-in's WeChat login (userSources 1) has no phone.
        LoginInfo wechat = new Gson().fromJson("{\"source\":1,\"unid\":\"unid-wx-1\",\"wxOpenId\":\"wx-1\","
                + "\"displayName\":\"微信用户\",\"avatar\":\"" + backend.baseUrl() + "/static/avatar-wechat.png\",\"sex\":0}",
                LoginInfo.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        BindTelephoneActivity.goIntent(login, wechat);
        BindTelephoneActivity bind = nextStarted(BindTelephoneActivity.class);
        // Asking for a code with no phone is refused with the phone prompt.
        click(bind.binding.getCode);
        waitForToast(bind.getString(R.string.please_enter_your_telephone_number));
        bind.binding.telephone.setText(NEW_PHONE);
        click(bind.binding.getCode);
        bind.binding.verifyCode.setText(smsCode(bind.binding.getCode, NEW_PHONE));
        click(bind.binding.login);
        waitFor("the login", () -> UserUtils.getInstance().isLogin());
        waitFor("MainActivity", () -> bind.isFinishing());
        nextStarted(MainActivity.class);
        assertEquals(NEW_PHONE, account(UserUtils.getInstance().getToken()).get("phone").getAsString());
        assertEquals("微信用户", UserUtils.getInstance().getUserName());
        // An id above 4 shows the bind created a new account instead of signing in as an existing
        // low-id user.
        assertTrue(UserUtils.getInstance().getUserId() > 4);
    }
}

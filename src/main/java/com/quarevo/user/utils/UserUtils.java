/*
 * Stores the logged-in user's session in a private SharedPreferences file: token, phone, user id,
 * name, avatar, and a flag for a tip. Getters read from preferences on every call, and setters
 * write asynchronously with apply. logout removes the session keys and resets the give counters in
 * Constant, and isLogin derives the login state from token, phone and id together.
 */
package com.quarevo.user.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.quarevo.user.App;
import com.quarevo.user.constant.Constant;

public class UserUtils {

    private static final String SHARED_PREFERENCES_NAME = "housekeeping_user";

    private UserUtils() {
    }

    /**
     * Holder idiom: the single instance is created on the first getInstance call, and JVM class
     * initialization makes that thread-safe.
     */
    public static class SingletonHolder {
        private static final UserUtils mSingletons = new UserUtils();
    }

    public static UserUtils getInstance() {
        return SingletonHolder.mSingletons;
    }

    private static final String TOKEN = "token";
    private static final String PHONE = "phone";
    private static final String USER_ID = "user_id";
    private static final String SHOW_GIVE_TIP = "show_give_tip";
    private static final String USER_NAME = "user_name";
    private static final String AVATAR = "avatar";

    public String getToken() {
        // Returns null when the token was never set or after logout.
        return getSp().getString(TOKEN, null);
    }

    public void setToken(String token) {
        getSp().edit().putString(TOKEN, token).apply();
    }

    public String getPhone() {
        return getSp().getString(PHONE, null);
    }

    public void setPhone(String phone) {
        getSp().edit().putString(PHONE, phone).apply();
    }

    public long getUserId() {
        // 0 stands for "no user", and isLogin depends on this default.
        return getSp().getLong(USER_ID, 0L);
    }

    public void setUserId(long userId) {
        getSp().edit().putLong(USER_ID, userId).apply();
    }

    public boolean isShowGiveTip() {
        return getSp().getBoolean(SHOW_GIVE_TIP, false);
    }

    /**
     * This can only set the flag to true, and logout does not remove it, so the tip state survives
     * signing out.
     */
    public void setShowGiveTip() {
        getSp().edit().putBoolean(SHOW_GIVE_TIP, true).apply();
    }

    public void setUserName(String userName) {
        getSp().edit().putString(USER_NAME, userName).apply();
    }

    public String getUserName() {
        return getSp().getString(USER_NAME, null);
    }

    public void setAvatar(String avatar) {
        getSp().edit().putString(AVATAR, avatar).apply();
    }

    public String getAvatar() {
        return getSp().getString(AVATAR, null);
    }

    public void logout() {
        // Each key is removed in its own apply; SHOW_GIVE_TIP is not among the removed keys.
        getSp().edit().remove(TOKEN).apply();
        getSp().edit().remove(PHONE).apply();
        getSp().edit().remove(USER_ID).apply();
        getSp().edit().remove(USER_NAME).apply();
        getSp().edit().remove(AVATAR).apply();

        // Resets the in-memory give counters in Constant, so the next session starts at 0 with no
        // maximum set.
        Constant.giveCount = 0;
        Constant.maxGiveCount = null;
    }

    /**
     * 判断是否登录
     */
    public boolean isLogin() {
        // All three values are needed: a stored token with user id 0, or with no phone, still
        // counts as logged out.
        boolean logined = !TextUtils.isEmpty(getToken()) && !TextUtils.isEmpty(getPhone()) && getUserId() != 0;
        return logined;
    }

    public void log() {
        // Logs at error level, under tags prefixed with the preferences file name.
        Log.e("housekeeping_user--isLogin", String.valueOf(isLogin()));
        Log.e("housekeeping_user--user_id", String.valueOf(getUserId()));
        Log.e("housekeeping_user--phone", String.valueOf(getPhone()));
        // only whether a token is stored, never the token itself
        Log.e("housekeeping_user--token", String.valueOf(!TextUtils.isEmpty(getToken())));
        Log.e("housekeeping_user--avatar", String.valueOf(getAvatar()));
        Log.e("housekeeping_user--user_name", String.valueOf(getUserName()));
    }

    private SharedPreferences getSp() {
        // Looked up through the application context on every call; the platform returns the same
        // cached instance for a given name.
        return App.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}

/*
 * Runs real model calls against the backend with a Probe callback that records, in order, each
 * hook it receives into calls. A successful request and a failed login both pass through
 * onResponse between start and finish. A rejected token goes to onTokenInvalid instead. Each test
 * waits for finish before checking the list.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.network.JsonCallback;
import com.quarevo.user.bean.LoginInfo;
import com.quarevo.user.bean.Userinfo;
import com.quarevo.user.view.model.LoginModel;
import com.quarevo.user.view.model.UserModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** How JsonCallback hands the backend's answers to the app's callbacks. */
public class JsonCallbackTest extends AppTestBase {
    /**
     * Filled by the probe's hooks. A new instance per test keeps each run's calls separate.
     */
    private final List<String> calls = new ArrayList<>();

    /** Anonymous subclasses give JsonCallback the type to parse, as the app's callbacks do. */
    private abstract class Probe<T extends BaseData<?>> extends JsonCallback<T> {
        Probe(String token) {
            super(token, 1);
        }

        @Override
        public void start() {
            calls.add("start");
        }

        @Override
        public void onResponse(T data) {
            // Records the response code and whether data came, for example "10200 true" on a
            // success.
            calls.add(data.getCode() + " " + (data.getData() != null));
        }

        @Override
        public void onTokenInvalid() {
            calls.add("token invalid");
        }

        @Override
        public void finish() {
            calls.add("finish");
        }
    }

    private void waitForFinish() {
        waitFor("finish", () -> calls.contains("finish"));
    }

    @Test
    public void successIsParsedIntoTheCallersType() {
        // backend.login gives a valid token for the phone, sent with the user-info request.
        new UserModel().selectUserinfo(new Probe<BaseData<Userinfo>>(backend.login(PHONE)) {
        });
        waitForFinish();
        assertEquals(List.of("start", "10200 true", "finish"), calls);
    }

    @Test
    public void backendErrorStillReachesOnResponse() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", PHONE);
        params.put("password", "wrong");
        params.put("userSources", "4");
        new LoginModel().login(params, new Probe<BaseData<LoginInfo>>(null) {
        });
        waitForFinish();
        assertEquals("start", calls.get(0));
        // Only the code's prefix is checked: a wrong password must give some code other than the
        // success code 10200, and it still arrives in onResponse.
        assertEquals(false, calls.get(1).startsWith("10200"));
        assertEquals("finish", calls.get(2));
    }

    @Test
    public void rejectedTokenGoesToOnTokenInvalid() {
        new UserModel().selectUserinfo(new Probe<BaseData<Userinfo>>("not-a-token") {
        });
        waitForFinish();
        assertEquals(List.of("start", "token invalid", "finish"), calls);
    }
}

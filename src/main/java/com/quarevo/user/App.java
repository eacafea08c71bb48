package com.quarevo.user;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.lzy.okgo.OkGo;
import com.quarevo.user.event.EventName;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import cn.jpush.android.api.JPushInterface;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application: sets up the HTTP client before any screen opens, starts the outside SDKs once
 * the privacy terms are agreed, and posts the once-a-second tick that countdowns follow.
 */
public class App extends Application {
    private static App app;

    private final Handler tickHandler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(EventName.EVENT_NAME_SYSTEM_TIMER_DOWN);
            tickHandler.postDelayed(this, 1000);
        }
    };

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        OkGo.getInstance().init(this).setOkHttpClient(createHttpClient());
        tickHandler.postDelayed(tick, 1000);
    }

    /**
     * The backend hosts stay as the code names them; the system property api.base (for example
     * http://127.0.0.1:8080) sends every request to that base instead, path and query kept.
     */
    private OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String apiBase = System.getProperty("api.base");
        HttpUrl base = apiBase == null || apiBase.isEmpty() ? null : HttpUrl.parse(apiBase);
        if (base != null) {
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder()
                        .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        return builder.build();
    }

    /**
     * Starts the outside SDKs; called only after the user agreed to the privacy terms.
     */
    public void initThirtyPlugins() {
        JPushInterface.init(this);
        WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true).registerApp(getString(R.string.wx_app_id));
        AMapLocationClient.updatePrivacyAgree(this, true);
        LitePal.initialize(this);
    }
}

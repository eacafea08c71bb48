package com.quarevo.user;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Notes what the app hands to the WeChat SDK, then lets the real SDK handle it (here, with no
 * WeChat app, it pays nothing). (Alipay's PayTask can't be shadowed like this: Robolectric can't
 * instrument its bytecode.)
 */
@Implements(className = WechatSdkSpy.API)
public class WechatSdkSpy {
    static final String API = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10";
    static volatile BaseReq request;

    @RealObject
    private Object real;

    @Implementation
    protected boolean sendReq(BaseReq req) {
        request = req;
        return reflector(Api.class, real).sendReq(req);
    }

    @ForType(className = API)
    interface Api {
        @Direct
        boolean sendReq(BaseReq req);
    }
}

package com.quarevo.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.foin.baselibrary.utils.WechatUtils;
import com.quarevo.user.R;
import com.quarevo.user.event.EventWechatRespResult;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns here after a login authorisation (and after a share). A granted login posts the
 * auth code as EventWechatRespResult for LoginActivity, which logs in with it. The screen shows
 * nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * An intent that is not WeChat's reaches neither callback, so the screen closes here too.
     */
    private void handleIntent(Intent intent) {
        if (!WechatUtils.getWechatApi(this, getString(R.string.wx_app_id)).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    /**
     * Only a granted login carries a code. A cancelled or denied login, and share results, post
     * nothing. The login screen is registered while WeChat is open, so a plain post reaches it.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventWechatRespResult(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}

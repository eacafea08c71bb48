package com.quarevo.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.foin.baselibrary.utils.WechatUtils;
import com.quarevo.user.R;
import com.quarevo.user.event.EventWechatPayResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns here after a payment. The result is posted as EventWechatPayResult for the pay
 * screen that asked for it (service, mall, recharge, VIP), which shows success or the failure
 * dialog. The screen shows nothing and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
     * errCode 0 is a completed payment; a failure (-1) or a cancel (-2) is posted as not
     * successful. The pay screen is registered while WeChat is open, so a plain post reaches it,
     * and no result stays behind for a later pay screen.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new EventWechatPayResult(resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        finish();
    }
}

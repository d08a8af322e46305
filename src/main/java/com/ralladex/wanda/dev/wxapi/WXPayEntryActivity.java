/*
 * Relays WeChat callback intents in an activity that only forwards them. Intents arriving through
 * onCreate or onNewIntent go to the helper's API, which calls back onReq or onResp, and both
 * callbacks close the activity.
 */
package com.ralladex.wanda.dev.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralladex.wanda.mvp.ui.pay.weixin.WeChatPayHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat opens the app's .wxapi.WXPayEntryActivity with the result of a pay; it is handed to the pay
 * that PayActivity started through WeChatPayHelper, and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest intent instead of the one
        // that first started the activity.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WeChatPayHelper helper = WeChatPayHelper.getInstance();
        // With no helper, or when the SDK does not accept the intent, the screen closes here
        // instead of staying open.
        if (helper == null || !helper.getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // getInstance() is not null-checked here; handle required a non-null helper before
            // passing the intent on.
            WeChatPayHelper.getInstance().onPayResult(resp.errCode);
        }
        finish();
    }
}

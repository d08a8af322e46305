package com.ralladex.wanda.dev.wxapi;

import com.ralladex.wanda.mvp.ui.pay.weixin.WeChatPayHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * Callback handling is inherited from WXCallbackActivity; a pay result is also handed to the pay
 * that PayActivity started through WeChatPayHelper.
 */
public class WXEntryActivity extends WXCallbackActivity{
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && WeChatPayHelper.getInstance() != null) {
            WeChatPayHelper.getInstance().onPayResult(resp.errCode);
        }
        super.onResp(resp);
    }
}

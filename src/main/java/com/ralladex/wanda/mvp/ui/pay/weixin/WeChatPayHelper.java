/*
 * Wraps the WeChat Open SDK to start an in-app payment and report its outcome through PayCallback.
 * init builds one shared instance and registers its IWXAPI once. pay checks that WeChat is usable
 * and that every order field is present, then sends a PayReq. The callback given to pay is kept
 * until onPayResult maps the result code to a callback method and clears it.
 */
package com.ralladex.wanda.mvp.ui.pay.weixin;

import android.content.Context;
import android.text.TextUtils;

import com.ralladex.wanda.mvp.bean.WeChatInfoBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatPayHelper {
    /**
     * Codes passed to PayCallback.onError.
     */
    public static final int ERROR_NOT_INSTALLED = 0x01;
    public static final int ERROR_INVALID_PARAMS = 0x02;
    public static final int ERROR_PAY_FAILED = 0x03;
    private IWXAPI api;
    /**
     * Set only by init and null until then.
     */
    private static WeChatPayHelper instance;
    private PayCallback callback;

    public WeChatPayHelper(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Later calls keep the first instance and ignore the new context.
     */
    public static void init(Context context) {
        if (instance == null) instance = new WeChatPayHelper(context);
    }

    /**
     * Returns null if init has not run.
     */
    public static WeChatPayHelper getInstance() {
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void pay(WeChatInfoBean bean, PayCallback callback) {
        // Stored before the checks, so a later onPayResult reports to the most recent caller and
        // replaces any earlier callback that never got a result.
        this.callback = callback;
        if (!isWxAvailable()) {
            if (this.callback != null) this.callback.onError(ERROR_NOT_INSTALLED);
        } else if (bean == null
                || TextUtils.isEmpty(bean.getAppid())
                || TextUtils.isEmpty(bean.getPartnerid())
                || TextUtils.isEmpty(bean.getPrepayid())
                || TextUtils.isEmpty(bean.getPackageX())
                || TextUtils.isEmpty(bean.getNoncestr())
                || TextUtils.isEmpty(bean.getTimestamp())
                || TextUtils.isEmpty(bean.getPaySign())) {
            // All seven request fields must be non-empty. A null bean or any empty field gives
            // ERROR_INVALID_PARAMS, and no request is sent.
            if (this.callback != null) this.callback.onError(ERROR_INVALID_PARAMS);
        } else {
            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.packageValue = bean.getPackageX();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.sign = bean.getPaySign();
            // sendReq only dispatches the request; the outcome is reported separately through
            // onPayResult.
            api.sendReq(req);
        }
    }

    /**
     * 支付结果反馈
     *
     * @param code 结果码
     */
    public void onPayResult(int code) {
        if (callback != null) {
            if (code == BaseResp.ErrCode.ERR_OK) {
                callback.onSuccess();
            } else if (code == BaseResp.ErrCode.ERR_COMM) {
                callback.onError(ERROR_PAY_FAILED);
            } else if (code == BaseResp.ErrCode.ERR_USER_CANCEL) {
                callback.onCancel();
            }
            // Cleared for every code, including codes not matched above, which notify nothing.
            callback = null;
        }
    }

    /**
     * 判断手机是否安装微信以及微信的版本是否支持微信支付
     */
    private boolean isWxAvailable() {
        // WeChat must be installed and must report an API level at or above the fixed threshold.
        return api.isWXAppInstalled()
                && api.getWXAppSupportAPI() >= 570425345;
    }

    public interface PayCallback {
        void onSuccess();

        void onError(int code);

        void onCancel();
    }
}

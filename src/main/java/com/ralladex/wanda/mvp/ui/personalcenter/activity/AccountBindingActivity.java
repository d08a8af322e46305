/*
 * Lets the user bind or unbind QQ and WeChat, and opens the phone-number change flow. To bind, the
 * click handlers start a platform login through UMShareAPI.getPlatformInfo, and
 * authListener.onComplete submits the returned QQ uid or WeChat openid through the presenter. To
 * unbind, the handlers submit an empty token for that platform directly. Each path sets shareMedia
 * and authorizing before it submits, and showResult reads both fields to learn which platform and
 * which direction succeeded. onActivityResult passes results on to UMShareAPI so that the platform
 * login can report back to authListener.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.contract.CommonContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.UploadPresenter2;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen for binding and unbinding QQ and WeChat and for switching the phone number. The starting
 * bind states are read once from the head bean cached in the UserStore.
 */
public class AccountBindingActivity extends BaseActivity<UploadPresenter2>
        implements CommonContract.View2 {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;

    @BindView(R.id.mobile_phone_binding)
    Button mobilePhoneBinding;
    @BindView(R.id.wechat_account_binding)
    Button wechatAccountBinding;
    @BindView(R.id.qq_account_binding)
    Button qqAccountBinding;
    // true while binding a platform, false while unbinding it
    private boolean authorizing;
    /**
     * Each status is 0 for unbound; the click handlers treat only 1 as bound, and showResult
     * writes back 0 or 1.
     */
    private int qqBindStatus;
    private int wechatBindStatus;
    /**
     * Platform of the request in flight, read by showResult. The unbind branches set it in the
     * click handlers, and the bind branch sets it in authListener.onComplete.
     */
    private SHARE_MEDIA shareMedia;

    @Override
    protected void initViews() {
        // Fills the presenter through the injection component; initData and the other callbacks
        // use that presenter.
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_binding_activity;
    }

    @Override
    protected void initData() {
        // Sets the starting value of both status fields and, through them, the first button labels
        // below.
        PersonalCenterHeadBean dataCache = presenter.getUserStore().queryHead();
        qqBindStatus = dataCache.getQqBind();
        wechatBindStatus = dataCache.getWechatBind();
        // Tapping the header title closes the screen, the same as the back arrow.
        appHeadContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        appHeadContent.setText("账号绑定");
        if (qqBindStatus == 0) {
            qqAccountBinding.setText("去绑定");
        } else {
            qqAccountBinding.setText("解绑");
        }
        if (wechatBindStatus == 0) {
            wechatAccountBinding.setText("去绑定");
        } else {
            wechatAccountBinding.setText("解绑");
        }
        mobilePhoneBinding.setText("去换绑");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mobilePhoneBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Utils.isDoubleClick()) return;
                // Opens RegisterCodeActivity with type 4 and does not wait for a result, so
                // nothing on this screen changes when it returns.
                startActivity(new Intent(activity, RegisterCodeActivity.class)
                        .putExtra("type", 4));
            }
        });

        qqAccountBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps so that a second request or a second login is not
                // started while one is running.
                if (Utils.isDoubleClick()) return;
                // Example: with qqBindStatus 1 this sends {"qqToken": ""} as an unbind. With 0 it
                // starts the QQ login, and the submit happens later in authListener.
                if (qqBindStatus == 1) {
                    shareMedia = SHARE_MEDIA.QQ;
                    authorizing = false;
                    Map<String, Object> map = new HashMap<>();
                    map.put("qqToken", "");
                    // This loading dialog is closed by showResult on success or by showError on
                    // failure.
                    StyledDialog.buildLoading().show();
                    presenter.submit(Utils.getBody(map));
                } else {
                    authorizing = true;
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
                }
            }
        });

        wechatAccountBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isDoubleClick()) return;
                if (wechatBindStatus == 1) {
                    shareMedia = SHARE_MEDIA.WEIXIN;
                    authorizing = false;
                    Map<String, Object> map = new HashMap<>();
                    map.put("wechatToken", "");
                    StyledDialog.buildLoading().show();
                    presenter.submit(Utils.getBody(map));
                } else {
                    authorizing = true;
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
                }
            }
        });

    }

    /**
     * Only onComplete acts. On error or cancel no request is sent and no dialog is opened, so the
     * screen stays as it was.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            shareMedia = platform;
            Map<String, Object> map = new HashMap<>();
            // Compares the enum's string form. QQ sends its "uid" as qqToken and WEIXIN sends its
            // "openid" as wechatToken; any other platform would submit an empty map.
            if ("QQ".equals(platform.toString())) {
                map.put("qqToken", data.get("uid"));
            } else if ("WEIXIN".equals(platform.toString())) {
                map.put("wechatToken", data.get("openid"));
            }
            StyledDialog.buildLoading().setActivity(activity).show();
            presenter.submit(Utils.getBody(map));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        // Only the dialog is closed; the status fields and labels stay unchanged, so each button
        // still offers the same action as before.
        StyledDialog.dismissLoading();
    }

    @Override
    protected void onDestroy() {
        // Closes the UserStore and releases the share SDK before the base class tears down.
        presenter.getUserStore().close();
        UMShareAPI.get(activity).release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this call the SDK never receives the login result, and authListener.onComplete
        // would not run.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showResult(String data) {
        // The direction comes from authorizing and the platform from shareMedia. The UserStore, the
        // status field and the label are updated together so they stay in step.
        if (authorizing) {
            if ("QQ".equals(shareMedia.toString())) {
                presenter.getUserStore().updateBindState("QQ", authorizing);
                qqBindStatus = 1;
                qqAccountBinding.setText("解绑");
            } else if ("WEIXIN".equals(shareMedia.toString())) {
                presenter.getUserStore().updateBindState("WEIXIN", authorizing);
                wechatBindStatus = 1;
                wechatAccountBinding.setText("解绑");
            }
        } else {
            if ("QQ".equals(shareMedia.toString())) {
                presenter.getUserStore().updateBindState("QQ", authorizing);
                qqBindStatus = 0;
                qqAccountBinding.setText("去绑定");
            } else if ("WEIXIN".equals(shareMedia.toString())) {
                presenter.getUserStore().updateBindState("WEIXIN", authorizing);
                wechatBindStatus = 0;
                wechatAccountBinding.setText("去绑定");
            }
        }
        // Shows the server's message text after the labels have been updated.
        ToastUtils.showShort(data);
        StyledDialog.dismissLoading();
    }

}

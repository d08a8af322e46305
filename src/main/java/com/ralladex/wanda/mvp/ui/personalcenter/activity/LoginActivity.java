/*
 * Signs a user in with phone and password, or through a QQ or WeChat profile fetched by
 * UMShareAPI, and returns ConstUtils.RESULT_CODE_LOGIN_SUCCESS to its caller. initData clears any
 * stored session and then wires the buttons. A phone login goes through presenter.updateProfile
 * and a third-party login through presenter.uploadAvatar. The presenter answers through showLogin,
 * which stores the token and asks for the profile, and then showProfileHead, which saves that
 * profile into the user store and closes the screen. A 201 error opens RegisterCodeActivity, and a
 * matching result code from it closes this screen as a success.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.push.PushManager;
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.bean.RegisterUserBean;
import com.ralladex.wanda.mvp.bean.UserBean;
import com.ralladex.wanda.mvp.contract.PersonalCenterContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.LoginPresenter;
import com.ralladex.wanda.utils.ConstUtils;
import com.ralladex.wanda.utils.RegisterUtils;
import com.ralladex.wanda.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter> implements PersonalCenterContract.View2 {
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;

    @BindView(R.id.login_user_phone)
    EditText loginUserPhone;
    @BindView(R.id.login_user_password)
    EditText loginUserPassword;
    @BindView(R.id.login_but)
    Button loginBut;
    @BindView(R.id.login_wechat)
    ImageView loginWechat;
    @BindView(R.id.login_qq)
    ImageView loginQq;
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;

    private String phone;
    private String password;

    /**
     * Third-party profile filled in authListener.onComplete; showError forwards all five to
     * RegisterCodeActivity on a 201 answer.
     */
    private String openId;
    private String platform;//平台（qq,weChat）
    private int sex;//性别
    private String headPortrait;//头像
    private String nickName;//昵称

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    protected void initData() {
        // The push alias is removed with the stored account id, so this must run before accountid
        // is removed below.
        if (!TextUtils.isEmpty(App.getSpUtils().getString("accountid"))) {
            PushManager.removeAlias(App.getSpUtils().getString("accountid"));
        }
        // Opening the login screen drops the session from preferences, so later requests carry no
        // old token.
        App.getSpUtils().remove("token");
        App.getSpUtils().remove("accountid");
        App.getSpUtils().remove("type");
        // Opened here and closed in onDestroy; showProfileHead writes into it, so it must be open
        // before a login response arrives.
        presenter.getUserStore().open();
        appHeadRightTxt.setText("注册");
        appHeadContent.setText("登录");
        appHeadLine.setVisibility(View.GONE);
        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadRightTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_all));
        appHeadRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    // Request code 233 is shared by every RegisterCodeActivity launch, and
                    // onActivityResult treats a result code equal to it as a finished login.
                    startActivityForResult(new Intent(activity, RegisterCodeActivity.class), 233);
                }
            }
        });
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loginBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = loginUserPhone.getText().toString();
                password = loginUserPassword.getText().toString();
                // isDoubleClick is checked first, so a fast repeat tap sends nothing; phone and
                // password must then pass RegisterUtils before the request is built.
                if (!Utils.isDoubleClick() && RegisterUtils.isPhone(phone) && RegisterUtils.isPassword(password, password)) {
                    UserBean userBean=new UserBean();
                    userBean.setPassword(password);
                    userBean.setPhone(phone);
                    presenter.updateProfile(Utils.getBody(userBean));
                }
            }
        });
        forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same screen and request code as registration, told apart by the extra type 1.
                startActivityForResult(new Intent(activity, RegisterCodeActivity.class).putExtra("type", 1), 233);
            }
        });

        loginQq.setOnClickListener(new View.OnClickListener() {//qq
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
                }
            }
        });
        loginWechat.setOnClickListener(new View.OnClickListener() {//微信
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()) {
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
                }

            }
        });
    }

    /**
     * Only onComplete acts, so an error or cancel from the platform leaves the screen unchanged
     * and shows no message.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int arg1, Map<String, String> data) {
            // Gender "女" maps to sex 2 and every other string to 1.
            if (data.get("gender").equals("女")) {
                sex = 2;
            } else {
                sex = 1;
            }
            headPortrait = data.get("iconurl");
            nickName = data.get("name");
            // QQ gives the open id under uid and WeChat under openid; any other platform leaves
            // openId and platform as an earlier attempt left them.
            if ("QQ".equals(share_media.toString())) {
                platform = "qq";
                openId = data.get("uid");
            } else if ("WEIXIN".equals(share_media.toString())) {//微信
                platform = "weChat";
                openId = data.get("openid");
            }
            // Within this screen only showError dismisses this dialog.
            StyledDialog.buildLoading().setActivity(activity).show();
            RegisterUserBean bean=new RegisterUserBean();
            bean.setOpenId(openId);
            bean.setPlatform(platform);
            // Only the open id and platform are sent; the profile fields are kept for the
            // registration path in showError.
            presenter.uploadAvatar(Utils.getBody(bean));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(activity).release(); // 释放内存资源
        presenter.getUserStore().close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code equal to the request code, for example 233 back from RegisterCodeActivity,
        // ends this screen as a successful login; any other pair is passed to UMShareAPI so a
        // pending third-party authorisation can complete.
        if (requestCode == resultCode) {
            setResult(ConstUtils.RESULT_CODE_LOGIN_SUCCESS);
            finish();
        } else {
            UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 登陆成功后保存token并获取个人信息
     * @param loginBean
     */
    @Override
    public void showLogin(LoginTokenBean loginBean){
        // The prefix is stored with the token, so token abc is saved as "Bearer abc".
        App.getSpUtils().put("token", "Bearer " + loginBean.getToken());
        App.getSpUtils().put("accountid", loginBean.getAccountId() + "");
        // The profile request answers through showProfileHead, and that is what closes the screen.
        presenter.loadProfile();
    }

    /**
     * 获取个人信息成功后调用，保存信息并关闭页面
     * @param headBean
     */
    @Override
    public void showProfileHead(PersonalCenterHeadBean headBean) {
        //保存服务器数据到本地
        Utils.infoType(headBean,presenter.getUserStore());
        setResult(ConstUtils.RESULT_CODE_LOGIN_SUCCESS);
        finish();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // A 201 response opens registration with type 2 and the fields from onComplete, which are
        // unset if no third-party login ran; every error, 201 included, then dismisses the loading
        // dialog.
        if (throwable.code == 201) {
            startActivityForResult(new Intent(activity, RegisterCodeActivity.class).putExtra("type", 2).putExtra("nickName", nickName).putExtra("sex", sex).putExtra("headPortrait", headPortrait).putExtra("openId", openId).putExtra("platform", platform), 233);
        }
        StyledDialog.dismissLoading();
    }

}

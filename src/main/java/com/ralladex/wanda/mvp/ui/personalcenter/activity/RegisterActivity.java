/*
 * Collects a password, plus a user name for new accounts, on a screen shared by three flows chosen
 * by the intent's type extra: registration, password reset and phone binding. The phone number,
 * SMS code and third-party account details arrive as intent extras. A reset sends the data to
 * presenter.register, while registration and binding hand everything to RegisterCityListActivity
 * and finish with a login-success result when it reports back with a matching code. onLoginSuccess
 * stores the token and account id, then loads the profile header, whose callback closes the
 * screen.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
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
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.bean.RegisterUserBean;
import com.ralladex.wanda.mvp.contract.UserProfileContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.LoginPresenter2;
import com.ralladex.wanda.utils.ConstUtils;
import com.ralladex.wanda.utils.RegisterUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class RegisterActivity extends BaseActivity<LoginPresenter2> implements UserProfileContract.View2 {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.register_user_name)
    EditText registerUserName;
    @BindView(R.id.register_user_password)
    EditText registerUserPassword;
    @BindView(R.id.commit_user_password)
    EditText commitUserPassword;
    @BindView(R.id.register_next)
    Button registerNext;
    @BindView(R.id.agreement_txt)
    TextDrawable agreementTxt;
    /**
     * Set to true in initData and toggled by the agreement label; the reset flow ignores it.
     */
    private boolean agreementChecked;
    private String userName;
    private String password;
    private String confirmPassword;
    /**
     * Read from the "iphone" and "code" extras and validated only when the button is pressed.
     */
    private String phone;
    private String smsCode;
    private int type;      //0代表注册，1代表找回密码，其他代表手机绑定
    private String nickName;
    private String headPortrait;
    private int sex;
    private String openId;
    private String platform;


    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.register_activity;
    }

    @Override
    protected void initData() {
        agreementChecked = true;
        type = getIntent().getIntExtra("type", 0);
        smsCode = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("iphone");
        platform = getIntent().getStringExtra("platform");
        openId = getIntent().getStringExtra("openId");
        // Defaults to 1 when the extra is absent.
        sex = getIntent().getIntExtra("sex", 1);
        headPortrait = getIntent().getStringExtra("headPortrait");
        nickName = getIntent().getStringExtra("nickName");
        // Reset hides the name field and the agreement; binding hides only the name field.
        // INVISIBLE keeps the name field's space in the layout.
        if (type == 1) {
            registerUserName.setVisibility(View.INVISIBLE);
            appHeadContent.setText("密码重置");
            registerUserPassword.setHint("请输入新密码");
            commitUserPassword.setHint("请再次输入新密码");
            agreementTxt.setVisibility(View.GONE);
        } else if (type == 0) {
            //注册
            appHeadContent.setText("手机注册");
            registerUserPassword.setHint("请设置登录密码");
            commitUserPassword.setHint("请确认登录密码");
        } else {
            registerUserName.setVisibility(View.INVISIBLE);
            appHeadContent.setText("手机绑定");
            registerUserPassword.setHint("请设置登录密码");
            commitUserPassword.setHint("请确认登录密码");
        }
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        agreementTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag and swaps the left icon to match.
                if (agreementChecked) {
                    agreementChecked = false;
                    agreementTxt.setDrawableLeft(R.drawable.check_normal);
                } else {
                    agreementChecked = true;
                    agreementTxt.setDrawableLeft(R.drawable.checked_select);
                }
            }
        });
        appHeadLine.setVisibility(View.GONE);
        registerNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Field values are read fresh on every click.
                userName = registerUserName.getText().toString();
                password = registerUserPassword.getText().toString();
                confirmPassword = commitUserPassword.getText().toString();
                RegisterUserBean userBean = new RegisterUserBean();
                // Agreement is required except for reset, and a valid name only for registration.
                // A failing name check leaves the click without further action here.
                if (!agreementChecked && type != 1) {
                    ToastUtils.showShort("请同意协议");
                } else if (type == 0 && !RegisterUtils.isName(userName)) {
                } else {
                    // Phone, code and the password pair must all pass RegisterUtils before any
                    // request or navigation happens.
                    if (RegisterUtils.isPhone(phone)
                            && RegisterUtils.isCode(smsCode)
                            && RegisterUtils.isPassword(password, confirmPassword)) {
                        userBean.setPhone(phone);
                        userBean.setValidCode(smsCode);
                        userBean.setPassword(password);
                        //注册或修改密码
                        if (type == 1) {
                            // A rapid repeat click returns early so register is not sent twice.
                            if (Utils.isDoubleClick()) return;
                            // A stored token means the user is already logged in; the new
                            // password is still sent through register.
                            if (!TextUtils.isEmpty(App.getSpUtils().getString("token"))) {
                                 presenter.register(Utils.getBody(userBean));
                            } else {
                                presenter.register(Utils.getBody(userBean));
                            }
                        } else {
                            // Request code 233 is what onActivityResult compares against the
                            // returned result code.
                            startActivityForResult(new Intent(activity, RegisterCityListActivity.class)
                                    .putExtra("code", smsCode)
                                    .putExtra("iphone", phone)
                                    .putExtra("password", password)
                                    .putExtra("type", type)
                                    .putExtra("name", userName)
                                    .putExtra("nickName", nickName)
                                    .putExtra("sex", sex)
                                    .putExtra("platform", platform)
                                    .putExtra("headPortrait", headPortrait)
                                    .putExtra("openId", openId), 233);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The component is released after the base class has finished its own teardown.
        presenter.getComponent().release();
    }

    @Override
    public void onLoginSuccess(LoginTokenBean bean) {
        // The token is stored with a "Bearer " prefix, so "abc" becomes "Bearer abc"; the account
        // id is stored as text.
        App.getSpUtils().put("token", "Bearer " + bean.getToken());
        App.getSpUtils().put("accountid", bean.getAccountId() + "");
        presenter.loadPersonalCenterHead();
    }

    @Override
    public void onPersonalCenterHeadLoaded(PersonalCenterHeadBean bean) {
        // Passes the profile header and the presenter's component to Utils.infoType before
        // reporting login success.
        Utils.infoType(bean, presenter.getComponent());
        setResult(ConstUtils.RESULT_CODE_LOGIN_SUCCESS);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code equal to the request code, 233, closes this screen; a cancelled child
        // (RESULT_CANCELED, 0) leaves it open.
        if (requestCode == resultCode) {
            setResult(ConstUtils.RESULT_CODE_LOGIN_SUCCESS);
            finish();
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        // Only the loading dialog is closed; the entered values stay in place.
        StyledDialog.dismissLoading();
    }
}

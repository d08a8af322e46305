/*
 * Collects a phone number and SMS code for phone registration, password reset, third-party phone
 * binding or a phone change, chosen by the type extra. The code button asks the presenter to send
 * a code, and onFinish then runs a 60-second countdown that locks the button. The next button
 * validates the input and calls login, bindWithImage or resetPassword, or only reloads the profile
 * when a token is stored. Presenter callbacks continue the flow: showLogin stores the token and
 * asks for the profile, showProfile ends with the login-success result, and hideLoading or error
 * code 201 open RegisterActivity, whose matching result also finishes this screen.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.ActivityStack;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.push.PushManager;
import com.ralladex.wanda.mvp.contract.BindContract;
import com.ralladex.wanda.mvp.presenter.AccountPresenter;
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.ConstUtils;
import com.ralladex.wanda.utils.RegisterUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RegisterCodeActivity extends BaseActivity<AccountPresenter> implements BindContract.View2 {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.register_user_phone)
    EditText registerUserPhone;
    @BindView(R.id.register_code)
    EditText registerCode;
    @BindView(R.id.register_getcode)
    TextView registerGetcode;
    @BindView(R.id.register_notes_txt)
    TextView registerNotesTxt;
    @BindView(R.id.register_next)
    Button registerNext;
    /**
     * phone and code are read from the inputs on each click, so RegisterActivity receives the
     * values last submitted; the other fields come from the intent for the third-party case.
     */
    private String phone, code, platform, openId, headPortrait, nickName;
    /**
     * type is 1 for reset, 2 for bind, 4 for a phone change, and anything else (default 0) for
     * registration; sex defaults to 1.
     */
    private int type, sex;
    /**
     * Kept so that onDestroy can stop the countdown before its callbacks touch the views of a
     * destroyed screen.
     */
    private Disposable countdownDisposable;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.register_code_activity;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        platform = getIntent().getStringExtra("platform");
        openId = getIntent().getStringExtra("openId");
        sex = getIntent().getIntExtra("sex", 1);
        headPortrait = getIntent().getStringExtra("headPortrait");
        nickName = getIntent().getStringExtra("nickName");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // type changes only the header here, plus the note and button text for type 4; it also
        // decides which request is sent on submit.
        if (type == 1) {
            appHeadContent.setText("密码重置");
        } else if (type == 2) {
            appHeadContent.setText("绑定手机");
        } else if (type == 4) {
            appHeadContent.setText("更换手机号");
            registerNotesTxt.setText("更换手机后，下次登录请使用新手机号");
            registerNext.setText("确定");
        } else {
            appHeadContent.setText("手机注册");
        }
        appHeadLine.setVisibility(View.GONE);
        appHeadRightTxt.setVisibility(View.GONE);
        registerNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = registerUserPhone.getText().toString();
                code = registerCode.getText().toString();
                // Both inputs must pass their format checks and the click must not be a quick
                // repeat; otherwise the tap is ignored without a message.
                if (RegisterUtils.isPhone(phone) && RegisterUtils.isCode(code) && !Utils.isDoubleClick()) {
                    // A stored token means the user is already logged in, so only the profile is
                    // reloaded; changing the phone (type 4) needs the login and goes on.
                    if (type != 4 && !TextUtils.isEmpty(App.getSpUtils().getString("token"))) {
                        presenter.loadPersonalCenterHead();
                    } else {
                        // Binding sends the platform and openId as a body along with the phone and
                        // code.
                        if (type == 2) {
                            Map<String, String> bodys = new HashMap<>();
                            bodys.put("platform", platform);
                            bodys.put("openId", openId);
                            presenter.bindWithImage(phone, code, Utils.getBody(bodys));
                        } else if (type == 4) {//更换手机号
                            presenter.resetPassword(phone, code);
                        } else {
                            presenter.login(phone, code);
                        }
                    }
                }
            }
        });
        registerGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = registerUserPhone.getText().toString();
                // The current type is sent with the number; the countdown starts only after
                // onFinish reports success.
                if (RegisterUtils.isPhone(phone) && !Utils.isDoubleClick()) {
                    presenter.bindAccount(phone, type);
                }
            }
        });
    }

    @Override
    public void onFinish() {
        ToastUtils.showShort("验证码发送成功");
        // interval emits 0, 1, 2 and so on once a second, take(61) stops after 61 values, and the
        // map turns them into 60 down to 0; for example, the fifth tick, 4, shows 56秒. observeOn
        // moves ticks to the main thread because interval emits off it and the handlers change
        // views.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(61L)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60L - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The button is disabled as soon as the countdown is subscribed, before
                        // the first tick, so no second request can be sent meanwhile.
                        registerGetcode.setEnabled(false);
                        registerGetcode.setBackgroundResource(R.drawable.corners_bg);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        countdownDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        registerGetcode.setText(aLong + "秒");
                        registerGetcode.setTextColor(Color.WHITE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // After the last value, 0, the button is re-enabled with its original text
                        // and background.
                        registerGetcode.setText("获取验证码");
                        registerGetcode.setEnabled(true);
                        registerGetcode.setTextColor(Color.WHITE);
                        registerGetcode.setBackgroundResource(R.drawable.recorder_length_bg);
                    }
                });
    }

    @Override
    public void hideLoading() {
        // Every hideLoading from the presenter opens RegisterActivity with the phone, code and
        // type under request code 233, which onActivityResult checks on return.
        startActivityForResult(new Intent(activity, RegisterActivity.class).
                putExtra("code", code).
                putExtra("iphone", phone).
                putExtra("type", type), 233);
        StyledDialog.dismissLoading();
    }

    @Override
    public void showError(String msg) {
        // The push alias is removed using the stored account id before that id is deleted. Then
        // the token, id and type are cleared, the component's data is deleted, and the user is
        // sent to LoginActivity while this screen, MyDataActivity and AccountBindingActivity are
        // closed.
        StyledDialog.dismissLoading();
        ToastUtils.showShort(msg);
        PushManager.removeAlias(App.getSpUtils().getString("accountid"));
        App.getSpUtils().remove("token");
        App.getSpUtils().remove("accountid");
        App.getSpUtils().remove("type");
        presenter.getComponent().deleteAll();
        startActivity(new Intent(activity, LoginActivity.class));
        finish();
        ActivityStack.getInstance().finishActivity(MyDataActivity.class);
        ActivityStack.getInstance().finishActivity(AccountBindingActivity.class);
    }

    @Override
    public void showLogin(LoginTokenBean bean) {
        // The token is stored with the "Bearer " prefix, and the account id as text, before the
        // profile is loaded.
        App.getSpUtils().put("token", "Bearer " + bean.getToken());
        App.getSpUtils().put("accountid", "" + bean.getAccountId());
        presenter.loadPersonalCenterHead();
    }

    @Override
    public void showProfile(PersonalCenterHeadBean bean) {
        // The profile is stored through the component, then the caller receives
        // RESULT_CODE_LOGIN_SUCCESS.
        Utils.infoType(bean, presenter.getComponent());
        setResult(ConstUtils.RESULT_CODE_LOGIN_SUCCESS);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Compares the returned result code with the request code, so only a RegisterActivity that
        // finished with result 233 closes this screen with the login-success result; any other
        // result leaves it open.
        if (requestCode == resultCode) {
            setResult(ConstUtils.RESULT_CODE_LOGIN_SUCCESS);
            finish();
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // Error code 201 opens RegisterActivity with the third-party extras as well as phone, code
        // and type; any other error only closes the loading dialog.
        if (throwable.code == 201) {
            startActivityForResult(new Intent(activity, RegisterActivity.class).
                    putExtra("code", code).
                    putExtra("iphone", phone).
                    putExtra("type", type).
                    putExtra("nickName", nickName).
                    putExtra("sex", sex).
                    putExtra("platform", platform).
                    putExtra("headPortrait", headPortrait).
                    putExtra("openId", openId), 233);
        }
        StyledDialog.dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown before the component is closed.
        if (countdownDisposable != null) countdownDisposable.dispose();
        presenter.getComponent().close();
    }
}

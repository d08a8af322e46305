/*
 * Changes the account password. Tapping the header's right-hand text runs hasInvalidInput, which
 * reads all three fields. Only when it returns false does the click show a loading dialog and
 * submit oldPassword and newPassword through the presenter. The confirmation value is checked on
 * the device and is never sent. The presenter answers through showResult or showError, and both
 * close the dialog.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.StringResultContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.FeedbackPresenter;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class AccountSecurityActivity extends BaseActivity<FeedbackPresenter>
        implements StringResultContract.View2 {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.current_password_edit)
    EditText currentPasswordEdit;
    @BindView(R.id.new_password_edit)
    EditText newPasswordEdit;
    @BindView(R.id.confirm_password_edit)
    EditText confirmPasswordEdit;
    /**
     * hasInvalidInput fills these fields, and the click handler reads them right after it, so that
     * method must run before each submit.
     */
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_security_activity;
    }

    @Override
    protected void initData() {

        appHeadContent.setText("修改密码");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The shared header's right-hand text becomes this screen's submit button.
        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadRightTxt.setText("修改");
        appHeadRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isDoubleClick()) return;
                // Validation runs before the loading dialog is shown, so invalid input never
                // leaves a dialog open.
                if (hasInvalidInput()) return;
                StyledDialog.buildLoading().show();
                Map<String, Object> parameter = new HashMap<>();
                parameter.put("oldPassword", oldPassword);
                parameter.put("newPassword", newPassword);
                presenter.submitRequest(Utils.getBody(parameter));
            }
        });

    }

    /**
     * Returns true and shows a toast for the first check that fails, in this order: empty current
     * password, empty new password, empty confirmation, length, mismatch. Example: new "abc" with
     * confirm "abc" fails on length; new "abcdef" with confirm "abcdeg" passes length and fails on
     * the mismatch. Text is not trimmed, so spaces count as characters.
     */
    public boolean hasInvalidInput() {
        oldPassword = currentPasswordEdit.getText().toString();
        newPassword = newPasswordEdit.getText().toString();
        confirmPassword = confirmPasswordEdit.getText().toString();

        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showShort("当前密码不能为空");
            return true;
        }

        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort("新密码不能为空");
            return true;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showShort("确认密码不能为空");
            return true;
        }
        // Both ends are inclusive: 6 and 32 characters pass, while 5 or 33 fail.
        if (newPassword.length() < 6 || newPassword.length() > 32
                || confirmPassword.length() < 6 || confirmPassword.length() > 32) {
            ToastUtils.showShort("新密码只能是6-32位");
            return true;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.showShort("新密码和确认密码不一致");
            return true;
        }
        return false;
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        // Leaves the screen open with the typed values, so the user can submit again.
        StyledDialog.dismissLoading();
    }

    @Override
    public void showResult(String result) {
        // Success closes the screen. An error only runs StyledDialog.dismissLoading(), so the typed input stays for a
        // retry.
        StyledDialog.dismissLoading();
        ToastUtils.showShort(result);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Closes the UserStore whenever this screen is destroyed.
        presenter.getUserManager().close();
        super.onDestroy();
    }
}

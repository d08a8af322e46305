/*
 * Lets the user edit the nickname. initData fills the field from the cached head record, and the
 * save button sends a new bean holding only the entered nickname through presenter.submitFeedback.
 * The showFeedbackError callback writes the nickname into the local user record, shows the message
 * and closes the screen, while showFeedbackSuccess does nothing. The user manager is closed in
 * onDestroy.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.contract.FeedbackContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.ProfilePresenter;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

/**
 * 修改昵称页面
 */

public class ModifyNameActivity extends BaseActivity<ProfilePresenter> implements FeedbackContract.View2 {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.personal_modify_edit)
    EditText personalModifyEdit;

    private String nickName;
    /**
     * A fresh bean used only for the request, so fields of the cached head are not sent back.
     */
    private PersonalCenterHeadBean personalBean;

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_modify_name_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.getUserManager().close();
    }

    @Override
    protected void initData() {
        personalBean = new PersonalCenterHeadBean();
        PersonalCenterHeadBean headBean = presenter.getUserManager().queryHead();
        appHeadContent.setText("修改昵称");
        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadRightTxt.setText("保存");
        appHeadRightTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_all));
        // queryHead must return a non-null bean here, or this line throws.
        nickName = headBean.getNickName();
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (!TextUtils.isEmpty(nickName)) {
            personalModifyEdit.setText(nickName);
            // Puts the cursor at the end, so a four-character name leaves it at index 4.
            personalModifyEdit.setSelection(nickName.length());
        }

        appHeadRightTxt.setOnClickListener(new View.OnClickListener() {//保存
            @Override
            public void onClick(View v) {
                // Read at tap time so any edits are used; an empty field gets the toast instead of
                // a request.
                nickName = personalModifyEdit.getText().toString();
                if (!Utils.isDoubleClick() && !TextUtils.isEmpty(nickName)) {
                    // Only showFeedbackError and showError dismiss this dialog.
                    StyledDialog.buildLoading().show();
                    personalBean.setNickName(nickName);
                    presenter.submitFeedback(Utils.getBody(personalBean));
                } else {
                    ToastUtils.showShort("请输入昵称!");
                }
            }
        });
    }

    @Override
    public void showFeedbackSuccess(String message) {

    }

    @Override
    public void showFeedbackError(String message) {
        StyledDialog.dismissLoading();
        // Saves the nickname that was sent, taken from personalBean rather than the field's
        // current text.
        presenter.getUserManager().saveNickName(personalBean.getNickName());
        ToastUtils.showShort(message);
        finish();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // On error the dialog closes but the screen stays open for another try.
        StyledDialog.dismissLoading();
    }
}

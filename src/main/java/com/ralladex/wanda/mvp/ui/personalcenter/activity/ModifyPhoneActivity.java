/*
 * Screen that edits the user's phone number, reusing the name-edit layout. initData prefills the
 * text box from the user manager's cached user info. The header's right text acts as the save
 * button: it reads the box, builds a PersonalCenterHeadBean, shows a loading dialog and sends the
 * body through the presenter. The presenter answers through the View2 callbacks. showFeedbackError
 * closes the dialog, stores the phone in the user manager and finishes, while showError only
 * closes the dialog.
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
import com.ralladex.wanda.mvp.contract.FeedbackContract;
import com.ralladex.wanda.mvp.presenter.ProfilePresenter;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

public class ModifyPhoneActivity extends BaseActivity<ProfilePresenter> implements FeedbackContract.View2 {
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.personal_modify_edit)
    EditText personalModifyEdit;
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    /**
     * Holds the cached phone at start, then whatever the box held at the last save tap;
     * showFeedbackError persists this value.
     */
    private String phone;

    @Override
    protected void initViews() {
        // Injects this activity's dependencies, including the presenter that initData and the
        // callbacks rely on.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // Shared with the name screen; initData supplies this screen's own title, hint and button
        // text.
        return R.layout.personal_modify_name_activity;
    }

    @Override
    protected void initData() {
        phone = presenter.getUserManager().getUserInfo().getPhone();
        appHeadContent.setText("修改手机号");
        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadRightTxt.setText("保存");
        appHeadRightTxt.setTextColor(ContextCompat.getColor(activity, R.color.app_text_all));
        personalModifyEdit.setHint("输入您的手机号");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (!TextUtils.isEmpty(phone)) {
            personalModifyEdit.setText(phone);
            // Places the cursor after the last character, e.g. at 11 for an 11-digit number, so
            // typing appends instead of inserting at the start.
            personalModifyEdit.setSelection(phone.length());
        } else {
            personalModifyEdit.setText("");
        }
        appHeadRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before the double-click check, so phone holds the box text from the last
                // tap even when that tap is then dropped.
                phone = personalModifyEdit.getText().toString();
                // A tap for which Utils.isDoubleClick returns true does nothing further.
                if (!Utils.isDoubleClick()) {
                    if (!TextUtils.isEmpty(phone)) {
                        // The loading dialog stays up until one of the callbacks below dismisses
                        // it.
                        StyledDialog.buildLoading().show();
                        PersonalCenterHeadBean personalCenterHeadBean = new PersonalCenterHeadBean();
                        personalCenterHeadBean.setWechat(phone);
                        presenter.submitFeedback(Utils.getBody(personalCenterHeadBean));
                    } else {
                        // Empty input sends no request; only a toast appears.
                        ToastUtils.showShort("请输入手机号!");
                    }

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
        // Stores the value captured at the last save tap before the screen closes.
        presenter.getUserManager().savePhone(phone);
        ToastUtils.showShort(message);
        finish();
    }


    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Only closes the dialog; the screen stays open with the typed text, so save can be tapped
        // again.
        StyledDialog.dismissLoading();
    }

}

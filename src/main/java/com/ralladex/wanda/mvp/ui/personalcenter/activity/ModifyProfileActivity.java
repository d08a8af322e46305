/*
 * Screen that edits the user's self-introduction. initData loads the cached text from the user
 * manager, wires back and save in the header and attaches a watcher that shows the live character
 * count. It then prefills the box, which already fires that watcher. submitIntroduction checks the
 * input, shows a loading dialog and sends a PersonalCenterHeadBean through the presenter. The
 * presenter's View2 callbacks close the dialog; showFeedbackError also saves the text locally and
 * finishes.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class ModifyProfileActivity extends BaseActivity<ProfilePresenter> implements FeedbackContract.View2 {


    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.my_profile_modify_edit)
    EditText myProfileModifyEdit;
    @BindView(R.id.see_others_profile_txt)
    TextView seeOthersProfileTxt;
    @BindView(R.id.total_text_size)
    TextView totalTextSize;
    @BindView(R.id.now_text_size)
    TextView nowTextSize;
    @BindView(R.id.user_expert_img)
    ImageView userExpertImg;
    @BindView(R.id.filed_expert_txt)
    TextView filedExpertTxt;
    @BindView(R.id.change_another_one)
    TextView changeAnotherOne;
    @BindView(R.id.others_profile_txt)
    TextView othersProfileTxt;
    @BindView(R.id.see_others_profile_rl)
    RelativeLayout seeOthersProfileRl;

    /**
     * Holds the cached introduction at start and the box text from the last save attempt;
     * showFeedbackError saves this value.
     */
    private String introduction;

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_modify_profile_activity;
    }

    @Override
    protected void initData() {
        introduction = presenter.getUserManager().getUserInfo().getSelfIntroduction();
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadContent.setText("修改简介");
        appHeadRightTxt.setText("保存");
        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitIntroduction();
            }
        });
        // Shows the current character count while typing
        myProfileModifyEdit.addTextChangedListener(new TextWatcher() {
            private int textLength = 0;
            private int lastLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the whole box length rather than count, so the label shows the total, e.g.
                // 25 after typing one character into 24.
                textLength = myProfileModifyEdit.length();
                nowTextSize.setText(textLength + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after the watcher is attached, so the count label shows the loaded length at once;
        // with empty or null text the box and label keep their layout values.
        if (!TextUtils.isEmpty(introduction)) {
            myProfileModifyEdit.setText(introduction);
        }
    }

    /**
     * Sends the box text only if it has at least 20 characters: 19 shows the toast and sends
     * nothing, 20 goes on. The length test runs before the double-click check, so short text
     * always gets the toast.
     */
    public void submitIntroduction() {
        introduction = myProfileModifyEdit.getText().toString();
        if (!TextUtils.isEmpty(introduction) && introduction.length() >= 20) {
            if (!Utils.isDoubleClick()) {
                StyledDialog.buildLoading().show();
                PersonalCenterHeadBean personalCenterHeadBean = new PersonalCenterHeadBean();
                personalCenterHeadBean.setSelfIntroduction(introduction);
                presenter.submitFeedback(Utils.getBody(personalCenterHeadBean));
            }
        } else {
            ToastUtils.showShort("介绍不能为空且字数不能小于20字");
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Only closes the dialog; the text stays in the box for another try.
        StyledDialog.dismissLoading();
    }

    @Override
    public void showFeedbackSuccess(String message) {

    }

    @Override
    protected void onDestroy() {
        // Releases the user manager before the base class's onDestroy runs.
        presenter.getUserManager().release();
        super.onDestroy();

    }

    @Override
    public void showFeedbackError(String message) {
        StyledDialog.dismissLoading();
        ToastUtils.showShort(message);
        // Saves the text read at the last save tap, which is the same string that was sent.
        presenter.getUserManager().saveSelfIntroduction(introduction);
        finish();
    }
}

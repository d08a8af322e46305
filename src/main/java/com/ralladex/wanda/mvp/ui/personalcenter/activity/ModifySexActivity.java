/*
 * Screen that sets the user's sex by tapping one of two rows, with no save button. initData reads
 * the cached value and shows the check image on one row. A tap on a row sets sex to "1" or "2" and
 * submits it at once through submitSex, which shows a loading dialog and sends a
 * PersonalCenterHeadBean through the presenter. The View2 callbacks close the dialog;
 * showFeedbackError also saves sex in the user manager and finishes.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.FeedbackContract;
import com.ralladex.wanda.mvp.presenter.ProfilePresenter;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

public class ModifySexActivity extends BaseActivity<ProfilePresenter> implements FeedbackContract.View2 {
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.personal_modify_img)
    ImageView personalModifyImg;
    @BindView(R.id.modify_male)
    RelativeLayout modifyMale;
    @BindView(R.id.personal_femodify_img)
    ImageView personalFemodifyImg;
    @BindView(R.id.modify_female)
    RelativeLayout modifyFemale;

    /**
     * Code that is sent and saved: "1" for the male row, "2" for the female row, or the cached
     * value until a row is tapped.
     */
    private String sex;


    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_modify_sex_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.getUserManager().release();
    }

    @Override
    protected void initData() {
        sex = presenter.getUserManager().getUserInfo().getSex();
        // "1" marks male; anything else shows the female option as selected
        if (!TextUtils.isEmpty(sex)) {
            if ("1".equals(sex)) {
                personalModifyImg.setVisibility(View.VISIBLE);
                personalFemodifyImg.setVisibility(View.GONE);
            } else {
                personalModifyImg.setVisibility(View.GONE);
                personalFemodifyImg.setVisibility(View.VISIBLE);
            }
        } else {
            personalModifyImg.setVisibility(View.GONE);
            personalFemodifyImg.setVisibility(View.VISIBLE);
        }
        appHeadContent.setText("修改性别");
        // Hidden because a row tap submits right away.
        appHeadRightTxt.setVisibility(View.GONE);
        modifyMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before submitSex, which reads the field; showFeedbackError later saves the
                // same value.
                sex = "1";
                submitSex();
            }
        });
        modifyFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "2";
                submitSex();
            }
        });

    }

    /**
     * Every row tap comes here; a tap for which isDoubleClick returns true sends nothing and opens
     * no dialog.
     */
    private void submitSex() {
        if (!Utils.isDoubleClick()) {
            StyledDialog.buildLoading().show();
            PersonalCenterHeadBean personalCenterHeadBean = new PersonalCenterHeadBean();
            personalCenterHeadBean.setSex(sex);
            presenter.submitFeedback(Utils.getBody(personalCenterHeadBean));
        }
    }

    @Override
    public void showFeedbackSuccess(String message) {

    }

    @Override
    public void showFeedbackError(String message) {
        StyledDialog.dismissLoading();
        // Saves the code from the last tapped row.
        presenter.getUserManager().saveSex(sex);
        ToastUtils.showShort(message);
        finish();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Only closes the dialog; the check images still show the earlier choice, since only
        // initData sets them.
        StyledDialog.dismissLoading();
    }
    /**
     * Bound by the generated binding, which puts a debouncing listener on the back arrow.
     */
    @OnClick(R.id.app_head_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Lets the user edit one profile field, the company name or the position, picked by the "type"
 * extra that start puts in the intent. initData reads the stored head record to fill the edit box
 * and wires the save button. Save copies the text into a fresh bean and sends it through the
 * presenter. onSaveSuccess then writes the same value to local storage through the data manager
 * and closes the screen, while onError only hides the loading dialog. editType is set once in
 * initData and chooses the branch in the setup, the save handler and onSaveSuccess.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Context;
import android.content.Intent;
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
import com.ralladex.wanda.mvp.contract.CompanyContract;
import com.ralladex.wanda.mvp.presenter.ModifyCompanyPresenter;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.FilterUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

public class ModifyCompanyActivity extends BaseActivity<ModifyCompanyPresenter> implements CompanyContract.View2 {

  /**
   * Values for the "type" extra. Any other value matches no case in initData, the save handler or
   * onSaveSuccess.
   */
  public static final int TYPE_COMPANY_NAME = 1;
  public static final int TYPE_POSITION = 2;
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
   * Built empty in initData, so after a save click it holds just the edited field, which
   * onSaveSuccess reads back.
   */
  private PersonalCenterHeadBean headBean;
  /**
   * Starts as the stored value used to fill the box, and is overwritten with the box's text on
   * each save click.
   */
  private String currentText;
  private int editType;
  /**
   * Also used as the toast text when the user saves an empty field.
   */
  private String editHint;


  @Override public void onError(ExceptionHandle.ResponeThrowable throwable) {
    StyledDialog.dismissLoading();
  }

  @Override protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_modify_company;
  }

  @Override protected void initData() {
    headBean = new PersonalCenterHeadBean();
    PersonalCenterHeadBean head = mPresenter.getDataManager().queryHead();
    // Defaults to 0 when the extra is absent, which matches neither type.
    editType = getIntent().getIntExtra("type", 0);
    String title = null;
    switch (editType) {
      case TYPE_COMPANY_NAME:
        title = "修改公司名称";
        editHint = "请输入新的公司名称";
        currentText = head.getCompanyName();
        break;
      case TYPE_POSITION:
        title = "修改当前岗位";
        editHint = "请输入新的岗位";
        currentText = head.getPosition();
        break;
    }
    personalModifyEdit.setHint(editHint);
    appHeadContent.setText(title);
    appHeadRightTxt.setVisibility(View.VISIBLE);
    appHeadRightTxt.setText("保存");
    appHeadRightTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color_42bd55));
    appHeadBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    // Only a non-empty stored value is filled in, and the cursor goes to its end, e.g. after the
    // 4th character for "abcd".
    if (!TextUtils.isEmpty(currentText)) {
      personalModifyEdit.setText(currentText);
      personalModifyEdit.setSelection(currentText.length());
    }
    appHeadRightTxt.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // When isDoubleClick reports true, the tap does nothing, so no second request or dialog
        // starts.
        if (!Utils.isDoubleClick()) {
          currentText = personalModifyEdit.getText().toString();
          // Empty text sends nothing and shows the hint as a toast instead.
          if (!TextUtils.isEmpty(currentText)) {
            // The dialog stays up until onSaveSuccess or onError dismisses it.
            StyledDialog.buildLoading().show();
            switch (editType) {
              case TYPE_COMPANY_NAME:
                headBean.setCompanyName(currentText);
                break;
              case TYPE_POSITION:
                headBean.setPosition(currentText);
                break;
            }
            // headBean was created empty in initData, so the request body carries only the field
            // edited here.
            mPresenter.modifyCompanyInfo(Utils.getBody(headBean));
          } else {
            ToastUtils.showShort(editHint);
          }
        }
      }
    });
    FilterUtils.setEtFilter(personalModifyEdit, 20);
  }

  /**
   * Local storage changes only after the server reports success, so a failed request leaves the
   * stored value as it was. The server's message s is shown before closing.
   */
  @Override public void onSaveSuccess(String s) {
    StyledDialog.dismissLoading();
    switch (editType) {
      case TYPE_COMPANY_NAME:
        mPresenter.getDataManager().updateCompanyName(headBean.getCompanyName());
        break;
      case TYPE_POSITION:
        mPresenter.getDataManager().updatePosition(headBean.getPosition());
        break;
    }
    ToastUtils.showShort(s);
    finish();
  }

  /**
   * type should be TYPE_COMPANY_NAME or TYPE_POSITION, read back under the key "type" in initData.
   */
  public static void start(Context context, int type) {
    Intent intent = new Intent(context, ModifyCompanyActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }
}

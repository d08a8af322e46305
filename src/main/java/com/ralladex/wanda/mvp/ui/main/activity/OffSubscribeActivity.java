/*
 * Collects an offline booking request for an expert and submits it through the injected
 * OffLineOrderPresenter. initData reads the price, skill name and expert id from intent extras,
 * shows the first two and keeps the id. It also turns the header's right text into the submit
 * button. submit checks the four inputs in a fixed order, builds an OffLineOrderBean and calls
 * presenter.saveOrder. The presenter reports back through showResult, which opens the order
 * details for the returned order number.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.OffLineOrderBean;
import com.ralladex.wanda.mvp.contract.OffLineOrderContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.OffLineOrderPresenter;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.OrderDetailsActivity;
import com.ralladex.wanda.utils.RegisterUtils;
import com.ralladex.wanda.utils.ToastUtils;

public class OffSubscribeActivity extends BaseActivity<OffLineOrderPresenter> implements OffLineOrderContract.View2 {


    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.et_off_name)
    EditText etOffName;
    @BindView(R.id.et_off_phone)
    EditText etOffPhone;
    @BindView(R.id.tv_skill_name)
    TextView tvSkillName;
    @BindView(R.id.tv_off_price)
    TextView tvOffPrice;
    @BindView(R.id.et_off_question)
    EditText etOffQuestion;
    @BindView(R.id.et_off_self_introduction)
    EditText etOffSelfIntroduction;

    /**
     * Expert id read from the expertAuthId extra, 0 when that extra is absent. It is copied into
     * the submitted order as its objective id.
     */
    private int objectiveId;

    @Override
    protected void initViews() {
        // Fills the presenter field through the component; submit calls presenter.saveOrder and
        // depends on it.
        createComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_off_subscribe;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String price = intent.getStringExtra("price");
        String skillName = intent.getStringExtra("name");
        objectiveId = intent.getIntExtra("expertAuthId",0);
        appHeadContent.setText("线下预约");
        appHeadRightTxt.setText("提交");
        // The right header text is the only submit control bound for this screen, so it is made
        // visible here.
        appHeadRightTxt.setVisibility(View.VISIBLE);

        tvSkillName.setText(skillName);
        tvOffPrice.setText(price);
    }


    @OnClick({R.id.app_head_back, R.id.app_head_right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.app_head_right_txt:
                submit();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, so each attempt shows at most one
     * message. A phone number that RegisterUtils.isPhone rejects also stops submission. Empty
     * checks come before length checks, so an empty question reports emptiness rather than the
     * 20-300 range. Every value is trimmed first, so surrounding spaces never count toward a
     * length.
     */
    private void submit() {
        String name = etOffName.getText().toString().trim();
        String phone = etOffPhone.getText().toString().trim();
        String question = etOffQuestion.getText().toString().trim();
        String intro = etOffSelfIntroduction.getText().toString().trim();
        if(TextUtils.isEmpty(name)) {
            ToastUtils.showShort("对不起！姓名不能为空");
        } else if(!RegisterUtils.isPhone(phone)) {

        } else if(TextUtils.isEmpty(question)) {
            ToastUtils.showShort("对不起！问题不能为空");
        } else if(TextUtils.isEmpty(intro)) {
            ToastUtils.showShort("对不起！自我介绍不能为空");
        } else if(question.length() < 20 || question.length() > 300) {
            ToastUtils.showShort("对不起！字数限定为20-300！");
        } else if(intro.length() < 20 || intro.length() > 300) {
            ToastUtils.showShort("对不起！字数限定为20-300！");
        } else {
            OffLineOrderBean bean = new OffLineOrderBean();
            bean.setName(name);
            bean.setTelephone(phone);
            bean.setQuestion(question);
            bean.setSelfIntroduction(intro);
            bean.setObjectiveId(objectiveId);
            // The outcome returns later through showResult or showError, not from this call.
            presenter.saveOrder(bean);
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

    @Override
    public void showResult(String message) {
        // The message string is treated as the new order number and passed on as the orderNo
        // extra. Finishing removes this form, so leaving the details screen does not return to it.
        ToastUtils.showShort("预约成功！请等待专家确认");
        finish();
        Intent intent=new Intent(this,OrderDetailsActivity.class);
        intent.putExtra("orderNo",message);
        startActivity(intent);
    }
}

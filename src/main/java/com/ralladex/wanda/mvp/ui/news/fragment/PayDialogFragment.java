/*
 * Non-cancelable dialog for placing an online consultation order from a chat screen. It lists the
 * expert's online skills as tappable rows and marks the chosen skill by disabling its row. It
 * recomputes the estimated cost whenever the minutes field or the choice changes. Pressing pay
 * validates the minutes and the question, then builds an order bean and starts PayActivity for a
 * result. setSkills must be called before onActivityCreated, and the host must be a
 * ChatScreenActivity.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillBean;
import com.ralladex.wanda.mvp.bean.OnLineConsultOrderBean;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.utils.SizeUtils;
import com.ralladex.wanda.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PayDialogFragment extends DialogFragment implements TextWatcher {


    @BindView(R.id.ll_dialog_skill_container)
    LinearLayout llDialogSkillContainer;
    @BindView(R.id.et_estimate_time)
    EditText etEstimateTime;
    @BindView(R.id.tv_estimate_money)
    TextView tvEstimateMoney;
    @BindView(R.id.et_question)
    EditText etQuestion;
    Unbinder unbinder;
    private String estimateTime;
    private List<HomeExpertDataSkillBean> skills = new ArrayList<>();
    /**
     * Set in onCreateView by casting the host activity, so showing this dialog from any other
     * activity throws ClassCastException.
     */
    private ChatScreenActivity chatActivity;
    public static int payRequestCode = 99 ;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /**
         * 不带标题栏
         */
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = inflater.inflate(R.layout.dialog_pay, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // The dialog itself is the TextWatcher, so every edit of the minutes field rewrites the
        // estimated money label.
        etEstimateTime.addTextChangedListener(this);
        chatActivity = (ChatScreenActivity) getActivity();
        return inflate;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /**
         * 设置是否可被取消（默认可以被取消）
         */
        setCancelable(false);
        // Rows are built once, from the list present at this moment; skills set later are not
        // shown.
        populateSkills();

    }

    private void populateSkills() {
        // Selection is encoded in the enabled flag: the tapped row and its children become
        // disabled (selected) and all other rows enabled, then the estimate is recomputed for the
        // new rate.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View listenerView) {
                for (int i = 0; i < llDialogSkillContainer.getChildCount(); i++) {
                    setSkillEnabled(llDialogSkillContainer.getChildAt(i), llDialogSkillContainer.getChildAt(i)!=listenerView);
                }
                PayDialogFragment.this.afterTextChanged(etEstimateTime.getText());

            }

        };
        int marginLeft = SizeUtils.dp2px(App.getInstance().getResources().getDimension(R.dimen.y20));
        for (int i = 0; i < skills.size(); i++) {
            View outLayout = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_dialog_pay_skill, llDialogSkillContainer, false);
            TextView tvSkill = outLayout.findViewById(R.id.tv_dialog_pay_skill);
            TextView tvMoney = outLayout.findViewById(R.id.tv_dialog_pay_money);
            tvSkill.setText(skills.get(i).getDomainName());
            // afterTextChanged reads this rate back as the integer before the first 元, e.g.
            // "3元/分钟" gives 3.
            tvMoney.setText(skills.get(i).getOnlinePrice() + "元/分钟");
            llDialogSkillContainer.addView(outLayout);
            // The tag is read back with an int cast in submitConsultOrder, so it must hold an
            // Integer.
            outLayout.setTag(skills.get(i).getExpertAuthId());
            // The first row starts disabled, i.e. preselected; every later row also gets a left
            // margin.
            setSkillEnabled(outLayout, i != 0);
            if (i != 0) {
                ((LinearLayout.LayoutParams) outLayout.getLayoutParams()).setMargins(marginLeft, 0, 0, 0);
            }
            outLayout.setOnClickListener(onClickListener);
        }

    }

    public String getEstimateTime() {
        return estimateTime;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                // Besides dismissing, closes the chat screen when its isShow() returns true.
                if (chatActivity.isShow()) {
                    chatActivity.finish();
                }
                break;
            case R.id.btn_pay:
                checkEstimateTime();
                break;
        }
    }

    private void submitConsultOrder() {
        String question = etQuestion.getText().toString().trim();
        //检查问题
        if (TextUtils.isEmpty(question)) {
            ToastUtils.showShort("对不起！问题描述不能为空");
        } else {
            // Accepts an ASCII or full-width question mark as the last character; the next check
            // rejects a question that is only the mark.
            if (question.endsWith("?") || question.endsWith("？")) {

                if (TextUtils.isEmpty(question.substring(0, question.length() - 1))) {
                    ToastUtils.showShort("对不起问号前面无内容！");
                } else {

                    if (TextUtils.isEmpty(question.substring(0, question.length()-0))) {
                        ToastUtils.showShort("对不起问号前面无内容！");
                    } else {
                        //找到要生成订单的具体技能id
                        int skillId = 0;
                        // Takes the tag of the disabled, i.e. selected, row; with no rows skillId
                        // stays 0.
                        for (int i = 0; i < llDialogSkillContainer.getChildCount(); i++) {
                            View childAt = llDialogSkillContainer.getChildAt(i);
                            if (!childAt.isEnabled()) {
                                skillId = ((int) childAt.getTag());
                            }
                        }
                        OnLineConsultOrderBean bean = new OnLineConsultOrderBean();
                        // The total is parsed back from the label afterTextChanged last wrote,
                        // e.g. "30元" gives 30.
                        bean.setTotalPrice(Integer.parseInt(tvEstimateMoney.getText().toString().trim().substring(0, tvEstimateMoney.getText().toString().lastIndexOf("元"))));
                        bean.setTitle("在线咨询");
                        // estimateTime was trimmed and checked to be at least 10 in
                        // checkEstimateTime, the only caller.
                        bean.setDuration(Integer.parseInt(estimateTime));
                        bean.setQuestion(question);
                        bean.setObjectiveId(skillId);
                        // Started on the host activity with payRequestCode, so the payment result
                        // goes to the activity and the dialog is not dismissed here.
                        PayActivity.startForResult(((Activity) getContext()),bean,payRequestCode);
                    }


                }

            } else {
                ToastUtils.showShort("对不起！请以问号结尾");

            }
        }

    }

    private void checkEstimateTime() {
        // Stored in the field so submitConsultOrder and getEstimateTime see the same trimmed
        // value; Integer.parseInt throws NumberFormatException if the text is not a whole number.
        estimateTime = etEstimateTime.getText().toString().trim();
        if (TextUtils.isEmpty(estimateTime)) {
            ToastUtils.showShort("对不起预估时间不能为空");
        } else {
            // 9 is rejected; 10 or more proceeds to the question checks.
            if (Integer.parseInt(estimateTime) < 10) {
                ToastUtils.showShort("预设时间要大于或等于10");
            } else {
                submitConsultOrder();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Example: 15 minutes with the selected row showing "2元/分钟" gives "30元"; empty text gives
        // "0元".
        if (!TextUtils.isEmpty(s.toString().trim())) {
            int time = Integer.valueOf(s.toString().trim());
            TextView tvSkill = null;
            for (int i = 0; i < llDialogSkillContainer.getChildCount(); i++) {
                View childAt = llDialogSkillContainer.getChildAt(i);
                if (!childAt.isEnabled()) {
                    // Relies on the item layout order: the row's second child is the price text.
                    tvSkill = (TextView) ((ViewGroup) childAt).getChildAt(1);
                    break;
                }
            }
            // With no selected row the price is 0, so the label reads 0元.
            int price = tvSkill == null ? 0 : Integer.valueOf(tvSkill.getText().toString().substring(0, tvSkill.getText().toString().indexOf("元")));
            tvEstimateMoney.setText((time * price) + "元");
        } else {
            tvEstimateMoney.setText("0元");
        }

    }

    /**
     * Recurses so every descendant of the row shares its enabled state.
     */
    public void setSkillEnabled(View outlayout, boolean b) {

        outlayout.setEnabled(b);
        if (outlayout instanceof ViewGroup) {
            ViewGroup outVg = (ViewGroup) outlayout;
            for (int i = 0; i < outVg.getChildCount(); i++) {
                View childAt = outVg.getChildAt(i);
                setSkillEnabled(childAt, b);
            }
        }
    }

    public String getQuestion() {
        return etQuestion.getText().toString().trim();
    }

    /**
     * Keeps only beans whose isOnline is non-zero; a null list leaves the current skills
     * unchanged.
     */
    public void setSkills(List<HomeExpertDataSkillBean> skillbeans) {
        if (skillbeans!=null){
            skills.clear();
        for (HomeExpertDataSkillBean bean : skillbeans) {
            if (bean.getIsOnline()!=0){
                skills.add(bean);
        }
    }
}

                }

}

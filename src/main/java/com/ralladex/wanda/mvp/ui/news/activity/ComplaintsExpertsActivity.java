/*
 * Lets the user file a complaint about an expert or a report about some content, then sends it to
 * the server through SubmitPresenter. The intent's complainType picks the mode: 1 hides the five
 * preset reason rows and switches the labels to reporting, and any other value keeps the rows and
 * the complaint labels. Tapping a row flips its checkbox. Tapping commit checks the free text,
 * gathers the checked reasons as a JSON list and posts them in a parameter map with objectiveId.
 * The presenter answers through showResult, which shows the message and closes the screen.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.SubmitResultContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.SubmitPresenter;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投诉专家/举报方法
 */
public class ComplaintsExpertsActivity extends BaseActivity<SubmitPresenter> implements SubmitResultContract.View2 {


    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.cb_complaints_simulate)
    CheckBox cbComplaintsSimulate;
    @BindView(R.id.cb_abuse_others)
    CheckBox cbAbuseOthers;
    @BindView(R.id.cb_break_law)
    CheckBox cbBreakLaw;
    @BindView(R.id.cb_complaints_politically_sensitive)
    CheckBox cbComplaintsPoliticallySensitive;
    @BindView(R.id.cb_information_is_not)
    CheckBox cbInformationIsNot;
    @BindView(R.id.rl_complaints_simulate)
    RelativeLayout rlComplaintsSimulate;
    @BindView(R.id.rl_abuse_others)
    RelativeLayout rlAbuseOthers;
    @BindView(R.id.rl_break_law)
    RelativeLayout rlBreakLaw;
    @BindView(R.id.rl_politically_sensitive)
    RelativeLayout rlPoliticallySensitive;
    @BindView(R.id.rl_information_is_not)
    RelativeLayout rlInformationIsNot;
    @BindView(R.id.complaints_content_txt)
    TextView complaintsContentTxt;
    @BindView(R.id.et_complaints_content)
    EditText etComplaintsContent;
    private int complainType;// 0  投诉专家  1 举报内容
    private String objectiveId;

    /**
     * A reused buffer for the checked reason labels. getSelectedReasons clears and refills it on
     * each call, so initData must create it before any commit tap.
     */
    private List<String> selectedReasons;



    @Override
    protected void initViews() {
        // Runs the component's injection for this activity; onViewClicked later calls
        // presenter.submitRequest and relies on the presenter field being set.
        createComponent().inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complaints_experts;
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is missing, and is sent back to the server as the text form
        // of the number.
        complainType = getIntent().getIntExtra("complainType", 0);
        objectiveId = getIntent().getStringExtra("objectiveId");

        selectedReasons = new ArrayList<>();

        // Only the value 1 selects reporting mode. With the rows gone, no tap can change the
        // preset reason checkboxes.
        if (complainType == 1) {
            rlComplaintsSimulate.setVisibility(View.GONE);
            rlPoliticallySensitive.setVisibility(View.GONE);
            rlInformationIsNot.setVisibility(View.GONE);
            rlBreakLaw.setVisibility(View.GONE);
            rlAbuseOthers.setVisibility(View.GONE);
            appHeadContent.setText("举报问题");
            etComplaintsContent.setHint("请输入举报内容");

            complaintsContentTxt.setText("举报内容");
        } else {
            etComplaintsContent.setHint("请输入投诉内容");
            appHeadContent.setText("投诉专家");
        }
        // Set here directly rather than through the binding, so the binding's unbind does not
        // clear this listener.
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

    @OnClick({R.id.rl_complaints_simulate, R.id.rl_abuse_others, R.id.rl_break_law, R.id.rl_politically_sensitive, R.id.rl_information_is_not, R.id.btn_complaints_commit})
    public void onViewClicked(View view) {
        // Row taps only toggle the matching checkbox; nothing is sent until the commit button is
        // pressed.
        switch (view.getId()) {
            case R.id.rl_complaints_simulate:
                cbComplaintsSimulate.setChecked(!cbComplaintsSimulate.isChecked());
                break;
            case R.id.rl_abuse_others:
                cbAbuseOthers.setChecked(!cbAbuseOthers.isChecked());
                break;
            case R.id.rl_break_law:
                cbBreakLaw.setChecked(!cbBreakLaw.isChecked());
                break;
            case R.id.rl_politically_sensitive:
                cbComplaintsPoliticallySensitive.setChecked(!cbComplaintsPoliticallySensitive.isChecked());
                break;
            case R.id.rl_information_is_not:
                cbInformationIsNot.setChecked(!cbInformationIsNot.isChecked());
                break;
            case R.id.btn_complaints_commit:
                // Trimmed first, so text made only of spaces counts as empty, shows the toast and
                // sends no request.
                String reason = etComplaintsContent.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.showShort("举报不能为空");
                    return;
                }
                Map<String, String> params = new HashMap<>();

                // This local String shadows the list field of the same name.
                String selectedReasons = getSelectedReasons();
                // The reason key is left out of the map when no box is checked, rather than sent
                // with an empty value.
                if (!TextUtils.isEmpty(selectedReasons))
                    params.put("reason", selectedReasons);

                params.put("objectiveId", objectiveId);
                params.put("extraReason", reason);
                // Sent as a string, for example "0" for an expert complaint.
                params.put("complainType", "" + complainType);

                // Utils.getBody turns the map into the request body; the reply comes back through
                // showResult.
                presenter.submitRequest(Utils.getBody(params));
                break;
        }
    }


    /**
     * Labels are added in the fixed screen order, not in click order. For example, ticking the
     * break-law box and then the abuse box gives a two-element JSON array with the abuse label
     * first. With nothing checked it returns an empty string, not an empty JSON array.
     */
    public String getSelectedReasons() {
        selectedReasons.clear();
        if (cbComplaintsSimulate.isChecked()) selectedReasons.add("冒充他人");
        if (cbAbuseOthers.isChecked()) selectedReasons.add("辱骂他人");
        if (cbBreakLaw.isChecked()) selectedReasons.add("违反法律法规内容");
        if (cbComplaintsPoliticallySensitive.isChecked()) selectedReasons.add("政治敏感内容");
        if (cbInformationIsNot.isChecked()) selectedReasons.add("个人信息不符合规范");
        if (selectedReasons.size() == 0) return "";

        return App.getGson().toJson(selectedReasons);
    }

    @Override
    public void showResult(String result) {
        // Whatever text the presenter passes is shown, and then the screen closes.
        ToastUtils.showShort(result);
        finish();
    }
}

/*
 * Lets a user pick expert service options (paid questions, offline appointments, online
 * consultation and weekly service days) and write a skill introduction and service advantage. It
 * then submits these together with the education, prize and work records passed in the intent.
 * initData reads the extras, pre-fills from an existing expert bean and uses type to choose which
 * sections are shown or editable. The next button runs submitExpertInfo, which validates the form
 * and fills submitBean. showUploadError starts uploadImages with its argument as the token, and
 * onUploadFinished sends submitBean once its counter matches the total.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.ActivityStack;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.AuthenticationExpertBean;
import com.ralladex.wanda.mvp.bean.EducationExperienceBean;
import com.ralladex.wanda.mvp.bean.PrizeBean;
import com.ralladex.wanda.mvp.bean.TimeSelectorBean;
import com.ralladex.wanda.mvp.bean.WorkExperienceBean;
import com.ralladex.wanda.mvp.contract.UploadContract2;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.AccountPresenter2;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.ExpertTimeAdapter;
import com.ralladex.wanda.utils.AsyncExecutor;
import com.ralladex.wanda.utils.FileUtils;
import com.ralladex.wanda.utils.QiniuUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.gridview.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 成为专家
 */

public class BecomeExpertActivity extends BaseActivity<AccountPresenter2> implements UploadContract2.View2 {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.service_type_ll)
    LinearLayout serviceTypeLl;
    @BindView(R.id.consultation_check)
    CheckBox consultationCheck;
    @BindView(R.id.problem_check)
    CheckBox problemCheck;
    @BindView(R.id.offine_check)
    CheckBox offineCheck;
    @BindView(R.id.set_price_edt)
    EditText setPriceEdt;
    @BindView(R.id.set_time_edt)
    EditText setTimeEdt;
    @BindView(R.id.line_subscribe_rl)
    LinearLayout lineSubscribeRl;
    @BindView(R.id.problem_price_edt)
    EditText problemPriceEdt;
    @BindView(R.id.become_problem_rl)
    RelativeLayout becomeProblemRl;
    @BindView(R.id.set_online_price_edt)
    EditText setOnlinePriceEdt;
    @BindView(R.id.line_consultation_rl)
    RelativeLayout lineConsultationRl;
    @BindView(R.id.time_grid)
    MyGridView timeGrid;
    @BindView(R.id.service_advantage_ll)
    LinearLayout serviceAdvantageLl;
    @BindView(R.id.my_service_edt)
    EditText myServiceEdt;
    @BindView(R.id.my_introduce_edt)
    EditText myIntroduceEdt;
    @BindView(R.id.become_expert_next)
    Button becomeExpertNext;

    /**
     * The existing expert's data from the intent. Null means a new application: onUploadFinished
     * then calls uploadImage instead of uploadFile, and showUploadSuccess opens
     * SkillProblemActivity. Types 1, 2 and 3 expect it to be present, because the fill methods
     * read it directly.
     */
    private AuthenticationExpertBean expertBean;
    /**
     * The request body. Fields are set one at a time as each check passes, so an aborted submit
     * leaves the earlier values in place for the next try.
     */
    private AuthenticationExpertBean submitBean;
    private int domain;
    /**
     * Any other value, including the default 0, shows both sections, pre-fills nothing and
     * validates both on submit.
     */
    private int type; // 1 --> 仅编辑服务方式   2 --> 仅编辑技能介绍   3 --> 只读查看

    /**
     * Seven day entries with Monday first. Position i is written to serviceTime as day number i+1.
     */
    private List<TimeSelectorBean> timeList;
    private ExpertTimeAdapter timeAdapter;

    private ArrayList<EducationExperienceBean> educationList;
    private ArrayList<PrizeBean> prizeList;
    private ArrayList<WorkExperienceBean> workList;
    /**
     * uploadedCount counts the records finished in the current uploadImages pass. totalUploads is
     * the running number of records across the lists counted so far, including records that have
     * no local photo.
     */
    private int uploadedCount;
    private int totalUploads;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.become_expert_activity;
    }

    @Override
    protected void initData() {
        appHeadContent.setText("成为专家");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });

        // Only these extras are read here; uploadImages reads the three record lists again at the
        // start of every pass.
        expertBean = getIntent().getParcelableExtra("ExpertBean");
        domain = getIntent().getIntExtra("domain", 0);
        type = getIntent().getIntExtra("type", 0);
        submitBean = new AuthenticationExpertBean();

        // 初始化时间数据
        timeList = new ArrayList<>();
        timeList.add(new TimeSelectorBean("周一",false));
        timeList.add(new TimeSelectorBean("周二",false));
        timeList.add(new TimeSelectorBean("周三",false));
        timeList.add(new TimeSelectorBean("周四",false));
        timeList.add(new TimeSelectorBean("周五",false));
        timeList.add(new TimeSelectorBean("周六",false));
        timeList.add(new TimeSelectorBean("周日",false));


        // Each checkbox shows or hides its own section. These listeners are attached before the
        // fill methods run, so setChecked(true) during pre-fill also reveals the matching section.
        offineCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    lineSubscribeRl.setVisibility(View.VISIBLE);
                } else {
                    lineSubscribeRl.setVisibility(View.GONE);
                }
            }
        });

        problemCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    becomeProblemRl.setVisibility(View.VISIBLE);
                } else {
                    becomeProblemRl.setVisibility(View.GONE);
                }
            }
        });

        consultationCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    lineConsultationRl.setVisibility(View.VISIBLE);
                } else {
                    lineConsultationRl.setVisibility(View.GONE);
                }
            }
        });

        // Type 1 hides the skill text and pre-fills the service options. Type 2 hides the service
        // options and pre-fills the texts. Type 3 pre-fills both.
        if (type == 1){
            serviceAdvantageLl.setVisibility(View.GONE);
            fillExpertInfo();

        } else if (type == 2){
            serviceTypeLl.setVisibility(View.GONE);
            fillServiceInfo();
        } else if (type == 3){
            fillExpertInfo();
            fillServiceInfo();
        }


        // The adapter is built after the fill methods so that it starts from the days already
        // marked in timeList.
        timeAdapter = new ExpertTimeAdapter(timeList, activity);
        timeGrid.setAdapter(timeAdapter);

        // Read-only mode hides the submit button and stops input in the fields and checkboxes. The
        // day grid simply gets no click listener.
        if (type == 3){
            becomeExpertNext.setVisibility(View.GONE);
            myServiceEdt.setFocusable(false);
            myIntroduceEdt.setFocusable(false);
            problemPriceEdt.setFocusable(false);
            setOnlinePriceEdt.setFocusable(false);
            setPriceEdt.setFocusable(false);
            setTimeEdt.setFocusable(false);
            offineCheck.setClickable(false);
            consultationCheck.setClickable(false);
            problemCheck.setClickable(false);
        } else {

            timeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap flips the bean's flag and restyles the tapped cell directly; the
                    // adapter is not notified.
                    TimeSelectorBean bean = timeList.get(position);
                    if (bean.isSelector()) {
                        bean.setSelector(false);
                        ((TextView) view).setTextColor(ContextCompat.getColor(activity, R.color.app_item_text_cl));
                        ((TextView) view).setBackgroundResource(R.drawable.become_expert_time_bg);
                    } else {
                        bean.setSelector(true);
                        ((TextView) view).setTextColor(ContextCompat.getColor(activity, R.color.app_item_bg));
                        ((TextView) view).setBackgroundResource(R.drawable.green_radius90_default);
                    }

                }
            });
        }


        becomeExpertNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.isDoubleClick guards against starting a second submit from fast repeated
                // taps.
                if (!Utils.isDoubleClick()) {
                    submitExpertInfo();
                }
            }
        });
    }


    /**
     * 填充专家服务信息
     */
    public void fillExpertInfo(){

        // serviceTime is a comma list of 1-based day numbers. For example, "1,3" selects entries 0
        // and 2, which are Monday and Wednesday. A value outside 1 to 7, or text that is not a
        // number, throws here.
        submitBean.setExpertAuthId(expertBean.getExpertAuthId());

        String[] times = expertBean.getServiceTime().split(",");
        for (int i = 0; i < times.length; i++) {
            timeList.get(Integer.parseInt(times[i]) - 1).setSelector(true);
        }

        // A stored price is shown only if it is not empty, but the box is checked whenever the
        // flag is 1, and that also opens its price section through the listener.
        if (expertBean.getIsAsk() == 1){
            String askPrice = expertBean.getAskPrice();
            if (!TextUtils.isEmpty(askPrice)) {
                problemPriceEdt.setText(askPrice);
            }
            problemCheck.setChecked(true);
        }

        if (expertBean.getIsOffine() == 1){
            String offinePrice = expertBean.getOfflinePrice();
            if (!TextUtils.isEmpty(offinePrice)) {
                setPriceEdt.setText(offinePrice);
            }
            String offineTime = expertBean.getOfflineTime();
            if (!TextUtils.isEmpty(offineTime)) {
                setTimeEdt.setText(offineTime);
            }
            offineCheck.setChecked(true);
        }

        if (expertBean.getIsOnline() == 1){
            String onLinePrice = expertBean.getOnlinePrice();
            if (!TextUtils.isEmpty(onLinePrice)) {
                setOnlinePriceEdt.setText(onLinePrice);
            }
            consultationCheck.setChecked(true);
        }
    }

    /**
     * 填充技能描述
     */
    public void fillServiceInfo(){
        // Both fill methods copy the auth id, so submitBean refers to the same record whichever
        // section is edited.
        submitBean.setExpertAuthId(expertBean.getExpertAuthId());
        String introduction = expertBean.getSelfIntroduction();
        String serviceAdvantage = expertBean.getServiceAdvantage();

        if (!TextUtils.isEmpty(introduction)){
            myIntroduceEdt.setText(introduction);
        }

        if (!TextUtils.isEmpty(serviceAdvantage)){
            myServiceEdt.setText(serviceAdvantage);
        }

    }


    @Override
    public void showUploadSuccess(String data) {
        // When there is no existing expert, this opens SkillProblemActivity and passes domain on.
        // In both cases it then closes this screen and the prize, work and education screens held
        // in ActivityStack, and shows the returned message.
        StyledDialog.dismissLoading();
        if (expertBean == null){
            startActivity(new Intent(activity, SkillProblemActivity.class).putExtra("domain", domain));
        }
        finish();
        ActivityStack.getInstance().finishActivity(PrizeAcitivity.class);
        ActivityStack.getInstance().finishActivity(WorkExperienceActivity.class);
        ActivityStack.getInstance().finishActivity(EducationActivity.class);

        ToastUtils.showShort(data);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Only the loading dialog is closed; the form keeps its input so the user can try again.
        StyledDialog.dismissLoading();
    }

    public void submitExpertInfo() {
        // The service block runs unless type is 2. It needs at least one option. Each checked
        // option needs its price, and each unchecked option sets its flag to 0.
        if (type != 2) {

            if (!problemCheck.isChecked() && !offineCheck.isChecked() && !consultationCheck.isChecked()) {
                ToastUtils.showShort("请选择一种服务方式");
                return;
            }

            if (problemCheck.isChecked()) {
                String price = problemPriceEdt.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showShort("请输入问题价格");
                    return;
                } else {
                    submitBean.setAskPrice(price);
                    submitBean.setIsAsk(1);
                }
            } else {
                submitBean.setIsAsk(0);
            }

            if (offineCheck.isChecked()) {
                String price = setPriceEdt.getText().toString();
                String time = setTimeEdt.getText().toString();
                // The offline time is checked and stored before the offline price, so a missing
                // price leaves the time already set on submitBean.
                if (TextUtils.isEmpty(time)) {
                    ToastUtils.showShort("请输入线下预约时间");
                    return;
                } else {
                    submitBean.setOfflineTime(time);
                    if (TextUtils.isEmpty(price)) {
                        ToastUtils.showShort("请输入线下预约价格");
                        return;
                    } else {
                        submitBean.setOffinePrice(price);
                        submitBean.setIsOffine(1);
                    }
                }

            } else {
                submitBean.setIsOffine(0);
            }

            if (consultationCheck.isChecked()) {
                String price = setOnlinePriceEdt.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showShort("请输入在线咨询价格");
                    return;
                } else {
                    submitBean.setOnlinePrice(price);
                    submitBean.setIsOnline(1);
                }
            } else {
                submitBean.setIsOnline(0);
            }

            if (timeList == null || timeList.size() == 0) {
                ToastUtils.showShort("请选择服务时间");
                return;
            }

            // Builds the 1-based list of selected days. With Monday and Wednesday selected the
            // builder holds "1,3,", and the last comma is cut to give "1,3". With no day selected
            // the builder stays empty and the submit stops.
            StringBuilder builder = new StringBuilder();
            for (int i = 1; i <= timeList.size(); i++) {
                if (timeList.get(i -1).isSelector()) {
                    builder.append(i);
                    builder.append(",");
                }
            }

            if (builder.length()>0){
                submitBean.setServiceTime(builder.delete(builder.length() - 1, builder.length()).toString());
            } else {
                ToastUtils.showShort("请选择服务时间");
                return;
            }
        }

        // The text block runs unless type is 1. Each text must be at least 20 characters as
        // counted by String.length, so 19 characters are rejected.
        if (type != 1) {
            String myIntroduction = myIntroduceEdt.getText().toString();
            if (TextUtils.isEmpty(myIntroduction) || myIntroduction.length() < 20) {
                ToastUtils.showShort("请填写技能介绍（至少20字）");
                return;
            } else {
                submitBean.setSelfIntroduction(myIntroduceEdt.getText().toString());
            }
            String myService = myServiceEdt.getText().toString();
            if (TextUtils.isEmpty(myService) || myService.length() < 20) {
                ToastUtils.showShort("请填写服务优势（至少20字）");
                return;
            } else {
                submitBean.setServiceAdvantage(myService);
            }
        }

        // Validation ends here. uploadImages, which is the only path to the final submit, is
        // started from showUploadError.
        presenter.loadAccount();

    }

    public void uploadImages(String token){
        // Stops background work left from an earlier pass, shows the loading dialog and resets
        // both counters, so a retry starts from zero.
        AsyncExecutor.shutdownNow();

        StyledDialog.buildLoading("提交中...").show();
        uploadedCount = 0;
        totalUploads = 0;
        educationList = getIntent().getParcelableArrayListExtra("educationbean");
        prizeList = getIntent().getParcelableArrayListExtra("prizbean");
        workList = getIntent().getParcelableArrayListExtra("workbean");
        String path = "";
        // The list's size is added to the total before its loop runs. A record without an existing
        // local file counts as finished at once, while a record with a file counts only when its
        // upload succeeds.
        if (educationList != null && educationList.size() > 0) {
            totalUploads += educationList.size();
            for (final EducationExperienceBean educationBean : educationList) {
                path = educationBean.getPositivePhoto();
                if (!TextUtils.isEmpty(path) && FileUtils.isFileExists(path)) {
                    String qiniuKey = Utils.getQiNiuKey(path, 0);
                    // On success the bean's photo is replaced by the hosted address built from the
                    // returned key before the record is counted. On error the dialog closes and
                    // the count never reaches the total, so nothing is submitted.
                    QiniuUtils.from(activity).queue(path, qiniuKey, token, new QiniuUtils.UploadListener() {
                        @Override
                        public void onSuccess(String imgPath) {
                            educationBean.setPositivePhoto("http://static.images.example/" + imgPath);
                            onUploadFinished();
                        }

                        @Override
                        public void onError(int code) {
                            ToastUtils.showShort("上传失败，请重新上传");
                            // This cancel flag stays set until showUploadError clears it before
                            // the next pass.
                            QiniuUtils.isCancelled = true;
                            AsyncExecutor.shutdownNow();
                            StyledDialog.dismissLoading();
                        }
                    });
                } else {
                    onUploadFinished();
                }

            }
        }

        if (prizeList != null && prizeList.size() > 0) {
            totalUploads += prizeList.size();

            for (final PrizeBean bean: prizeList){
                path = bean.getPositivePhoto();
                if (!TextUtils.isEmpty(path) && FileUtils.isFileExists(path)){
                    String qiniuKey = Utils.getQiNiuKey(path, 0);
                    QiniuUtils.from(activity).queue(path, qiniuKey, token, new QiniuUtils.UploadListener() {
                        @Override
                        public void onSuccess(String imgPath) {
                            bean.setPositivePhoto("http://static.images.example/" + imgPath);
                            onUploadFinished();
                        }

                        @Override
                        public void onError(int code) {
                            ToastUtils.showShort("上传失败，请重新上传");
                            QiniuUtils.isCancelled = true;
                            AsyncExecutor.shutdownNow();
                            StyledDialog.dismissLoading();
                        }
                    });
                } else {
                    onUploadFinished();
                }
            }
        }

        if (workList != null && workList.size() > 0) {
            totalUploads += workList.size();

            for (final WorkExperienceBean bean: workList){
                path = bean.getPositivePhoto();
                if (!TextUtils.isEmpty(path) && FileUtils.isFileExists(path)){
                    String qiniuKey = Utils.getQiNiuKey(path, 0);
                    QiniuUtils.from(activity).queue(path, qiniuKey, token, new QiniuUtils.UploadListener() {
                        @Override
                        public void onSuccess(String imgPath) {
                            bean.setPositivePhoto("http://static.images.example/" + imgPath);
                            onUploadFinished();
                        }

                        @Override
                        public void onError(int code) {
                            ToastUtils.showShort("上传失败，请重新上传");
                            AsyncExecutor.shutdownNow();
                            StyledDialog.dismissLoading();
                        }
                    });
                } else {
                    onUploadFinished();
                }
            }
        }

        // 没有需要上传的图片时直接提交
        if (totalUploads == 0) {
            // With no records at all the counter drops to -1, so the one onUploadFinished call
            // brings it back to 0. That equals totalUploads of 0, and the form is submitted
            // straight away.
            uploadedCount--;
            onUploadFinished();
        }

    }

    public void onUploadFinished() {
        uploadedCount++;
        // When the counter reaches the current total, it resets to 0 and the body is sent.
        if (totalUploads == uploadedCount) {
            uploadedCount = 0;
            // Type 1 edits only the service options, so domain is left unset on the body.
            if (type !=1) {
                submitBean.setDomain(domain);
            }

            // Attaches the record lists, whose photo fields now hold the hosted addresses set by
            // the success callbacks.
            submitBean.setEducationalExperience(educationList);
            submitBean.setHonorCertificate(prizeList);
            submitBean.setWorkExperience(workList);

            // A new application (no expertBean) goes through uploadImage, and an edit of an
            // existing expert goes through uploadFile. Both receive the body that Utils.getBody
            // builds from submitBean.
            if (expertBean == null) {

                presenter.uploadImage(Utils.getBody(submitBean));
            } else {
                presenter.uploadFile(Utils.getBody(submitBean));
            }
        }
    }


    @Override
    public void showUploadError(String data) {
        // Clears the cancel flag left by a failed upload, then passes the argument to uploadImages
        // as the upload token for a new pass.
        QiniuUtils.isCancelled = false;
        uploadImages(data);
    }
}

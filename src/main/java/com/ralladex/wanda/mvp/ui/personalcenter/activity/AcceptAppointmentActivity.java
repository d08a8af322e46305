/*
 * Lets the user accept an appointment for an order. The user picks a time in a popup, types a
 * place and a mobile number, and taps the header's confirm text. That click builds a parameter
 * map, which includes the order number from the intent, and sends it through presenter.upload with
 * type 1. A loading dialog stays up until showResult or showError closes it. On success the screen
 * returns result code 200 to its caller and finishes.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.UploadContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.UploadPresenter;
import com.ralladex.wanda.utils.RegexUtils;
import com.ralladex.wanda.utils.TimeUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.wheelview.popwindow.TimePickerPopWin;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class AcceptAppointmentActivity extends BaseActivity<UploadPresenter> implements UploadContract.View2 {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.accept_ll)
    LinearLayout acceptLl;
    @BindView(R.id.accept_time_txt)
    TextView acceptTimeTxt;

    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.input_loaction_edit)
    EditText inputLoactionEdit;
    @BindView(R.id.input_phone_edit)
    EditText inputPhoneEdit;
    /**
     * Set only by the time picker callback and null until the user picks a time, which checkInput
     * rejects.
     */
    private String appointmentDate;//接受预约时间
    private String location;//预约地点
    private String phone;//联系电话
    /**
     * Read from the orderNo intent extra; if the extra is absent it stays null and is still sent.
     */
    private String orderNo;//订单号
    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        // Same call as in showResult, so the StyledDialog.buildLoading().show() made before the upload is matched on
        // failure too.
        StyledDialog.dismissLoading();
    }

    @Override
    protected void initViews() {
        createComponent()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.accept_appointment_activity;
    }

    @Override
    protected void initData() {
        appHeadRightTxt.setText("确定");
        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadContent.setText("接受预约");
        orderNo = getIntent().getStringExtra("orderNo");
        // today is formatted yyyy-MM-dd, so its first four characters are the current year, and
        // nextYear is that year plus one.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String today = TimeUtils.getNowString(format);
        int nextYear = Integer.parseInt(today.substring(0, 4)) + 1;

        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read on every tap, before the double-click guard, so checkInput
                // sees the current text.
                location = inputLoactionEdit.getText().toString();
                phone = inputPhoneEdit.getText().toString();
                if(Utils.isDoubleClick()){
                    return;
                }
                // Only valid input builds the request; otherwise checkInput has already shown a
                // toast.
                if(checkInput()){
                    Map<String, Object> params = new HashMap<>();
                    params.put("orderNo",orderNo);
                    params.put("appointmentDate",appointmentDate);
                    params.put("location",location);
                    params.put("phone",phone);
                    // Paired with StyledDialog.dismissLoading() in showResult and showError.
                    StyledDialog.buildLoading().show();
                    presenter.upload(1,Utils.getBody(params));
                }
            }
        });
        acceptLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new picker whose callback stores the picked text both as the
                // value to send and on screen. For a current year Y the picker offers Y (nextYear
                // - 1) to Y + 21 (nextYear + 20), starting at today.
                new TimePickerPopWin.Builder(activity, new TimePickerPopWin.OnTimePickedListener() {
                    @Override
                    public void OnTimePickedListener(int year, int month, int day, int hour, int minute, String pickedTime) {
                        appointmentDate = pickedTime;
                        acceptTimeTxt.setText(pickedTime);
                    }
                }).textConfirm("确认").textCancel("取消")
                        .colorCancel(ContextCompat.getColor(activity, R.color.app_item_text_cl))//文本取消的颜色
                        .colorConfirm(ContextCompat.getColor(activity, R.color.app_text_all))//确定文本颜色
                        .minYear(nextYear - 1).maxYear(nextYear + 20)
                        .dateChose(today)
                        .build().showPopWin(activity);
            }
        });
    }

    /**
     * Checks the time, the place and the phone's presence, then the phone's format, and stops at
     * the first failure with its own toast. A non-empty number that RegexUtils.isMobileExact
     * rejects still fails.
     */
    public boolean checkInput() {
        if (TextUtils.isEmpty(appointmentDate)) {
            ToastUtils.showShort("请填写预约时间");
            return false;
        } else if (TextUtils.isEmpty(location)) {
            ToastUtils.showShort("请填写预约地点");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写手机号码");
            return false;
        } else if(!RegexUtils.isMobileExact(phone)){
            ToastUtils.showShort("请输入正确的手机号码");
            return false;
        }else
            return true;
    }

    @Override
    public void showResult(String result) {
        StyledDialog.dismissLoading();
        // 200 is the result code the calling screen receives on success.
        setResult(200);
        finish();
    }
}

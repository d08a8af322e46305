/*
 * Shows a screen that introduces starting a course, with a header title, a start button and a "not
 * remind later" checkbox. initViews sets the title and sizes the checkbox icon, and onViewClicked
 * handles both the back icon and the start button. Starting a course records the checkbox choice
 * if it is ticked. It then launches a barcode scan through ZXing's IntentIntegrator, with
 * MipcaCaptureActivity as the capture screen, and closes this activity.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.Utils;

public class BeginCourseActivity extends BaseActivity {
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.course_not_remind_later)
    CheckBox courseNotRemindLater;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.begin_course_activity;
    }

    @Override
    protected void initViews() {
        appHeadContent.setText("认证");
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.checkbox_style);
        drawable.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.x26),
                getResources().getDimensionPixelSize(R.dimen.x26));//设置边界--很重要
        courseNotRemindLater.setCompoundDrawables(drawable, null, null, null);

    }

    @Override
    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    @OnClick({R.id.app_head_back, R.id.start_course_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                if (!Utils.isDoubleClick()) {
                    finish();
                }
                break;
            case R.id.start_course_but:
                // Saved only when ticked and before the double-click check, so the flag is stored
                // even when the scan is not launched.
                if (courseNotRemindLater.isChecked()) {
                    App.getPreferences().put("isSeeCourse", true);
                }
                if (!Utils.isDoubleClick()) {
                    // Configures the scan with camera 0, an empty prompt, no beep on success and
                    // no saved barcode image, then starts MipcaCaptureActivity through
                    // initiateScan.
                    new IntentIntegrator(activity)
                            .setCaptureActivity(MipcaCaptureActivity.class)
                            .setPrompt("")
                            .setCameraId(0)
                            .setBeepEnabled(false)
                            .setBarcodeImageEnabled(false)
                            .initiateScan();
                    finish();
                }
                break;
        }
    }
}

/*
 * Screen for editing a course's detail text. initData prefills the input from the "detail" intent
 * extra. The right header button validates the text and returns it to the caller under result code
 * 2012, using the same "detail" key.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.FilterUtils;
import com.ralladex.wanda.utils.ToastUtils;

public class AddCourseDetailsActivity extends BaseActivity {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.course_details_et)
    EditText courseDetailsEt;
    /**
     * Holds the incoming extra first, then is overwritten with the edited text when saving.
     */
    private String detail;

    @Override
    protected int getLayoutId() {
        return R.layout.addcourse_details_activity;
    }

    @Override
    public void onError(ExceptionHandle.ResponeThrowable error) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        appHeadContent.setText("课程详情");
        appHeadRightTxt.setText("完成");
        appHeadRightTxt.setVisibility(View.VISIBLE);
        appHeadRightTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        detail = getIntent().getStringExtra("detail");
        // A null or empty extra leaves the input blank.
        if (!TextUtils.isEmpty(detail)) {
            courseDetailsEt.setText(detail);
        }
        // The filter is applied after prefilling, with 200 as its argument.
        FilterUtils.setEtFilter(courseDetailsEt, 200);

    }

    @OnClick({R.id.app_head_back, R.id.app_head_right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.app_head_right_txt:
                detail = courseDetailsEt.getText().toString();
                // Empty text and text shorter than 20 characters are both rejected with a toast,
                // and the screen stays open; for example 19 characters fails and 20 passes.
                if (TextUtils.isEmpty(detail)) {
                    ToastUtils.showShort("详情不能为空");
                    return;
                }
                if (detail.length() < 20) {
                    ToastUtils.showShort("详情不能少于20字");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("detail", detail);
                // The caller reads the text from the "detail" extra when it sees result code 2012;
                // the back button finishes without setting any result.
                setResult(2012, intent);
                finish();
                break;
        }
    }
}

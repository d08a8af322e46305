/*
 * Shows the About screen. initData fills the header title, the version text and the customer phone
 * number. It then wires the back arrow to close the screen and the customer service row to dial
 * that same number.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.PhoneUtils;
import com.ralladex.wanda.utils.Utils;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;

    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.contact_customer_service)
    RelativeLayout contactCustomerService;
    @BindView(R.id.about_version_txt)
    TextView aboutVersionTxt;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;

    /**
     * Left empty: unlike screens that call createComponent().inject, this one sets up no
     * presenter.
     */
    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_my_activity;
    }

    @Override
    protected void initData() {
        appHeadContent.setText("关于我们");
        aboutVersionTxt.setText("万答V1.0");
        tvCustomerPhone.setText("000-00000000");

        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        contactCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials only when isDoubleClick returns false, so taps it flags as repeats do
                // nothing.
                if(!Utils.isDoubleClick()){
                    PhoneUtils.dial("000-00000000");
                }
            }
        });
    }

    /**
     * Left empty, so errors passed here have no visible effect.
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {

    }
}

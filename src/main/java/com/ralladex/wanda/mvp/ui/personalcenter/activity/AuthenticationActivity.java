/*
 * Shows an introductory screen for authentication with a header, a back icon, a start button and a
 * "not remind later" checkbox. getLayoutId names the layout, and initViews sets the header title
 * and the checkbox icon; initData and onError do nothing here. Clicks on the back icon and the
 * start button both arrive in onViewClicked. The back icon closes the screen. The start button
 * first saves the checkbox choice if it is ticked, then opens EducationActivity and closes itself.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.Utils;

public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.not_remind_later)
    CheckBox notRemindLater;
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.expert_authentication_introduce_activity;
    }

    @Override
    protected void initViews() {
        appHeadContent.setText("认证");
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.checkbox_style);
        // setCompoundDrawables draws the drawable at its current bounds, so both sides are sized
        // to the x26 dimension first; without this the checkbox icon would not show.
        drawable.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.x26),
                getResources().getDimensionPixelSize(R.dimen.x26));//设置边界--很重要
        notRemindLater.setCompoundDrawables(drawable, null, null, null);

    }

    @Override
    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }
    @OnClick({R.id.app_head_back, R.id.start_auta_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                if (!Utils.isDoubleClick()) {
                    finish();
                }
                break;
            case R.id.start_auta_but:
                // The preference is written before the double-click check and only when the box is
                // ticked; an unticked box leaves any earlier stored value as it was.
                if (notRemindLater.isChecked()) {
                    App.getPreferences().put("isSeeAuthentication", true);
                }
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, EducationActivity.class));
                    finish();
                }
                break;
        }
    }
}

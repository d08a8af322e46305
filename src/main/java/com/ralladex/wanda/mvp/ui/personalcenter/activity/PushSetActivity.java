/*
 * Settings screen with one do-not-disturb switch that stops or resumes push delivery through
 * PushManager. The choice is stored under the preference key pushNot: 1, which is also the
 * default, means pushes are on and the switch is off, and 0 means pushes are stopped and the
 * switch is on. initData restores the switch from that value, then attaches a listener that
 * updates PushManager, the switch and the stored value together.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.push.PushManager;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.widget.button.SwitchView;

/**
 * 推送消息设置
 */

public class PushSetActivity extends BaseActivity {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.not_disturb_switch)
    SwitchView notDisturbSwitch;


    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.push_set_activity;
    }

    @Override
    protected void initData() {
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadContent.setText("推送消息设置");
        // The stored state is applied before the listener is attached, so restoring it calls
        // neither stopPush nor resumePush.
        if (App.getSpUtils().getInt("pushNot", 1) == 1){
            notDisturbSwitch.toggleSwitch(false);
        }else {
            notDisturbSwitch.setOpened(true);
        }
        notDisturbSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The switch is moved to on after pushes are stopped, then 0 is saved so the next
                // visit reopens it as on.
                PushManager.stopPush(App.getInstance());
                notDisturbSwitch.toggleSwitch(true);
                App.getSpUtils().put("pushNot",0);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                PushManager.resumePush(App.getInstance());
                notDisturbSwitch.toggleSwitch(false);
                App.getSpUtils().put("pushNot",1);
            }
        });

    }


    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }
}

/*
 * Shows the launch screen and applies the stored push setting, then after two seconds opens either
 * the first-run guide or the main screen, depending on a saved flag.
 */
package com.ralladex.wanda.mvp.ui;

import android.content.Intent;
import android.os.Handler;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.SimpleActivity;
import com.ralladex.wanda.component.push.PushManager;
import com.ralladex.wanda.mvp.ui.main.MainActivity;

public class SplashActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        setTheme(R.style.AppTheme);
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        // A missing pushNot value defaults to 1, so push is resumed unless some other value was
        // stored.
        if (App.getSpUtils().getInt("pushNot",1)==1){
            PushManager.resumePush(App.getInstance());
        }else {
            PushManager.stopPush(App.getInstance());
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // FIRST_OPEN is only set to true by WelcomeGuideActivity.enterMain, so the guide
                // appears on every launch until its enter button has been used.
                boolean hadPlayGuide = App.getSpUtils().getBoolean("FIRST_OPEN", false);
                if (!hadPlayGuide) {
                    Intent intent = new Intent(SplashActivity.this.activity, WelcomeGuideActivity.class);
                    startActivity(intent);
                    SplashActivity.this.finish();
                } else {
                    jumpToMain();
                }
            }
        }, 2000);
    }

    @Override
    public void onBackPressed() {
        // 重写此方法,点击返回键无效即:欢迎页面无法用于back返回
    }

    /**
     * 跳转到主页面
     */
    private void jumpToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

/*
 * Hosts AskQuestionFragment under a header bar. It passes the fragment the title and publisher id
 * from the launching intent, and shows the same title in the header. Activity results and teardown
 * are forwarded to the UMeng share API, and the back arrow closes the screen.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.fragment.AskQuestionFragment;
import com.umeng.socialize.UMShareAPI;

public class AskQuestionActivity extends BaseActivity{
    @BindView(R.id.app_head_back)
    ImageView    appHeadBack;
    @BindView(R.id.app_head_content)
    TextView     appHeadContent;
    @BindView(R.id.app_head_line)
    View         appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView     appHeadRightTxt;
    @BindView(R.id.app_head_share)
    ImageView    appHeadShare;
    @BindView(R.id.app_head_rl)
    RelativeLayout     appHeadRl;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_question;
    }

    @Override
    protected void initData() {
        //加载Fragment
        AskQuestionFragment fragment = new AskQuestionFragment();
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        appHeadContent.setText(title);
        // If the intent carries no publisherId extra, the fragment gets 0.
        bundle.putInt("publisherId", intent.getIntExtra("publisherId", 0));
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add go ahead even after the state was saved. The hide
        // followed by show leaves the fragment visible.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_question_container, fragment).hide(fragment).show(fragment).commitAllowingStateLoss();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI resources held for this activity after the base teardown.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so share flows started through UMeng receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.app_head_back)
    public void onViewClicked(){
        finish();
    }
}

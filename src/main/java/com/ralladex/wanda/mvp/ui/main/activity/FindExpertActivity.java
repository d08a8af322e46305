/*
 * Offers two options as panels under a "find expert" header. One panel opens SelectExpertActivity
 * with a title extra, the other opens HomePublishedIssuesActivity. The panel listeners are set in
 * initData once the views are bound, and the back arrow finishes the screen.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

/**
 * find expert activity
 */
public class FindExpertActivity extends BaseActivity {
    @BindView(R.id.app_head_content)
    TextView     appHeadContent;
    @BindView(R.id.find_problem_img)
    LinearLayout     findProblemImg;
    @BindView(R.id.find_problem_txt)
    TextView     findProblemTxt;
    @BindView(R.id.middle_line)
    View         middleLine;
    @BindView(R.id.find_type_img)
    LinearLayout     findTypeImg;
    @BindView(R.id.find_type_txt)
    TextView     findTypeTxt;


    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_find_expert_activity;
    }

    @Override
    protected void initData() {
        // The header text is set in code rather than taken from the layout.
        appHeadContent.setText("找专家");
        findTypeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SelectExpertActivity.class);
                // SelectExpertActivity receives the same title text that this screen shows.
                intent.putExtra("title","找专家");
                startActivity(intent);
            }
        });
        findProblemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, HomePublishedIssuesActivity.class));
            }
        });
    }
    @OnClick(R.id.app_head_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }
}

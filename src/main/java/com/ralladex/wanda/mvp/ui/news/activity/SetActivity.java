/*
 * Hosts the settings screen, or in complaint mode forwards straight to ComplaintsExpertsActivity
 * for an expert complaint. start sets the complaint flag only when the caller is a
 * HomeExpertDataActivity, and it launches this screen for a result. The header text also works as
 * state: showSetFragment sets it to the settings title, and onBackPressed reads it to choose
 * between closing and rebuilding the settings fragment.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.mvp.ui.news.fragment.SetFragment;
import com.ralladex.wanda.utils.Utils;

public class SetActivity extends BaseActivity {
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    public static final int REQUEST_CODE = 346;
    public String targetId;
    public boolean fromComplaint;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initData() {
        appHeadContent.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        targetId = intent.getStringExtra("targetId");
        fromComplaint = intent.getBooleanExtra("complaint", false);

        // In complaint mode no fragment is added and the header text is never set here, so a back
        // press takes the fromComplaint branch and closes the screen.
        if (fromComplaint) openComplaints();
        else showSetFragment();

    }


    public void showSetFragment() {
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.fl_set_container, new SetFragment())
            .commitAllowingStateLoss();
        appHeadContent.setText("设置");
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

    @OnClick(R.id.app_head_back)
    public void onClick(View view) {
        onBackPressed();
    }

    public void openComplaints() {
        // Nothing is launched when Utils.isDoubleClick() returns true; complainType 0 selects
        // expert-complaint mode in the target screen.
        if (!Utils.isDoubleClick())
            startActivity(
                new Intent(activity, ComplaintsExpertsActivity.class)
                    .putExtra("objectiveId", targetId)
                    .putExtra("complainType", 0));
    }

    public static void start(Activity activity, String targetId) {
        Intent intent = new Intent(activity, SetActivity.class);
        intent.putExtra("targetId", targetId);
        if (activity instanceof HomeExpertDataActivity) intent.putExtra("complaint", true);
        // Uses ChatScreenActivity's request code, so the caller's onActivityResult has to match
        // that value.
        activity.startActivityForResult(intent, ChatScreenActivity.REQUEST_CLEAR_MESSAGES);
    }

    @Override
    public void onBackPressed() {
        // Any header other than the settings title counts as a sub-screen, and back then rebuilds
        // a fresh SetFragment instead of closing.
        if ("设置".equals(appHeadContent.getText().toString())) finish();
        else if (fromComplaint) finish();
        else showSetFragment();
    }
}

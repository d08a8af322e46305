/*
 * Shows the screen that follows a published question. It can open a confirmation dialog that a
 * delayed handler message closes after three seconds. Its two radio buttons switch between
 * RelevantExpertFragment and ProblemFragment in one container. initData reads the domain and
 * question ids, builds both fragments with the same arguments and shows the first one. onDestroy
 * dismisses the dialog and drops pending messages, so no dismissal runs after the activity is
 * gone.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.fragment.ProblemFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.RelevantExpertFragment;

import java.util.ArrayList;
import java.util.List;

public class RelevantActivity extends BaseActivity {

    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.relevant_expert_txt)
    RadioButton relevantExpertTxt;
    @BindView(R.id.relevant_green_hand_txt)
    RadioButton relevantGreenHandTxt;
    private int domainId;
    /**
     * Question id from the questionId extra, 0 if absent; it is also placed in both fragments'
     * arguments.
     */
    public int questionId;
    private List<Fragment> fragments;
    /**
     * Tags are in the same order as fragments, so index i in switchFragment pairs each fragment
     * with its tag for later lookup by tag.
     */
    private String[] fragmentTags = {"RelevantExpertFragment", "RelevantGreenHandFragment"};
    private Dialog dialog;
    /**
     * Dismisses the dialog for any message. The only message sent is the delayed one from
     * showPublishSuccessDialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_release_success;
    }

    @Override
    protected void initData() {
        // The dialog appears only when the publish extra is true; without that extra the default
        // false skips it.
        if (getIntent().getBooleanExtra("publish", false)){
            showPublishSuccessDialog();
        }
        appHeadContent.setText("发布成功");
        domainId = getIntent().getIntExtra("domainid", 0);
        questionId = getIntent().getIntExtra("questionId", 0);
        initFragments();
        relevantExpertTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(0);
            }
        });
        relevantGreenHandTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(1);
            }
        });
    }

    public void showPublishSuccessDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_selector_expert_answer, null);
        dialog = new Dialog(this, R.style.Theme_AudioDialog);
        dialog.setContentView(view);
        dialog.show();
        TextView tv_selected_expert_title = (TextView) view.findViewById(R.id.tv_selected_expert_title);
        tv_selected_expert_title.setText("发布成功");
        TextView tv_selected_expert_content = (TextView) view.findViewById(R.id.tv_selected_expert_content);
        tv_selected_expert_content.setText("你的问题已经成功发布，可等待专家主动回答，你也可以现在选择系统匹配的专家，快速请教！");
        // Dismisses the dialog after 3000 ms. onDestroy removes this message if the activity
        // closes first.
        handler.sendEmptyMessageDelayed(1, 3000);
    }


    private void initFragments() {
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putInt("domainid", domainId);
        // Both fragments receive questionType 1 along with the domain and question ids.
        bundle.putInt("questionType", 1);
        bundle.putInt("questionId", questionId);

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager may already hold fragments under these tags.
        // Reusing them avoids adding duplicates, and reused fragments keep the arguments they were
        // restored with.
        Fragment expertFragment = fm.findFragmentByTag(fragmentTags[0]);
        if (expertFragment == null) {
            expertFragment = new RelevantExpertFragment();
            expertFragment.setArguments(bundle);
        }
        Fragment problemFragment = fm.findFragmentByTag(fragmentTags[1]);
        if (problemFragment == null) {
            problemFragment = new ProblemFragment();
            problemFragment.setArguments(bundle);
        }

        fragments.add(expertFragment);
        fragments.add(problemFragment);
        switchFragment(0);
    }

    private void switchFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Each fragment not yet added is added and then hidden. The first call attaches both, and
        // later calls only toggle visibility, with the selected one shown last. For example,
        // switchFragment(1) hides the expert list and shows ProblemFragment.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (!fragment.isAdded()) {
                transaction.add(R.id.expert_or_problem, fragment, fragmentTags[i]);
            }
            transaction.hide(fragment);
        }
        transaction.show(fragments.get(position));
        // commitAllowingStateLoss lets the switch commit even after state has been saved; the
        // switch may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

    @OnClick(R.id.app_head_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity. Removing every
        // message stops the pending dismissal from running after destroy.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the back-button handler to this activity once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }
}

/*
 * Lets the user switch between two fragments stacked in one FrameLayout by hiding one and showing
 * the other, using two radio buttons. Both fragments are added under fixed tags at startup with
 * the expert fragment visible. On recreation, fragments found under those tags are reused instead
 * of rebuilt. switchFragment relies on fragmentTags being indexed by the same position numbers the
 * click listeners pass in.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyExpertAuthFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MySkillAuthFragment;

/**
 * @file 我要认证
 */

public class MyAuthActivity extends BaseActivity {


    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;

    @BindView(R.id.relevant_expert_txt)
    RadioButton relevantExpertTxt;
    @BindView(R.id.relevant_green_hand_txt)
    RadioButton relevantGreenHandTxt;
    @BindView(R.id.expert_or_problem)
    FrameLayout expertOrProblem;


    /**
     * Index 0 tags the expert fragment and index 1 tags the skill fragment, and switchFragment
     * looks up the tag by its position argument.
     */
    private String[] fragmentTags = new String[]{"ExpertAuthFragment", "SkillAuthFragment"};
    private MyExpertAuthFragment expertFragment;
    private MySkillAuthFragment skillFragment;


    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_release_success;
    }

    @Override
    protected void initData() {
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        appHeadContent.setText("我的技能");
        // The fragments must exist before the listeners below run, because the listeners pass
        // these fields to switchFragment.
        initFragments();

        expertOrProblem.setBackgroundResource(R.color.app_item_bg);

        relevantExpertTxt.setText("我的认证");
        relevantGreenHandTxt.setText("技能问题");


        relevantExpertTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 makes the expert fragment visible and hides the skill fragment.
                switchFragment(skillFragment, expertFragment, 0);
            }
        });
        relevantGreenHandTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(expertFragment, skillFragment, 1);
            }
        });
    }

    private void initFragments() {
        // Fragments restored under their tags are reused, so a recreated screen holds no copies.
        expertFragment = (MyExpertAuthFragment) getSupportFragmentManager().findFragmentByTag(fragmentTags[0]);
        skillFragment = (MySkillAuthFragment) getSupportFragmentManager().findFragmentByTag(fragmentTags[1]);
        // Reuse happens only when both tags are found, and otherwise a fresh pair is created and
        // added.
        if (expertFragment != null && skillFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(skillFragment).show(expertFragment).commitAllowingStateLoss();
            return;
        }
        expertFragment = new MyExpertAuthFragment();
        skillFragment = new MySkillAuthFragment();
        // Both fragments are added and hidden, then the expert one is shown, so it ends visible
        // and the skill fragment ends hidden. commitAllowingStateLoss avoids an exception if the
        // state is already saved, at the cost of possibly losing this transaction.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.expert_or_problem, expertFragment, fragmentTags[0])
                .add(R.id.expert_or_problem, skillFragment, fragmentTags[1])
                .hide(expertFragment)
                .hide(skillFragment)
                .show(expertFragment)
                .commitAllowingStateLoss();
    }

    private void switchFragment(Fragment from, Fragment to, int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // initFragments adds both fragments, so the else branch is the usual path, and the add
        // branch tags a fragment with fragmentTags[position].
        if (!to.isAdded()) {
            transaction.hide(from).add(R.id.expert_or_problem, to, this.fragmentTags[position]).show(to).commitAllowingStateLoss();
        } else {
            transaction.hide(from).show(to).commitAllowingStateLoss();
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }
}

/*
 * Shows an expert's profile in two tabs, a details page and a course page, that the user swipes
 * between in a ViewPager. initData reads the expert id, chat flag and question id from the intent,
 * requests the expert and compares the id with the cached logged-in user. onExpertLoaded turns the
 * response into a head bean, counters, a skill list and a chat user, passes them to the details
 * fragment as arguments and wires up the tabs. Public getters expose the launch values and derived
 * flags, and the header share button shares a page for this expert.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.ExpertContract;
import com.ralladex.wanda.mvp.presenter.ExpertPresenter;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataHeadBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataReleasedBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillList;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.find.adapter.FragmentPagerListAdapter;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertCourseFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertDetailsFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertSkillFragment;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.Utils;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：专家详情
 */
public class HomeExpertInformationActivity extends BaseActivity<ExpertPresenter> implements ExpertContract.ExpertView {


    @BindView(R.id.app_head_share)
    ImageView appHeadShare;
    @BindView(R.id.tb_contain)
    TabLayout tbContain;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;


    @BindView(R.id.app_head_content)
    TextView appHeadContent;//头部
    /**
     * Intent extra keys shared by start and initData.
     */
    private static final String ACCOUNT_ID = "accountId";
    private static final String ISCHAT = "chat";
    private static final String QUESTION_ID = "questionId";
    private int accountId; //专家id
    private boolean isChat;
    private int questionId;
    private boolean hasOnline;//是否是线上
    private boolean hasOffline;//是否有线下
    private List<Fragment> fragments;
    private ArrayList<Object> skillNames;//技能域名称
    private ExpertSkillFragment skillFragment;
    private PersonalCenterHeadBean personalHead;
    private boolean isSelf; //专家是否是当前登录用户本人

    @BindView(R.id.app_head_rl)
    RelativeLayout appHeadRl;
    /**
     * Null until onExpertLoaded; until then the share button does nothing.
     */
    private ExpertsDetailsBean expertDetails;

    /**
     * Any load failure closes the screen.
     */
    @Override
    public void onError(ExceptionHandle.ResponeThrowable throwable) {
        finish();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_expert_information;
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        accountId = intent.getIntExtra(ACCOUNT_ID, 0);
        isChat = intent.getBooleanExtra(ISCHAT, false);
        questionId = intent.getIntExtra(QUESTION_ID, 0);
        // The result arrives in onExpertLoaded or onError.
        mPresenter.loadExpertDetails(accountId);
        // Cached profile of the logged-in user; when it is missing, isSelf stays false. The ids
        // are compared as strings, so id 42 matches an account id of "42".
        personalHead = mPresenter.getComponent().queryHead();
        if (personalHead != null) {
            isSelf = String.valueOf(accountId).equals(personalHead.getAccountId());
        }
    }

    /**
     * Copies the expert's profile fields into a head bean, joins the skill names and packs
     * counters, skills and a chat user into the details fragment's arguments. It then builds the
     * two-page pager with the details page first.
     */
    @Override
    public void onExpertLoaded(ExpertsDetailsBean expert) {
        this.expertDetails = expert;
        HomeExpertDataHeadBean expertHead = new HomeExpertDataHeadBean();
        expertHead.setImageUrl(expert.getHeadPortrait());
        expertHead.setNickName(expert.getNickName());//昵称
        int type = expert.getType();
        expertHead.setSex(expert.getSex());
        expertHead.setOnlineStatus(expert.getOnlineStatus());
        expertHead.setDistrict(expert.getDistrict());//地域
        expertHead.setIsAuth(expert.getIsAuth());
        expertHead.setIsAttention(expert.getIsAttention());
        expertHead.setWorkplace(expert.getWorkplace());
        expertHead.setJop(expert.getJop());
        expertHead.setCompanyName(expert.getCompanyName());
        expertHead.setPosition(expert.getPosition());
        expertHead.setType(type);
        expertHead.setRealName(expert.getRealName());
        expertHead.setSelfIntroduction(expert.getSelfIntroduction());

        fragments = new ArrayList<>();
        ExpertDetailsFragment detailFragment = new ExpertDetailsFragment();
        skillFragment = new ExpertSkillFragment();
        //准备数据,传给detailFragment
        HomeExpertDataSkillList expertSkillList = new HomeExpertDataSkillList();
        String skillDomain = null;
        // Both skill strings join domain names with "、". The certification text joins every name,
        // while the domain text skips empty ones. For example, domains A, B and C give "A、B、C" in
        // both.
        if(expert.getExpertAuths()!= null && expert.getExpertAuths().size()>0) {
            skillNames = new ArrayList<>();
            for(int i = 0; i < expert.getExpertAuths().size(); i++){
                HomeExpertDataSkillBean skill = expert.getExpertAuths().get(i);
                if(!TextUtils.isEmpty(expertHead.getSkillCertification())){
                    expertHead.setSkillCertification(expertHead.getSkillCertification() + "、");
                    expertHead.setSkillCertification(expertHead.getSkillCertification() + skill.getDomainName());
                }else {
                    expertHead.setSkillCertification(skill.getDomainName());
                }

                // Each flag becomes true once any skill is marked 1; isOnline reports hasOnline.
                if(skill.getIsOffline() == 1 && !hasOffline){
                    hasOffline = true;
                }
                if(skill.getIsOnline() == 1 && !hasOnline){
                    hasOnline = true;
                }
                skillNames.add(skill.getDomainName());
                //技能域
                if(!TextUtils.isEmpty(skill.getDomainName())){
                    if(TextUtils.isEmpty(skillDomain)){
                        skillDomain = skill.getDomainName();
                    }else {
                        skillDomain += skill.getDomainName();
                    }
                    if(i != (expert.getExpertAuths().size() - 1)){
                        skillDomain += "、";
                    }
                }
            }

            // With no skills, skillNames stays null and the skill list and skill text are left
            // unset.
            expertSkillList.setList(expert.getExpertAuths());
            expertHead.setSkill(skillDomain);
        }
        HomeExpertDataReleasedBean expertTop = new HomeExpertDataReleasedBean();
        expertTop.setSkillProblemsNum(expert.getSkillProblemsNum());
        expertTop.setAnswerProblemsNum(expert.getAnswerProblemsNum());
        expertTop.setProblemsNum(expert.getProblemsNum());
        expertTop.setServiceRating(expert.getServiceRating());

        // The chat user shows the real name for type 3 experts and the nickname otherwise, the
        // same rule the share title uses.
        UserInfo expertInfo = new UserInfo(String.valueOf(accountId), expert.getType() == 3 ? expert.getRealName() : expert.getNickName(), Uri.parse(expert.getHeadPortrait()));
        Bundle bundle = new Bundle();
        bundle.putParcelable("head",expertHead);
        bundle.putParcelable("released",expertTop);
        bundle.putParcelable("skill",expertSkillList);
        bundle.putParcelable("expert",expertInfo);
        detailFragment.setArguments(bundle);

        fragments.add(detailFragment);//个人信息和技能认证
        fragments.add(new ExpertCourseFragment());//课程

        vpContent.setAdapter(new FragmentPagerListAdapter(getSupportFragmentManager(), fragments));
        tbContain.setupWithViewPager(vpContent);
        // Tab 0 is the details page; the share button is visible only while tab 0 is selected.
        tbContain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                appHeadShare.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

    }

    /**
     * Launches the screen for an expert; the chat flag is set only when the caller is the chat
     * screen.
     */
    public static void start(Context context, int accountId, Integer questionId) {
        Intent intent = new Intent(context, HomeExpertInformationActivity.class);
        intent.putExtra(ACCOUNT_ID, accountId);
        intent.putExtra(QUESTION_ID, questionId);
        if (context instanceof ChatScreenActivity) {
            intent.putExtra(ISCHAT, true);
        }
        context.startActivity(intent);
    }

    public int getAccountId() {
        return accountId;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public boolean isChat(){
        return isChat;
    }

    public int getQuestionId() {
        return questionId;
    }

    public boolean isOnline(){
        return hasOnline;
    }

    /**
     * Back closes the screen. Share ignores double taps and waits for the loaded expert. It then
     * builds a page address from the expert's account id plus a random number, with the real name
     * as the title for type 3 experts and the nickname otherwise.
     */
    @OnClick({R.id.app_head_back,R.id.app_head_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.app_head_share:
                if(!Utils.isDoubleClick() && expertDetails != null){
                    String shareUrl = "http://www.share-site.example/mavin.html?otherId=" + expertDetails.getAccountId() + "&" + Math.random();
                    ShareUtils.shareChateRecords(mContext,shareUrl, expertDetails.getType() == 3 ? expertDetails.getRealName() : expertDetails.getNickName(),"来万答，找更专业的专家");
                }
                break;
        }
    }
}

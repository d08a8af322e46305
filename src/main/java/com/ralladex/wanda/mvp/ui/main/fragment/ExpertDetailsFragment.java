/*
 * Shows an expert's profile as one scrolling list of typed cards and runs the consult button below
 * it. initData reads the head, skill, released and expert entries from the arguments bundle and
 * registers one provider per card type. lazyLoadData then appends the cards in order, merges
 * experience lists from the skills, and sets up the button from the host activity's flags and the
 * stored login head. A button tap leads to login, to closing the screen, or to a presenter call
 * whose answer arrives in showMessage. A successful login clears the list and builds it again.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.contract.ExpertDetailsContract;
import com.ralladex.wanda.mvp.presenter.ExpertDetailsPresenter;
import com.ralladex.wanda.mvp.bean.ExperienceBean;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataHeadBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataReleasedBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillList;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertInformationActivity;
import com.ralladex.wanda.mvp.ui.main.adapter.ExperienceProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.ExpertCourseHeadProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeExpertDataHeadProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeExpertDataReleasedProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeExpertDataSkillProvider;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import com.ralladex.wanda.utils.ConstUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.ralladex.wanda.widget.textview.TextDrawable;

import io.rong.imlib.model.UserInfo;

/**
 * The host must be HomeExpertInformationActivity, because initData casts hostActivity to it. The
 * presenter answers through the View2 methods below.
 */
public class ExpertDetailsFragment extends BaseFragment<ExpertDetailsPresenter> implements View.OnClickListener, ExpertDetailsContract.View2 {

    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.online_consulting_txt)
    TextDrawable onlineConsultingTxt;
    private MultiTypeAdapter adapter;
    private Items items;
    private HomeExpertDataHeadBean headData;
    private HomeExpertDataReleasedBean releasedData;
    private HomeExpertDataSkillList skillList;
    private UserInfo expertUser;
    private HomeExpertInformationActivity activity;
    private int expertId;
    private PersonalCenterHeadBean currentUserHead;
    /**
     * Copied from the host in lazyLoadData. It gates the consult button unless the no-skills label
     * is showing.
     */
    private boolean isOnlineConsultingOpen;
    private static final int LOGIN_REQUEST_CODE = 123;
    /**
     * Set by the head card's view holder. It is null until then, and while null onError does
     * nothing.
     */
    private HeadStateListener headStateListener;

    @Override
    public void onError(ExceptionHandle.ResponeThrowable e) {
        // Only codes 201 and 202 reach the listener. Any other code, or a null listener, is
        // dropped without a message.
        if (headStateListener != null) {
            if (e.code==201) {
                headStateListener.onHeadMissing();
            } else if (e.code==202){
                headStateListener.onHeadRestricted();
            }
        }
    }

    public interface HeadStateListener {
        void onHeadMissing();
        void onHeadRestricted();
    }

    @Override
    protected void initViews() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_expert_data_activity;
    }

    @Override
    protected void initData() {
        // Arguments must be set, or this line throws. A missing key just yields null, and headData
        // is later added to the list without a null check.
        Bundle arguments = getArguments();
        headData = arguments.getParcelable("head");
        releasedData = arguments.getParcelable("released");
        skillList = arguments.getParcelable("skill");
        expertUser = arguments.getParcelable("expert");

        // Throws ClassCastException if any other activity hosts the fragment.
        activity = (HomeExpertInformationActivity) hostActivity;
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Each card class gets exactly one provider, so an item of an unregistered class cannot be
        // shown. Only the head provider receives this fragment, the View.OnClickListener whose
        // onClick handles the follow button.
        adapter.register(HomeExpertDataHeadBean.class, new HomeExpertDataHeadProvider(this));
        adapter.register(String.class, new ExpertCourseHeadProvider());
        adapter.register(HomeExpertDataSkillList.class, new HomeExpertDataSkillProvider());
        adapter.register(ExperienceBean.class, new ExperienceProvider());
        adapter.register(HomeExpertDataReleasedBean.class, new HomeExpertDataReleasedProvider());

        currencyRecyFr.setLayoutManager(new LinearLayoutManager(context));
        currencyRecyFr.setAdapter(adapter);
    }

    @Override
    protected void lazyLoadData() {
        // The account id, online flag and self flag are read from the host on every run, so a
        // rerun after login sees the host's current state.
        expertId = activity.getAccountId();
        isOnlineConsultingOpen = activity.isOnline();
        boolean isSelf = activity.isSelf();

        // Null when nobody is logged in. onViewClicked uses that null to send the user to login.
        currentUserHead = presenter.getComponent().queryHead();
        items.add(headData);
        // The title and skill card are added whenever the list is non-null, even if it is empty.
        if (skillList!=null && skillList.getList() != null) {
            items.add(isSelf?"我发布的技能":"TA发布的技能");
            items.add(skillList);
        }
        ExperienceBean experienceBean = new ExperienceBean();
        // Takes the first non-empty educational list and the first non-empty work list across the
        // skills, and the two may come from different skills. With skill A (no education, work
        // [w1]) and skill B (education [e1], work [w2]), education comes from B and work from A.
        // The loop then breaks at the start of a third skill if there is one.
        if (skillList != null && skillList.getList() != null && skillList.getList().size()>0) {
            for (HomeExpertDataSkillBean skillBean : skillList.getList()) {
                if (experienceBean.getWorkExperienceBeen() == null || experienceBean.getEducationalExperienceBeen()==null) {
                    if (skillBean.getEducationalExperience() != null && skillBean.getEducationalExperience().size()>0 && experienceBean.getEducationalExperienceBeen() == null) {
                        experienceBean.setEducationalExperienceBeen(skillBean.getEducationalExperience());
                    }
                    if (skillBean.getWorkExperience() != null && skillBean.getWorkExperience().size() > 0 && experienceBean.getWorkExperienceBeen() == null) {
                        experienceBean.setWorkExperienceBeen(skillBean.getWorkExperience());
                    }
                } else {
                    break;
                }
            }

        }
        //全部结束时添加工作经验和教育经历
        items.add(experienceBean);

        if (releasedData != null) {
            items.add(releasedData);
        }

        // expertId is turned into a string to compare with the stored head's account id. A match
        // means the user is viewing their own profile, so the button is hidden.
        if (currentUserHead != null && String.valueOf(expertId).equals(currentUserHead.getAccountId())) {
            onlineConsultingTxt.setVisibility(View.GONE);
        } else {
            onlineConsultingTxt.setVisibility(View.VISIBLE);
            // With no skills, the label and green background change. onViewClicked treats this
            // exact label as leave to chat even when consulting is not open.
            if (skillList == null || skillList.getList() == null || skillList.getList().size()==0) {
                onlineConsultingTxt.setText("在线沟通");
                onlineConsultingTxt.setBackgroundResource(R.color.color_42bd55);
            }
        }
        // Needed because items was filled after initData attached the adapter.
        adapter.notifyDataSetChanged();
    }

    /**
     * Only a head view holder can register here, and a later call replaces the earlier listener.
     */
    public void setHeadStateListener(HomeExpertDataHeadProvider.ExpertDataHeadViewHolder headViewHolder) {
        this.headStateListener=headViewHolder;
    }

    @Override
    public void onClick(View v) {
        // Only the follow button id is handled, and clicks from any other view fall through.
        switch (v.getId()) {
            case R.id.expertdata_attention:
                presenter.addAttention(activity.getAccountId(), 1);
                break;
        }
    }

    @Override
    public void showMessage(String status) {
        // Status "1" opens the chat with the expert from the arguments. Any other value, null
        // included, shows the not-online toast.
        if ("1".equals(status)) {
            ChatScreenActivity.start(activity, expertUser, null, false, false);
        } else {
            ToastUtils.showShort(R.string.user_not_online);
        }
    }

    /**
     * The details come from the arguments bundle, so the loaded ones are not used here.
     */
    @Override
    public void showDetails(ExpertsDetailsBean data) {
    }

    /**
     * Answers loadPage, which this screen does not call.
     */
    @Override
    public void showError(String text) {
    }

    @OnClick(R.id.online_consulting_txt)
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any check or request runs.
        if (Utils.isDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.online_consulting_txt:
                // This is true only for the label set in lazyLoadData when the expert has no skills.
                boolean online = "在线沟通".equals(((TextView) view).getText().toString());
                // The chat check comes before the login check, so the screen closes even for a
                // logged-out user when the host reports isChat.
                if (activity.isChat()) {
                    getActivity().finish();
                } else if (currentUserHead == null) {
                    ToastUtils.showShort(R.string.please_login_first);
                    // The result comes back in onActivityResult, which reloads the list on login
                    // success.
                    startActivityForResult(new Intent(context, LoginActivity.class), LOGIN_REQUEST_CODE);
                } else {
                    // 跟专家的在线咨询
                    if (online || isOnlineConsultingOpen) {
                        // Chat opens only after the presenter answers through showMessage.
                        presenter.loadComments(expertId);
                    } else {
                        ToastUtils.showShort(R.string.sorry_expert_not_open_online_counselling_service);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, so any child activity that returns this code triggers
        // the reload.
        if (resultCode == ConstUtils.RESULT_CODE_LOGIN_SUCCESS) {
            // lazyLoadData only appends, so items is cleared first to avoid duplicating every card.
            items.clear();
            lazyLoadData();
        }
    }
}

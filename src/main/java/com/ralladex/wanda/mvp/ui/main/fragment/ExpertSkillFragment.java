/*
 * Shows the skills part of an expert's profile: a title, the skill list and a released card, with
 * the same consult button rules as the details screen. The caller fills the arguments through
 * setExpertArguments. lazyLoadData reads them along with the host activity's flags and the stored
 * login head, builds a fresh adapter and list, and sets up the button. A tap leads to login, to
 * closing the screen, or to checkOnlineStatus, whose answer arrives in onOnlineStatus.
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
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.contract.ExpertSkillContract;
import com.ralladex.wanda.mvp.presenter.ExpertSkillPresenter;
import com.ralladex.wanda.mvp.bean.HomeExpertDataReleasedBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillList;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertInformationActivity;
import com.ralladex.wanda.mvp.ui.main.adapter.ExpertCourseHeadProvider;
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
 * The host must be HomeExpertInformationActivity, because lazyLoadData casts hostActivity to it.
 */
public class ExpertSkillFragment extends BaseFragment<ExpertSkillPresenter> implements ExpertSkillContract.ExpertSkillView {

    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.online_consulting_txt)
    TextDrawable onlineConsultingTxt;
    private MultiTypeAdapter adapter;
    private Items items;
    private HomeExpertDataSkillList skillList;
    private int expertId;
    private PersonalCenterHeadBean currentUserHead;
    private boolean isOnlineConsultingOpen;
    /**
     * Sent with the login request. onActivityResult checks only the result code, not this value.
     */
    private int loginRequestCode = 0x7b;
    private boolean isHostView;
    private HomeExpertInformationActivity activity;
    public static final int REQUEST_CODE = 0x17;

    private boolean isExpertData;
    private UserInfo expertUser;

    /**
     * Presenter errors cause no visible change on this screen.
     */
    @Override
    public void onError(ExceptionHandle.ResponeThrowable e) {

    }

    @Override
    protected void initViews() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_expert_data_activity;
    }

    /**
     * Left empty. All setup lives in lazyLoadData, so a rerun after login rebuilds everything.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoadData() {
        // Casting here rather than in initData means the host is read again on every run.
        activity = (HomeExpertInformationActivity) hostActivity;
        expertId = activity.getAccountId();
        isOnlineConsultingOpen = activity.isOnline();
        isHostView = activity.isSelf();
        // Null when no user is logged in, which sends button taps to login.
        currentUserHead = presenter.getDataManager().queryHead();

        isExpertData = App.getPreferences().getBoolean("isExpertData", false);

        // Arguments must have been set through setExpertArguments, or this throws. A missing key
        // gives a null field.
        Bundle arguments = getArguments();
        expertUser = arguments.getParcelable("expert");
        skillList = arguments.getParcelable("skill");
        HomeExpertDataReleasedBean releasedData = arguments.getParcelable("released");

        // A new list and adapter are made on every run, so calling this again after login replaces
        // the cards instead of appending to them.
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Only the String, skill list and released types are registered, so unlike the details
        // screen there is no head or experience card.
        adapter.register(String.class, new ExpertCourseHeadProvider());
        adapter.register(HomeExpertDataReleasedBean.class, new HomeExpertDataReleasedProvider());

        HomeExpertDataSkillProvider skillProvider = new HomeExpertDataSkillProvider();
        adapter.register(HomeExpertDataSkillList.class, skillProvider);
        currencyRecyFr.setLayoutManager(new LinearLayoutManager(context));
        currencyRecyFr.setAdapter(adapter);

        // The title and skills are added for any non-null list, and an empty list still gets both.
        if (skillList != null && skillList.getList() != null) {
            items.add(isHostView ? "我发布的技能" : "TA发布的技能");
            items.add(skillList);
        }

        if (releasedData != null) {
            items.add(releasedData);
        }

        // Same own-profile test as the details screen: matching account ids hide the button.
        if (currentUserHead != null && String.valueOf(expertId).equals(currentUserHead.getAccountId())) {
            onlineConsultingTxt.setVisibility(View.GONE);
        } else {
            onlineConsultingTxt.setVisibility(View.VISIBLE);
            // With no skills, the label switches to the exact text onViewClicked checks. This lets
            // the user chat even when consulting is not open.
            if (skillList == null || skillList.getList() == null || skillList.getList().size() == 0) {
                onlineConsultingTxt.setText("在线沟通");
                onlineConsultingTxt.setBackgroundResource(R.color.color_42bd55);
            }
        }
    }

    /**
     * The keys must match those read in lazyLoadData. No "head" entry is needed here. Android's
     * setArguments throws once the fragment is added and its state is saved, so call it first.
     */
    public void setExpertArguments(HomeExpertDataSkillList skillListBean, HomeExpertDataReleasedBean releasedBean, UserInfo expert) {
        Bundle args = new Bundle();
        args.putParcelable("skill", skillListBean);
        args.putParcelable("released", releasedBean);
        args.putParcelable("expert", expert);
        setArguments(args);
    }

    @OnClick(R.id.online_consulting_txt)
    public void onViewClicked(View view) {
        if (Utils.isDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.online_consulting_txt:
                boolean online = "在线沟通".equals(((TextView) view).getText().toString());
                // isChat takes precedence over every other case, even for a logged-out user.
                if (activity.isChat()) {
                    getActivity().finish();
                } else if (currentUserHead == null) {
                    ToastUtils.showShort("请先登录");
                    startActivityForResult(new Intent(context, LoginActivity.class), loginRequestCode);
                } else {
                    // 跟专家的在线咨询
                    if (online || isOnlineConsultingOpen) {
                        // The chat opens only when onOnlineStatus later receives "1".
                        presenter.checkOnlineStatus(expertId);
                    } else {
                        ToastUtils.showShort("对不起！该专家未开通在线咨询服务");
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == ConstUtils.RESULT_CODE_LOGIN_SUCCESS) {
            // lazyLoadData rebuilds the adapter, so nothing needs clearing first, and the newly
            // stored login head opens the chat path.
            lazyLoadData();
        }
    }

    @Override
    public void onOnlineStatus(String status) {
        // Any status other than "1", null included, shows the not-online toast.
        if ("1".equals(status)) {
            ChatScreenActivity.start(activity, expertUser, null, false, false);
        } else {
            ToastUtils.showShort("该用户不在线！");
        }
    }
}

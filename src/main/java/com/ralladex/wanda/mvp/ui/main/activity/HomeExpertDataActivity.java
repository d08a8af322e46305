/*
 * Shows an expert's profile as a vertical list of rows, loaded by the presenter for the accountId
 * in the launch intent. showDetails builds the header, introduction, optional skills and
 * statistics rows, hides action buttons on the user's own profile or for users without certified
 * skills, and records which services the skills offer. The offline booking, online consulting and
 * ask buttons check those records and currentUser before calling the presenter or starting other
 * screens. Results from the publish screen and login screen come back through onActivityResult. A
 * request-success dialog is dismissed by a Handler message three seconds after it is shown.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataHeadBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataIntroduceBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataReleasedBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillList;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.contract.ExpertDetailsContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.ExpertDetailsPresenter;
import com.ralladex.wanda.mvp.ui.main.adapter.CornerDividerDecoration;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeExpertDataHeadProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeExpertDataIntroduceProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeExpertDataReleasedProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeExpertDataSkillProvider;
import com.ralladex.wanda.mvp.ui.main.fragment.OffSubscribeDialogFragment;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.ralladex.wanda.widget.textview.TextDrawable;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;

/**
 * 查看专家资料
 */

public class HomeExpertDataActivity extends BaseActivity<ExpertDetailsPresenter> implements View.OnClickListener, ExpertDetailsContract.View2 {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_share)
    ImageView appHeadShare;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.expertdata_oval_quiz_bt)
    LinearLayout expertdataOvalQuizBt;
    @BindView(R.id.expertdata_oval_answer_bt)
    TextView expertdataOvalAnswerBt;
    @BindView(R.id.currency_recy_fr)
    RecyclerView homeExpertdataRecycler;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.ll_service_mode)
    LinearLayout llServiceMode;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    @BindView(R.id.offline_booking_txt)
    TextDrawable offlineBookingTxt;
    @BindView(R.id.online_consulting_txt)
    TextDrawable onlineConsultingTxt;
    /**
     * Collects the offline-bookable skills in showDetails through addSkill, and the offline
     * booking button shows it.
     */
    private OffSubscribeDialogFragment offSubscribeDialog;
    private MultiTypeAdapter adapter;
    private Items items;
    public int accountId;
    private ExpertsDetailsBean expertDetails;
    private PersonalCenterHeadBean currentUser;
    /**
     * True only when the loaded profile's account id matches the logged-in user's; it is set in
     * showDetails.
     */
    private boolean selfProfile;
    private String headPortrait;
    private String nickName;
    private int expertType;
    /**
     * Set from outside; while it is null, showError skips the login and authentication callbacks.
     */
    private ExpertSubscriptionListener listener;
    private int position;
    /**
     * True when the screen was opened from the chat screen through start(); the consulting button
     * then just finishes to return there.
     */
    private boolean chatMode;
    private Dialog dialog;
    /**
     * 0 when the extra is absent, and a 0 keeps the answer button hidden in showDetails.
     */
    private int questionId;
    private final int publishRequestCode = 23;
    /**
     * Stays null until details arrive with at least one certified skill; the ask button needs it
     * to be non-empty.
     */
    private ArrayList<String> skillNames;
    private int loginRequestCode = 123;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getAccountId() {
        return accountId;
    }

    public int getPosition() {
        return position;
    }

    public void setListener(ExpertSubscriptionListener listener) {
        this.listener = listener;
    }

    public interface ExpertSubscriptionListener {

        void onLoginRequired();

        void onAuthRequired();
    }

    @Override
    protected void initViews() {
        // Injection must come before initData, which uses presenter.
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_expert_data_activity;
    }

    @Override
    protected void initData() {
        appHeadContent.setVisibility(View.INVISIBLE);
        appHeadShare.setVisibility(View.VISIBLE);
        items = new Items();
        // A null user means not logged in; the consulting button then starts login instead of
        // contacting the expert.
        currentUser = presenter.getComponent().getLoginUser();
        Intent intent = getIntent();
        accountId = intent.getIntExtra("accountId", 0);
        chatMode = intent.getBooleanExtra("chat", false);
        questionId = intent.getIntExtra("questionId", 0);
        // showDetails uses items, adapter and offSubscribeDialog, which are created further down
        // in this method, so the result must not be delivered before this method returns.
        presenter.loadDetails(accountId);

        adapter = new MultiTypeAdapter(items);
        // Each bean class is drawn by its own provider, and the row order on screen follows the
        // order showDetails adds beans to items.
        adapter.register(HomeExpertDataHeadBean.class, new HomeExpertDataHeadProvider());
        adapter.register(HomeExpertDataIntroduceBean.class, new HomeExpertDataIntroduceProvider());
        HomeExpertDataSkillProvider provider = new HomeExpertDataSkillProvider();
        adapter.register(HomeExpertDataSkillList.class, provider);
        adapter.register(HomeExpertDataReleasedBean.class, new HomeExpertDataReleasedProvider());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        CornerDividerDecoration decoration = new CornerDividerDecoration(this);
        homeExpertdataRecycler.addItemDecoration(decoration);
        homeExpertdataRecycler.setLayoutManager(manager);
        homeExpertdataRecycler.setAdapter(adapter);

        offSubscribeDialog = new OffSubscribeDialogFragment();
        offSubscribeDialog.show(getSupportFragmentManager(), "offsubscribe");
        offSubscribeDialog.dismiss();

    }

    @OnClick({R.id.app_head_back, R.id.app_head_share, R.id.btn_currency_reload,
            R.id.expertdata_oval_answer_bt, R.id.offline_booking_txt, R.id.online_consulting_txt,
            R.id.expertdata_oval_quiz_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                finish();
                break;

            case R.id.app_head_share:
                if (!Utils.isDoubleClick()) {
                    // Sharing needs loaded details because the link and title come from the
                    // expert's account id and nickname.
                    if (expertDetails == null) return;
                    ShareUtils.shareChateRecords(this.activity, "http://www.expert-share.example/mavin.html?otherId=" + expertDetails.getAccountId(), expertDetails.getNickName(), "来万答，找更专业的专家");
                }
                break;
            case R.id.btn_currency_reload:
                // Shows the list area again before reloading, hiding the error or empty view that
                // had replaced it.
                showOnlyView(flLoadState, homeExpertdataRecycler);
                presenter.loadDetails(accountId);
                break;
            case R.id.offline_booking_txt:
                // hasOfflineService is only set in showDetails, when some skill has isOffline
                // equal to 1.
                if (hasOfflineService)
                    offSubscribeDialog.show(getSupportFragmentManager(), "offsubscribe");
                else ToastUtils.showShort("对不起！该专家未开通线下预约");

                break;
            case R.id.online_consulting_txt:
                // The "在线沟通" text is set in showDetails for users without certified skills.
                // Example: such a user has no online skill, but isChat is true, so the check below
                // is skipped and loadComments still runs.
                boolean isChat = ((TextView) view).getText().toString().equals("在线沟通");
                if (chatMode) {
                    finish();
                } else {
                    if (currentUser == null) {
                        ToastUtils.showShort("请先登录");
                        // loginRequestCode makes onActivityResult read the login user again, so
                        // the next tap sees the new session.
                        startActivityForResult(new Intent(activity, LoginActivity.class), loginRequestCode);
                    } else {
                        // 判断对方是否开通了沟通服务
                        if (!isChat && !hasOnlineService) {
                            ToastUtils.showShort("对不起！该专家未开通在线咨询服务");
                        } else {
                            presenter.loadComments(accountId);
                        }
                    }
                }
                break;

            case R.id.expertdata_oval_quiz_bt:
                // Asking a question needs at least one certified skill; on success the publish
                // screen returns RESULT_PUBLISHED under publishRequestCode.
                if (skillNames != null && skillNames.size() > 0) {
                    Intent intent = new Intent(this, HomePublishedIssuesActivity.class);
                    intent.putExtra("accountId", accountId);
                    startActivityForResult(intent, publishRequestCode);
                } else ToastUtils.showShort("对不起！该用户还没有认证专家技能");
                break;
            case R.id.expertdata_oval_answer_bt:
                // Sends the stored question id, which is non-zero whenever this button is visible
                // because showDetails hides it when the id is 0.
                presenter.loadPage(accountId, questionId);
                break;
        }
    }

    /**
     * Each call creates a new Dialog and overwrites the field, so the Handler and onDestroy can
     * only dismiss the most recent one.
     */
    public void showSuccessDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_selector_expert_answer, null);
        dialog = new Dialog(this, R.style.Theme_AudioDialog);
        dialog.setContentView(contentView);
        dialog.show();
        TextView header = (TextView) contentView.findViewById(R.id.tv_selected_expert_title);
        header.setText("请求成功");
        TextView content = (TextView) contentView.findViewById(R.id.tv_selected_expert_content);
        content.setText("24h内专家会答复你的请求，将通过系统消息和短信提醒的方式通知你，请注意查看");
        // The message's what value is not checked by handleMessage; any message dismisses the
        // dialog after 3000 ms.
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    @Override
    public void showDetails(ExpertsDetailsBean expertDetails) {
        // A null result shows the empty view and leaves expertDetails unset, so share stays
        // disabled and later errors still show the error view.
        if (expertDetails == null) {
            showOnlyView(flLoadState, currencyEmpty);
            return;
        }
        else showOnlyView(flLoadState, homeExpertdataRecycler);
        this.expertDetails = expertDetails;
        // 判断是否是自己的主页
        if (currentUser != null && String.valueOf(accountId).equals(currentUser.getAccountId())) {
            selfProfile = true;
            llServiceMode.setVisibility(View.GONE);
            offlineBookingTxt.setVisibility(View.GONE);
            onlineConsultingTxt.setVisibility(View.GONE);
            expertdataOvalAnswerBt.setVisibility(View.INVISIBLE);
            expertdataOvalQuizBt.setVisibility(View.INVISIBLE);
        } else {
            selfProfile = false;
            llServiceMode.setVisibility(View.VISIBLE);
            offlineBookingTxt.setVisibility(View.VISIBLE);
            onlineConsultingTxt.setVisibility(View.VISIBLE);
            expertdataOvalAnswerBt.setVisibility(View.VISIBLE);
            expertdataOvalQuizBt.setVisibility(View.VISIBLE);
            // A user without certified skills keeps only the consulting button, relabelled for
            // chat, and loses offline booking, answer and ask.
            if (expertDetails.getExpertAuths() == null || expertDetails.getExpertAuths().size() == 0) {
                onlineConsultingTxt.setText("在线沟通");
                onlineConsultingTxt.setBackgroundResource(R.color.app_text_all);
                offlineBookingTxt.setVisibility(View.GONE);
                expertdataOvalAnswerBt.setVisibility(View.INVISIBLE);
                expertdataOvalQuizBt.setVisibility(View.INVISIBLE);
            }
        }
        // Runs after both branches, so even a certified expert's answer button stays hidden when
        // the screen has no question id.
        if (expertdataOvalAnswerBt.getVisibility() == View.VISIBLE && questionId == 0) {
            expertdataOvalAnswerBt.setVisibility(View.INVISIBLE);
        }

        HomeExpertDataHeadBean headBean = new HomeExpertDataHeadBean();
        headPortrait = expertDetails.getHeadPortrait();
        headBean.setImageUrl(headPortrait);
        nickName = expertDetails.getNickName();
        headBean.setNickName(nickName);
        appHeadContent.setVisibility(View.VISIBLE);
        appHeadContent.setText(nickName + "的资料");
        headBean.setSex(expertDetails.getSex());
        headBean.setOnlineStatus(expertDetails.getOnlineStatus());
        headBean.setDistrict(expertDetails.getDistrict());
        headBean.setIsAuth(expertDetails.getIsAuth());
        headBean.setIsAttention(expertDetails.getIsAttention());
        headBean.setWorkplace(expertDetails.getWorkplace());
        headBean.setJop(expertDetails.getJop());
        headBean.setCompanyName(expertDetails.getCompanyName());
        headBean.setPosition(expertDetails.getPosition());
        // Kept for showMessage, which passes whether the type equals 3 to the chat screen.
        expertType = expertDetails.getType();
        headBean.setType(expertType);

        // Rows are appended to the shared items list in the order head, introduction, optional
        // skills, statistics.
        items.add(headBean);

        HomeExpertDataIntroduceBean introduceBean = new HomeExpertDataIntroduceBean();
        introduceBean.setSelfIntroduction(expertDetails.getSelfIntroduction());
        items.add(introduceBean);
        if (expertDetails.getExpertAuths() != null && expertDetails.getExpertAuths().size() > 0) {
            skillNames = new ArrayList<>();

            HomeExpertDataSkillList skillList = new HomeExpertDataSkillList();

            for (HomeExpertDataSkillBean skillBean : expertDetails.getExpertAuths()) {
                // Domain names are joined with "、" into the header's certification text. Example:
                // domains A then B give "A", then "A、B".
                if (!TextUtils.isEmpty(headBean.getSkillCertification())) {
                    headBean.setSkillCertification(headBean.getSkillCertification() + "、");
                    headBean.setSkillCertification(headBean.getSkillCertification() + skillBean.getDomainName());
                } else {
                    headBean.setSkillCertification(skillBean.getDomainName());
                }
                // Only skills with isOffline equal to 1 are added to the booking dialog, each with
                // its offline price and auth id.
                if (skillBean.getIsOffline() == 1) {
                    if (!hasOfflineService) hasOfflineService = true;
                    offSubscribeDialog.addSkill(skillBean.getDomainName(), skillBean.getOfflinePrice(), skillBean.getExpertAuthId());
                }
                // These flags are only ever set to true and are never reset, so one qualifying
                // skill is enough to enable the service.
                if (skillBean.getIsOnline() == 1 && !hasOnlineService) hasOnlineService = true;
                skillNames.add(skillBean.getDomainName());
            }
            skillList.setList(expertDetails.getExpertAuths());
            items.add(skillList);
        }
        HomeExpertDataReleasedBean releasedBean = new HomeExpertDataReleasedBean();
        releasedBean.setSkillProblemsNum(expertDetails.getSkillProblemsNum());
        releasedBean.setAnswerProblemsNum(expertDetails.getAnswerProblemsNum());
        releasedBean.setProblemsNum(expertDetails.getProblemsNum());
        releasedBean.setServiceRating(expertDetails.getServiceRating());
        items.add(releasedBean);
        // Refreshes the whole list at once after all rows are added.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String code) {
        // Shows the request-success dialog and hides the answer button for the rest of this
        // screen's life.
        showSuccessDialog();
        expertdataOvalAnswerBt.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String online) {
        // An "online" value of "1" opens chat with a UserInfo built from the account id, nickname
        // and portrait stored by showDetails; any other value only shows a toast.
        if ("1".equals(online))
            ChatScreenActivity.start(this, new UserInfo(String.valueOf(accountId), nickName, Uri.parse(headPortrait)), null, false, expertType == 3);
        else
            ToastUtils.showShort("该用户不在线！");
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        if (listener != null) {
            // 201 asks for login and 202 asks for authentication. Other codes are ignored here.
            if (throwable.code == 201) {
                listener.onLoginRequired();
            } else if (throwable.code == 202) {
                listener.onAuthRequired();
            }
        }
        // Details not loaded yet: show the error view with its reload button.
        if (expertDetails == null) {
            showOnlyView(flLoadState, currencyError);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.expertdata_attention:
                // Sends an attention request for this account with the value 1.
                presenter.addAttention(accountId, 1);
                break;
        }
    }

    public boolean isSelfProfile() {
        return selfProfile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The success dialog appears only when the publish screen reports RESULT_PUBLISHED for the
        // ask request.
        if (requestCode == publishRequestCode && resultCode == HomePublishedIssuesActivity.RESULT_PUBLISHED) {
            showSuccessDialog();
        }
        if (requestCode == loginRequestCode) {
            currentUser = presenter.getComponent().getLoginUser();
        }
    }

    public ArrayList<String> getSkillNames() {
        return skillNames;
    }

    /**
     * Used only to dismiss the success dialog after its delay; onDestroy clears and nulls it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    private boolean hasOfflineService = false;
    private boolean hasOnlineService = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (handler != null) {
            // Drops a pending dismiss message so none is handled after the activity is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * The extras depend on the caller: questionId is only added when started from
     * RelevantActivity, and the chat flag only when started from ChatScreenActivity; other callers
     * pass just the account id.
     */
    public static void start(Context context, int accountId, Integer questionId) {
        Intent intent = new Intent(context, HomeExpertDataActivity.class);
        intent.putExtra("accountId", accountId);
        if (context instanceof RelevantActivity) {
            intent.putExtra("questionId", questionId);
        } else if (context instanceof ChatScreenActivity) {
            intent.putExtra("chat", true);
        }
        context.startActivity(intent);
    }
}

/*
 * Shows one question's details: a header card, voice clips and pictures in a non-scrolling
 * two-column grid, then an action bar or an owner-only share/delete menu, above a tab pager of
 * answers and related questions. Each load goes through the presenter's loadAnswers(questionId),
 * and showQuestionAnswer rebuilds the shared items list and the pager fragments from the result.
 * onActionClick records the tapped action and its list position in pendingAction and
 * selectedPosition. hideLoading and the coded showError read those two fields back to patch that
 * row's share or follow count in place.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.EavesdropOrderBean;
import com.ralladex.wanda.mvp.bean.HomeProblemDetailsButBean;
import com.ralladex.wanda.mvp.bean.HomeProblemDetailsHeadBean;
import com.ralladex.wanda.mvp.bean.HomeProblemDetailsImgBean;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesMesBean;
import com.ralladex.wanda.mvp.bean.QuestionAnswerBean;
import com.ralladex.wanda.mvp.contract.QuestionAnswerContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.QuestionAnswerPresenter;
import com.ralladex.wanda.mvp.ui.main.PublishedIssuesBinder;
import com.ralladex.wanda.mvp.ui.main.VoicePlayer;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsAnswerButProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsHeadProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsImgProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesMesProvider;
import com.ralladex.wanda.mvp.ui.main.fragment.AnswerFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.RelevantProblemFragment;
import com.ralladex.wanda.mvp.ui.news.activity.ComplaintsExpertsActivity;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.DetailsPagerAdapter;
import com.ralladex.wanda.utils.FileUtils;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class HomeProblemDetailsActivity extends BaseActivity<QuestionAnswerPresenter> implements QuestionAnswerContract.View2
        , HomeProblemDetailsAnswerButProvider.AnswerButListener, HomeProblemDetailsImgProvider.OnImageClickListener
        , HomePublishedIssuesMesProvider.MesListener, PublishedIssuesBinder {

    public static final int NO_POSITION = -1;
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_share)
    ImageView appHeadShare;
    @BindView(R.id.problem_details_head_recy)
    RecyclerView problemDetailsHeadRecy;
    @BindView(R.id.problem_details_head_tab)
    TabLayout problemDetailsHeadTab;
    @BindView(R.id.problem_details_head_pager)
    ViewPager problemDetailsHeadPager;
    @BindView(R.id.problemdetails_swip)
    SwipeRefreshLayout problemdetailsSwip;
    @BindView(R.id.problem_appbar)
    AppBarLayout problemAppbar;
    /**
     * Read once from the "questionId" extra in initData; it is 0 when the extra is absent.
     */
    private Integer questionId;
    private GridLayoutManager layoutManager;
    private VoicePlayer voicePlayer;
    private int isMe;
    private ArrayList<Fragment> fragments;
    private QuestionAnswerBean questionData;
    MultiTypeAdapter adapter;
    Items items;
    DetailsPagerAdapter pagerAdapter;
    ArrayList<String> tabTitles, shareOptions;
    /**
     * Code of the last action: 1 to 5 from onActionClick, or 10 from the owner's delete item;
     * showError only acts when it is 4.
     */
    private int pendingAction;
    /**
     * Index into items of the row that raised the last action; hideLoading and showError cast the
     * item there to HomeProblemDetailsButBean.
     */
    private int selectedPosition;

    @Override
    protected void initViews() {
        // Injection must run before initData, which calls the injected presenter through
        // refreshData.
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.problemdetails_activity;
    }

    @Override
    protected void initData() {
        // The player is shared by onMessagePlay and bind, and is reset on every reload and on
        // pause.
        voicePlayer = VoicePlayer.getInstance(activity);
        problemAppbar.setVisibility(View.GONE);
        tabTitles = new ArrayList<>();
        shareOptions = new ArrayList<>();
        shareOptions.add("分享");
        shareOptions.add("删除");
        items = new Items();
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same id is passed to every presenter call, to the answers fragment and to complaint
        // and pay requests.
        questionId = getIntent().getIntExtra("questionId", 0);
        appHeadContent.setText("问题详情");
        problemDetailsHeadRecy.setBackgroundResource(R.color.app_item_bg);
        adapter = new MultiTypeAdapter(items);
        adapter.register(HomeProblemDetailsButBean.class, new HomeProblemDetailsAnswerButProvider(this));
        adapter.register(HomeProblemDetailsHeadBean.class, new HomeProblemDetailsHeadProvider());
        adapter.register(HomeProblemDetailsImgBean.class, new HomeProblemDetailsImgProvider(this));
        adapter.register(HomePublishedIssuesMesBean.class, new HomePublishedIssuesMesProvider(this, true));
        // The grid has two spans and does not scroll vertically itself.
        layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        // Image rows take one span each, so pictures sit two to a row, while every other row takes
        // both spans; three images at indexes 2 to 4 fill one full row and half of the next.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof HomeProblemDetailsImgBean ? 1 : 2;
            }
        });
        problemDetailsHeadRecy.setLayoutManager(layoutManager);
        problemDetailsHeadRecy.setAdapter(adapter);
        ((SimpleItemAnimator) problemDetailsHeadRecy.getItemAnimator()).setSupportsChangeAnimations(false);
        // Pull-to-refresh reloads answers without calling setRefreshing, since the swipe gesture
        // already shows the spinner.
        problemdetailsSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadAnswers(questionId);
            }
        });
        //根据appbar的偏移决定是否允许下拉刷新
        problemAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // AppBarLayout reports offset 0 when fully expanded and a negative value as it
                // collapses, so refresh is enabled only in the expanded state.
                if (i >= 0) {
                    problemdetailsSwip.setEnabled(true);
                } else {
                    problemdetailsSwip.setEnabled(false);
                }
            }
        });
        refreshData();
    }

    /**
     * Shows the spinner and reloads; also called after a child activity returns result code 200.
     */
    public void refreshData() {
        // Posting defers the call until the swipe layout has been laid out, so the spinner becomes
        // visible.
        problemdetailsSwip.post(new Runnable() {
            @Override
            public void run() {
                problemdetailsSwip.setRefreshing(true);
                presenter.loadAnswers(questionId);
            }
        });
    }

    @Override
    public void onMessagePlay(HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder holder, HomePublishedIssuesMesBean item) {
        // Playback is handed to the shared player together with this screen's grid and adapter.
        voicePlayer.play(holder, item, layoutManager, problemDetailsHeadRecy, adapter);
    }

    @Override
    public void onMessageDelete(HomePublishedIssuesMesBean item, int position) {
    }

    @Override
    public void showQuestionAnswer(QuestionAnswerBean data) {
        // Any playing clip is stopped first, because the rows it points to are about to be
        // replaced.
        voicePlayer.reset();
        problemAppbar.setVisibility(View.VISIBLE);
        problemdetailsSwip.setRefreshing(false);
        // Items and tab titles are cleared so that a reload does not append a second copy of every
        // row.
        items.clear();
        tabTitles.clear();
        fragments = new ArrayList<>();
        questionData = data;
        // These values are read here and used for both the header and the button row further on.
        int bestAnswerId = data.getBestAnswerId();
        isMe = data.getIsMe();
        int reward = data.getPrice();
        //头部
        if (data != null) {
            HomeProblemDetailsHeadBean homeProblemDetailsHeadBean = new HomeProblemDetailsHeadBean();
            //---问题内容----
            homeProblemDetailsHeadBean.setQuestion(data.getQuestion());
            homeProblemDetailsHeadBean.setTitle(data.getTitle());
            //---问题发起者信息等----
            homeProblemDetailsHeadBean.setQuestionId(data.getQuestionId());
            homeProblemDetailsHeadBean.setAskUserType(data.getAskUserType());
            homeProblemDetailsHeadBean.setQuestionType(data.getQuestionType());
            homeProblemDetailsHeadBean.setBestAnswerUserType(data.getBestAnswerUserType());
            homeProblemDetailsHeadBean.setAskUserName(data.getAskUserName());
            homeProblemDetailsHeadBean.setAskHeadPortrait(data.getAskHeadPortrait());
            homeProblemDetailsHeadBean.setBestAnswerId(bestAnswerId);
            homeProblemDetailsHeadBean.setBestAnswerHeadPortrait(data.getBestAnswerHeadPortrait());
            homeProblemDetailsHeadBean.setBestAnswerUserName(data.getBestAnswerUserName());
            homeProblemDetailsHeadBean.setAccountId(data.getAccountId());
            homeProblemDetailsHeadBean.setPrice(reward);
            homeProblemDetailsHeadBean.setCreatedAt(data.getCreatedAt());
            items.add(homeProblemDetailsHeadBean);
        }
        //----问题语音----
        addMediaItems(data.getVoiceFilePath(), -1);
        //----问题图片----
        addMediaItems(data.getPicFilePath(), 0);
        //----回答图片----
        List<String> ansPicUrl = data.getBestPicFilePath();
        //----回答语音----
        List<String> ansVoiceUrl = data.getBestVoiceFilePath();
        //----最佳回答----
        boolean isHaveAnswer = !TextUtils.isEmpty(data.getBestAnswer()) || ((ansVoiceUrl != null && ansVoiceUrl.size() > 0)) || (ansPicUrl != null && ansPicUrl.size() > 0);
        // Viewers who are not the owner (isMe other than 1) get the share/follow button row and no
        // top-bar menu; the owner gets the menu instead.
        if (isMe != 1) {
            appHeadShare.setVisibility(View.GONE);
            HomeProblemDetailsButBean homeProblemDetailsButBean = new HomeProblemDetailsButBean();
            homeProblemDetailsButBean.setShareNum(data.getShareNum());
            homeProblemDetailsButBean.setAttentionNum(data.getAttentionNum());
            homeProblemDetailsButBean.setShow(isHaveAnswer);
            homeProblemDetailsButBean.setQuestionType(data.getQuestionType());
            homeProblemDetailsButBean.setPrice(data.getPrice());
            homeProblemDetailsButBean.setIsMonitor(data.getIsMonitor());
            homeProblemDetailsButBean.setIsAttention(data.getIsAttention());
            homeProblemDetailsButBean.setBestAnswerId(bestAnswerId);
            items.add(homeProblemDetailsButBean);
        } else {
            appHeadShare.setVisibility(View.VISIBLE);
            appHeadShare.setImageResource(R.drawable.dd);
            appHeadShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StyledDialog.buildBottomItemDialog(shareOptions, "取消", new com.hss01248.dialog.interfaces.MyItemDialogListener() {
                        @Override
                        public void onItemClick(CharSequence text, int which) {
                            // Item 0 shares through the same path as the button row; any other
                            // item is treated as delete.
                            if (which == 0) {
                                onActionClick(2, selectedPosition);
                            } else {
                                // Action 10 is stored before the load so the later presenter
                                // callbacks can tell this request apart from the row actions.
                                pendingAction = 10;
                                presenter.loadQuestion(questionId);
                            }
                        }
                    }).show();
                }
            });
        }
        // Order in items is header, voice clips, question pictures, then the button row if it was
        // added.
        adapter.notifyDataSetChanged();
        // The first tab's title carries the reply count, for example "回答  3" when getReplyNum
        // returns 3.
        tabTitles.add("回答  " + data.getReplyNum());//回答个数
        tabTitles.add("相关问题");
        AnswerFragment answerFragment = new AnswerFragment();
        Bundle bundleA = new Bundle();
        bundleA.putInt("bestAnswerId", bestAnswerId);
        bundleA.putInt("questionId", questionId);
        bundleA.putInt("isMi", isMe);
        answerFragment.setArguments(bundleA);
        fragments.add(answerFragment);
        RelevantProblemFragment relevantProblemFragment = new RelevantProblemFragment();
        Bundle bundleRel = new Bundle();
        bundleRel.putInt("domainid", data.getDomain());
        relevantProblemFragment.setArguments(bundleRel);
        fragments.add(relevantProblemFragment);
        // The pager adapter and tab binding are created only on the first load; later loads swap
        // in the new fragment list and keep the same adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
            problemDetailsHeadPager.setAdapter(pagerAdapter);
            problemDetailsHeadTab.setupWithViewPager(problemDetailsHeadPager);
            problemDetailsHeadTab.setTabMode(TabLayout.MODE_FIXED);
        } else {
            pagerAdapter.setFragments(fragments);
        }
    }

    /**
     * position -1 adds voice rows; any other value adds picture rows tagged with it, and
     * onImageClick sends tag 0 to the question's pictures and any other tag to the best answer's
     * pictures.
     */
    public void addMediaItems(List<String> imgList, int position) {
        if (null != imgList) {
            if (position == -1) {
                for (String url : imgList) {
                    HomePublishedIssuesMesBean homePublishedIssuesMesBean = new HomePublishedIssuesMesBean();
                    homePublishedIssuesMesBean.setUrl(url);
                    // The clip length is the numeric part of the file name before the first "&": a
                    // path ending "12&abc.amr" yields 12, and a non-numeric part falls back to 1.
                    final String f = FileUtils.getFileNameNoExtension(url);
                    final String[] split = f.split("&");
                    homePublishedIssuesMesBean.setTime(Utils.isInteger(split[0]) ? Integer.parseInt(split[0]) : 1);
                    homePublishedIssuesMesBean.setIsurl(true);
                    items.add(homePublishedIssuesMesBean);
                }
            } else {
                int i = 0;
                for (String url : imgList) {
                    HomeProblemDetailsImgBean homeProblemDetailsImgBean = new HomeProblemDetailsImgBean();
                    homeProblemDetailsImgBean.setPicurl(url);
                    homeProblemDetailsImgBean.setPosition(i);
                    // Each picture stores its index within its own list, which PictureActivity
                    // receives as the starting page.
                    homeProblemDetailsImgBean.setItemposition(position);
                    items.add(homeProblemDetailsImgBean);
                    i++;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped when the screen leaves the foreground.
        voicePlayer.reset();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The share SDK's resources for this activity are released after the player reference is
        // cleared.
        voicePlayer = null;
        UMShareAPI.get(this).release();
    }

    @Override
    public void bind(HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder holder, HomePublishedIssuesMesBean item, LinearLayoutManager lineLayoutManager, RecyclerView recyclerView, MultiTypeAdapter adapt) {
        // Unlike onMessagePlay, this uses the layout manager, list and adapter supplied by the
        // caller.
        voicePlayer.play(holder, item, lineLayoutManager, recyclerView, adapt);
    }

    @Override
    public void refresh() {
        presenter.loadAnswers(questionId);
    }

    @Override
    public void showError(String msg) {
        // Any plain error message closes the screen; the toast still shows because it is not tied
        // to this activity's window.
        finish();
        ToastUtils.showShort(msg);
    }

    @Override
    public void hideLoading() {
        // For non-owners the item at selectedPosition must be the button row, or the cast throws;
        // its share count goes up by one, for example from 7 to 8.
        if (isMe != 1) {
            //顶部布局的更新依赖回调更新分享人数
            HomeProblemDetailsButBean bean = (HomeProblemDetailsButBean) items.get(selectedPosition);
            bean.setShareNum(bean.getShareNum() + 1);
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void onActionClick(int action, int position) {
        int qId;
        // Both fields are stored before the switch so hideLoading and showError can update the
        // right row later.
        selectedPosition = position;
        pendingAction = action;
        switch (action) {
            case 2:
                // qId falls back to 0 when no question has loaded, and the success callback
                // refreshes that id.
                qId = questionData != null ? questionData.getQuestionId() : 0;
                ShareUtils.shareChateRecords(activity, "https://open.weixin.qq.com/connect/oauth2/authorize?" + "appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3a%2f%2fwww.sharepage.example%2fQ%26A.html%3fquestionId%3d"
                        + questionData.getQuestionId() + "&response_type=code&scope=snsapi_userinfo#wechat_redirect", questionData.getTitle(), questionData.getQuestion(), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享成功");
                        presenter.refreshQuestions(qId);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort("分享失败了");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享取消了");
                    }
                });
                break;
            case 3://投诉
                if (Utils.isLogin(activity))
                    startActivity(new Intent(activity, ComplaintsExpertsActivity.class).putExtra("objectiveId", "" + questionId).putExtra("complainType", 1));
                break;
            case 5:
                if (Utils.isLogin(activity)) {
                    EavesdropOrderBean eavesdropOrderBean = new EavesdropOrderBean();
                    eavesdropOrderBean.setObjectiveId(questionId);
                    eavesdropOrderBean.setTitle(questionData.getTitle());
                    // Every paid listen order is sent with a total price of 2 and request code 99.
                    eavesdropOrderBean.setTotalPrice(2L);
                    PayActivity.startForResult(activity, eavesdropOrderBean, 99);
                }
                break;
            case 1:
                if (Utils.isLogin(activity))
                    startActivityForResult(new Intent(activity, MyWantAnswerActivity.class).putExtra("questionId", questionData.getQuestionId()), 0);
                break;
            case 4:
                AttentionsBean ab = new AttentionsBean();
                ab.setObjectiveId(questionId);
                ab.setType(2);
                // The follow request carries type 2 and the question id; its outcome comes back
                // through showError with code 201 or 202.
                presenter.submitAnswer(Utils.getBody(ab));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 200 from a child screen triggers a full reload.
        if (resultCode == 200)
            refreshData();
        // Every result is also forwarded so the share SDK can finish its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onImageClick(int itemPosition, int position) {
        // 0 is the tag given to question pictures by addMediaItems; every other tag opens the best
        // answer's pictures.
        if (itemPosition == 0) {
            PictureActivity.start(activity, position, questionData.getPicFilePath());
        } else {
            PictureActivity.start(activity, position, questionData.getBestPicFilePath());
        }

    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        // Codes 201 and 202 report the follow state and only apply when the pending action is 4;
        // every other code just stops the spinner.
        if (e.code == 201 || e.code == 202) {
            if (pendingAction == 4) {
                HomeProblemDetailsButBean bean = (HomeProblemDetailsButBean) items.get(selectedPosition);
                // The state flips only when it disagrees with the reply: with 5 followers and
                // isAttention 0, code 201 gives 6 followers and isAttention 1, while a reply that
                // already matches changes nothing and skips the redraw.
                if (e.code == 202 && bean.getIsAttention() == 1) {
                    questionData.setIsAttention(0);
                    bean.setIsAttention(0);
                    bean.setAttentionNum(bean.getAttentionNum() - 1);
                } else if (e.code == 201 && bean.getIsAttention() == 0) {
                    questionData.setIsAttention(1);
                    bean.setIsAttention(1);
                    bean.setAttentionNum(bean.getAttentionNum() + 1);
                } else return;
                // Only the button row is redrawn; change animations are off, so it updates without
                // a flash.
                adapter.notifyItemChanged(selectedPosition);
            }
        } else
            problemdetailsSwip.setRefreshing(false);
    }
}

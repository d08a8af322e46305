/*
 * Shows the question-and-answer conversation for one question as a vertical list loaded page by
 * page, with voice items played through one shared AudioPlayer. The question id comes in as an
 * intent extra and every presenter request uses it. showQuestionAnswer stores the question and
 * requests a page. showShareRecords then either builds the list from the first page, putting a
 * header entry made from the question in front, or appends a later page. The page counter and the
 * loadingPage flag are shared by these callbacks, by showError and by the touch listener that asks
 * for the next page when the list is released at its bottom. Player events arrive on a Handler
 * that updates the playing item's animation and remaining-seconds label.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.ShareQuestionContract;
import com.ralladex.wanda.mvp.presenter.ShareQuestionPresenter;
import com.ralladex.wanda.mvp.bean.PeepOrderBean;
import com.ralladex.wanda.mvp.bean.QuestionAnswerBean;
import com.ralladex.wanda.mvp.bean.ShareRecordBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.news.adpater.FinishShareAdapter;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.shuyu.waveview.AudioPlayer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * 问答记录
 */
public class ChatRecordActivity extends BaseActivity<ShareQuestionPresenter> implements View.OnClickListener, View.OnTouchListener, ShareQuestionContract.View2 {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_share)
    ImageView appHeadShare;
    @BindView(R.id.btn_currency_reload)
    Button btnCurrencyReload;
    /**
     * Read from the intent in initData and reused for every presenter request, the share link and
     * the payment order.
     */
    private Integer questionId;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    @BindView(R.id.currency_error_img)
    ImageView currencyErrorImg;
    @BindView(R.id.currency_error_txt)
    TextView currencyErrorTxt;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    /**
     * Set only by showQuestionAnswer; showShareRecords, sharing and the payment branch read its
     * title and account id, so it must be set before any of them runs.
     */
    private QuestionAnswerBean question;
    private FinishShareAdapter adapter;
    private com.shuyu.waveview.AudioPlayer voicePlayer;
    /**
     * Whole seconds parsed from the playing item's duration label on HANDLER_PREPARED; used to
     * show the seconds left and to restore the label afterwards.
     */
    private int voiceDuration;
    private boolean askUser;

    @BindView(R.id.currency_recy_fr)
    RecyclerView rcvFinishShare;
    /**
     * Number of the next page to request; while it is 1, the next delivery rebuilds the adapter
     * instead of appending to it.
     */
    private Integer page = 1;
    private int payRequestCode = 11;
    /**
     * True while a page request is outstanding so onTouch does not send a duplicate;
     * showShareRecords and showError clear it.
     */
    private boolean loadingPage;

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finish_share;
    }

    @Override
    protected void initData() {
        appHeadContent.setVisibility(View.VISIBLE);
        appHeadContent.setText("问答记录");
        rcvFinishShare.setBackgroundResource(R.color.app_bg);
        appHeadBack.setOnClickListener(this);
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing; start() always supplies it.
        int questionId = intent.getIntExtra("questionId", 0);
        this.questionId = questionId;

        // The icon is visible from now on, but its click listener is attached only in
        // showShareRecords after a non-empty first page, so earlier taps do nothing.
        appHeadShare.setVisibility(View.VISIBLE);

        // Set before the request so a touch at the bottom cannot start a parallel page load.
        loadingPage = true;
        presenter.loadShareRecords(questionId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rcvFinishShare.setLayoutManager(linearLayoutManager);
        // The player posts its progress and state messages to the handler field, which redraws the
        // playing item.
        voicePlayer = new com.shuyu.waveview.AudioPlayer(activity, handler);
        // Touch events drive paging in onTouch; scroll events only stop an off-screen animation.
        rcvFinishShare.setOnTouchListener(this);
        rcvFinishShare.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // While the item at voicePlayer.getPosition() is on screen, the handler keeps it updated.
                // Once it is off screen, its holder's animation is stopped if the holder can still
                // be found.
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                if (voicePlayer.getPosition() >= firstVisibleItemPosition && voicePlayer.getPosition() <= lastVisibleItemPosition) {
                    // 在当前加载页可见,回调到 handler 中更新
                    return;
                }
                // findViewHolderForAdapterPosition gives null when no bound holder exists at that
                // position, hence the null check.
                FinishShareAdapter.VoiceMessageViewHolder voiceMessageViewHolder = (FinishShareAdapter.VoiceMessageViewHolder) rcvFinishShare.findViewHolderForAdapterPosition(voicePlayer.getPosition());
                if (voiceMessageViewHolder != null) {
                    AnimationDrawable drawable = (AnimationDrawable) voiceMessageViewHolder.ivVoice.getBackground();
                    drawable.stop();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.app_head_share:
                // Ignores a second tap that comes right after the first one.
                if (!Utils.isDoubleClick()) {
                    // The shared link carries questionId, and the question's title becomes the
                    // share title, so question must already be loaded.
                    ShareUtils.shareChateRecords(activity, "http://www.qa-share.example/chat.html?questionId=" + questionId, question.getTitle(), "点击查看详情", new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA shareMedia) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA shareMedia) {
                            // After a successful share the presenter is asked for the question's
                            // status again.
                            presenter.loadQuestionStatus(questionId);
                            ToastUtils.showShort("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                            ToastUtils.showShort("分享失败了");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA shareMedia) {
                            ToastUtils.showShort("分享取消了");
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Cleared so a later touch at the bottom can retry the page request.
        loadingPage = false;
        //需要付款后查看
        if (responeThrowable.code == 201) {
            // Builds an order with a fixed total price of 2, the question's title and its id.
            // onActivityResult receives the result through payRequestCode (11).
            PeepOrderBean peepOrderBean = new PeepOrderBean();
            peepOrderBean.setTotalPrice(2);
            peepOrderBean.setTitle(question.getTitle());
            peepOrderBean.setObjectiveId(questionId);
            PayActivity.startForResult(this, peepOrderBean, payRequestCode);
            btnCurrencyReload.setText("重新获取");
            currencyErrorTxt.setText("请付款后查看");
            currencyErrorImg.setImageResource(R.drawable.neirong);
            showOnlyView(flLoadState, currencyError);
        } else if (responeThrowable.code == ExceptionHandle.NETWORK_ERROR) {
            btnCurrencyReload.setText("重新获取");
            currencyErrorTxt.setText("网速不给力啊~");
            currencyErrorImg.setImageResource(R.drawable.shuaxin);
            showOnlyView(flLoadState, currencyError);
        }
    }

    @Override
    public void showShareRecords(List<ShareRecordBean> shareRecords) {
        if (page == 1) {
            if (shareRecords != null && shareRecords.size() != 0) {
                // Header entry: the question's title shown as a question item, placed before the
                // first response.
                ShareRecordBean shareRecord = new ShareRecordBean();
                ShareRecordBean responseBean = shareRecords.get(0);
                shareRecord.setContext(question.getTitle());
                shareRecord.setQuestion(true);
                // If the first response was sent by the question's account, its send/receive sides
                // are kept; otherwise they are swapped, so the header's send side is always the
                // asker's. Example: asker 7, response from 9 means the header uses the response's
                // receive image and name as its send side.
                shareRecord.setSendImage(responseBean.getAccountId() == question.getAccountId() ? responseBean.getSendImage() : responseBean.getReceiveImage());
                shareRecord.setReceiveImage(responseBean.getAccountId() == question.getAccountId() ? responseBean.getReceiveImage() : responseBean.getSendImage());
                shareRecord.setAccountId(question.getAccountId());
                shareRecord.setSendName(responseBean.getAccountId() == question.getAccountId() ? responseBean.getSendName() : responseBean.getReceiveName());
                shareRecord.setReceiveName(responseBean.getAccountId() == question.getAccountId() ? responseBean.getReceiveName() : responseBean.getSendName());
                // Inserts into the received list itself, which then backs the new adapter.
                shareRecords.add(0, shareRecord);
                adapter = new FinishShareAdapter(shareRecords, voicePlayer);
                rcvFinishShare.setAdapter(adapter);
                showOnlyView(flLoadState, rcvFinishShare);
                appHeadShare.setOnClickListener(this);
            } else {
                // An empty first page shows the empty state. No adapter is created, so a later
                // non-first delivery has no adapter to append to.
                showOnlyView(flLoadState, currencyEmpty);
            }
        } else {
            // Later pages are appended to the adapter built from the first page.
            adapter.addRecords(shareRecords);
        }
        // Advances after every delivery, even an empty one. Example: the first delivery moves it
        // to 2, so the next bottom touch requests page 2.
        page++;
        loadingPage = false;
    }

    @Override
    public void showQuestionAnswer(QuestionAnswerBean questionAnswer) {
        question = questionAnswer;
        // askUser is true only when the ask-user type equals 3; isAskUser exposes it.
        askUser = question.getAskUserType() == 3;
        loadingPage = true;
        // The first page is requested only after the question is stored, because showShareRecords
        // reads it.
        presenter.loadQuestionPage(questionId, page);
    }

    /**
     * Launch helper that supplies the questionId extra that initData reads.
     */
    public static void start(Context context, int questionId) {
        Intent intent = new Intent(context, ChatRecordActivity.class);
        intent.putExtra("questionId", questionId);
        context.startActivity(intent);
    }

    public boolean isAskUser() {
        return askUser;
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        // Resetting to 1 makes the next delivery rebuild the adapter and its header.
        page = 1;
        showOnlyView(flLoadState, rcvFinishShare);
        loadingPage = true;
        presenter.loadShareRecords(questionId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the payment request with result code 200 reloads; any other result leaves the "pay
        // to view" state showing.
        if (requestCode == payRequestCode && resultCode == 200) {
            loadingPage = true;
            presenter.loadShareRecords(questionId);
        }
    }

    /**
     * At bottom when the visible height plus the scrolled offset reaches the content height.
     * Example: extent 800 + offset 1200 >= range 2000.
     */
    public boolean isScrolledToBottom(RecyclerView recyclerView) {
        return recyclerView != null && recyclerView.computeVerticalScrollExtent()
                + recyclerView.computeVerticalScrollOffset() >=
                recyclerView.computeVerticalScrollRange();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Loads the next page when a finger lifts while the list is at its bottom and no load is
        // running.
        if (event.getAction() == MotionEvent.ACTION_UP && isScrolledToBottom(rcvFinishShare) && !loadingPage) {
            loadingPage = true;
            presenter.loadQuestionPage(questionId, page);
        }
        // Returning false lets the RecyclerView still handle the touch and scroll.
        return false;
    }

    // 语音播放器的回调消息
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message works on the holder at the player's current position, which is null
            // when that item is off screen; each case checks for that.
            FinishShareAdapter.VoiceMessageViewHolder voiceMessageViewHolder = (FinishShareAdapter.VoiceMessageViewHolder) rcvFinishShare.findViewHolderForAdapterPosition(voicePlayer.getPosition());
            AnimationDrawable animationDrawable = null;
            if (voiceMessageViewHolder != null) {
                animationDrawable = (AnimationDrawable) voiceMessageViewHolder.ivVoice.getBackground();
            }
            switch (msg.what) {
                // On error, playback pauses and the animation returns to its first frame.
                case AudioPlayer.HANDLER_ERROR:
                    voicePlayer.pause();
                    if (animationDrawable != null) {
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                    }
                    break;
                case AudioPlayer.HANDLER_COMPLETE:
                    if (voiceMessageViewHolder != null) {
                        // Restores the full duration after playback ends.
                        voiceMessageViewHolder.tvDuration.setText(voiceDuration + "'");
                    }
                    if (animationDrawable != null) {
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                    }
                    break;
                case AudioPlayer.HANDLER_CUR_TIME:
                    // 播放进度，显示剩余秒数
                    float currentPosition = (float) msg.obj;
                    if (voiceMessageViewHolder != null) {
                        animationDrawable.start();
                        currentPosition = Math.round(currentPosition + 0.5);
                        voiceMessageViewHolder.tvDuration.setText(Math.abs(voiceDuration - (int) currentPosition) + "'");
                    }
                    break;
                case AudioPlayer.HANDLER_PREPARED:
                    if (voiceMessageViewHolder != null) {
                        String voiceDurationStr = voiceMessageViewHolder.tvDuration.getText().toString();
                        // Drops the last character of the label, so "12'" becomes 12. The label
                        // must be digits followed by one trailing character, or parseInt throws.
                        voiceDuration = Integer.parseInt(voiceDurationStr.substring(0, voiceDurationStr.length()-1));
                    }
                    if (animationDrawable != null) {
                        animationDrawable.start();
                    }
                    break;
                // Resets the label and the animation the same way as completion.
                case 3:
                    if (voiceMessageViewHolder != null) {
                        voiceMessageViewHolder.tvDuration.setText(voiceDuration + "'");
                    }
                    if (animationDrawable != null) {
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        if (voicePlayer != null) {
            // Playback stops when the screen leaves the foreground.
            voicePlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer = null;
        }
        if (handler != null) {
            // Drops pending player messages so handleMessage does not run after the views are
            // destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}

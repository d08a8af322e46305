/*
 * Shows one answer with its voice clips, pictures, comment count and threaded comments in a single
 * RecyclerView, and posts new comments or replies. initData reads answerId and asks the presenter
 * for the answer; showAnswer builds the item list and adapter, then requests the comments, which
 * showCommentList flattens below the count. The list order is fixed: the answer at index 0, then
 * voice items, then pictures, then the Integer count at answerPosition, then comments, and every
 * insert position relies on it. The reply fields are shared by the reply click, the keyboard
 * callback, the send button and the presenter callbacks. Result code 200 tells the caller that
 * commentAdded was set.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.AnswerCommentContract;
import com.ralladex.wanda.mvp.presenter.CommentPresenter2;
import com.ralladex.wanda.mvp.bean.AdoptionAnswerBean;
import com.ralladex.wanda.mvp.bean.AnswerBean;
import com.ralladex.wanda.mvp.bean.CommentBean;
import com.ralladex.wanda.mvp.bean.CommentChildrenBean;
import com.ralladex.wanda.mvp.bean.CommentContentBean;
import com.ralladex.wanda.mvp.bean.HomeProblemDetailsImgBean;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesMesBean;
import com.ralladex.wanda.mvp.bean.SendCommentBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.VoicePlayer;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsAnswerProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsImgProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesMesProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.ReplyCommentContentProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.ReplyCommentNumProvider;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
import com.ralladex.wanda.utils.FileUtils;
import com.ralladex.wanda.utils.KeyboardUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;

import java.util.List;

public class ReplyCommentActivity extends BaseActivity<CommentPresenter2> implements AnswerCommentContract.View2, HomeProblemDetailsAnswerProvider.SatisfiedListener, HomeProblemDetailsImgProvider.OnImageClickListener, HomePublishedIssuesMesProvider.MesListener, ReplyCommentContentProvider.ReplyClickListener, KeyboardUtils.OnSoftKeyWordShowListener {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.app_head_share)
    ImageView appHeadShare;
    /**
     * Created in showAnswer, so it is null until the answer has arrived.
     */
    Items items;
    MultiTypeAdapter adapter;
    private GridLayoutManager layoutManager;
    private VoicePlayer voicePlayer;
    private AnswerBean answer;
    private List<String> picPaths;
    private CommentBean replyTarget;
    /**
     * Adapter position of the comment being replied to; the new reply is inserted at the next
     * index.
     */
    private int replyPosition;
    private boolean commentAdded;
    /**
     * Index of the Integer count row. It starts at 1 and addImages adds each list's size, so 2
     * voice clips and 3 pictures give 1 + 2 + 3 = 6.
     */
    private int answerPosition;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * True from a reply click until the keyboard hides.
     */
    private boolean replyPending;
    /**
     * True from sending a reply until the presenter answers, which keeps replyTarget alive while
     * the keyboard closes.
     */
    private boolean childReplyPending;

    @BindView(R.id.reply_comment_rl)
    RelativeLayout replyCommentRl;
    @BindView(R.id.reply_comment_recy)
    RecyclerView replyCommentRecy;
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.send_but)
    Button sendBut;
    /**
     * From the intent, with 0 when the extra is missing; it is still passed to the presenter.
     */
    private Integer answerId;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reply_comment_activity;
    }

    @Override
    protected void initData() {

        // Must be reset before loadAnswer, because the addImages calls in showAnswer add onto this
        // value.
        answerPosition = 1;
        commentAdded = false;
        replyCommentRecy.setBackgroundResource(R.color.app_item_bg);
        voicePlayer = VoicePlayer.getInstance(activity);

        answerId = getIntent().getIntExtra("answerId", 0);
        presenter.loadAnswer(answerId);


    }

    @Override
    public void onBackPressed() {
        // Same result logic as the header back button in showAnswer.
        if (commentAdded) {
            setResult(200);
        }
        super.onBackPressed();
    }

    /*
     * 监听软键盘显示
     * */
    @Override
    protected void onResume() {
        // The listener is stored so onPause can remove it, and a new one is registered on each
        // resume.
        layoutListener = KeyboardUtils.doMonitorSoftKeyWord(replyCommentRl, this);
        super.onResume();
    }

    @Override
    public void onPause() {
        removeLayoutListener();
        // Stops any playing clip when the screen leaves the foreground.
        voicePlayer.reset();
        super.onPause();
    }


    public void removeLayoutListener() {
        if (layoutListener != null) {
            // API 16 renamed the removal method; older devices need the deprecated name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                replyCommentRl.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                replyCommentRl.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        }
    }

    @Override
    protected void onDestroy() {
        removeLayoutListener();
        layoutListener = null;
        voicePlayer = null;
        super.onDestroy();
    }

    @Override
    public void onMessagePlay(HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder holder, HomePublishedIssuesMesBean bean) {
        // layoutManager and adapter are set in showAnswer, so playback is possible only after the
        // list exists.
        voicePlayer.play(holder, bean, layoutManager, replyCommentRecy, adapter);
    }

    @Override
    public void onMessageDelete(HomePublishedIssuesMesBean data, int itemPosition) {

    }

    /*
     *
     * @param photos data
     * @param stayPosition -1:语音 0：图片
     * */
    public void addImages(List<String> photos, int stayPosition) {

        // A null list adds nothing and leaves answerPosition unchanged.
        if (photos != null) {
            answerPosition = answerPosition + photos.size();
            if (stayPosition == -1) {
                for (String string : photos) {
                    HomePublishedIssuesMesBean item = new HomePublishedIssuesMesBean();
                    item.setUrl(string);
                    // Duration is the text before the first '&' in the file name that FileUtils
                    // returns, so a name of "15&x" gives 15 and a non-number falls back to 1.
                    String time = FileUtils.getFileNameNoExtension(string).split("&")[0];
                    item.setTime(Utils.isInteger(time) ? Integer.parseInt(time) : 1);
                    item.setIsurl(true);
                    items.add(item);
                }

            } else {
                // i is the picture's index within this list, stored beside the row position.
                int i = 0;
                for (String string : photos) {
                    HomeProblemDetailsImgBean item = new HomeProblemDetailsImgBean();
                    item.setPicurl(string);
                    item.setPosition(i);
                    item.setItemposition(stayPosition);
                    items.add(item);
                    i++;
                }
            }
        }
    }

    /**
     * Depth first: each child goes right after its parent and its own children before the next
     * sibling. A with children B (child C) and D gives A, B, C, D.
     */
    public void addChildComments(List<CommentChildrenBean> children) {
        if (children != null) {
            for (CommentChildrenBean childrenBean : children) {
               CommentBean  mCommentBean = new CommentBean();
               mCommentBean.setCommentId(childrenBean.getCommentId());
                mCommentBean.setAccountId(childrenBean.getAccountId());
                mCommentBean.setParentId(childrenBean.getParentId());
                mCommentBean.setNickName(childrenBean.getNickName());
                mCommentBean.setCommentText(childrenBean.getCommentText());
                mCommentBean.setParentNickName(childrenBean.getParentNickName());
                items.add(mCommentBean);
                addChildComments(childrenBean.getChildren());
            }
        }
    }

    @Override
    public void showCommentList(List<CommentContentBean> commentList) {

        // Comments are appended after the count row; a null list only refreshes and dismisses the
        // loading dialog.
        if (commentList != null) {
            for (CommentContentBean commentContentBean : commentList) {
                CommentBean mCommentBean = new CommentBean();
                mCommentBean.setAccountId(commentContentBean.getAccountId());
                mCommentBean.setCommentId(commentContentBean.getCommentId());
                mCommentBean.setParentId(commentContentBean.getParentId());
                mCommentBean.setNickName(commentContentBean.getNickName());
                mCommentBean.setCommentText(commentContentBean.getCommentText());
                mCommentBean.setParentNickName(commentContentBean.getParentNickName());

                items.add(mCommentBean);

                addChildComments(commentContentBean.getChildren());
            }
        }
        // A full refresh, since any number of rows were appended.
        adapter.notifyDataSetChanged();
        StyledDialog.dismissLoading();

    }


    /**
     * 插入新发表的评论
     */
    @Override
    public void showComment(CommentContentBean mCommentContentBean) {
        CommentBean bean = new CommentBean();
        bean.setCommentId(mCommentContentBean.getCommentId());
        bean.setParentId(mCommentContentBean.getParentId());
        bean.setNickName(mCommentContentBean.getNickName());
        bean.setCommentText(mCommentContentBean.getCommentText());
        bean.setAccountId(mCommentContentBean.getAccountId());

        // A reply goes directly under the comment it answers and leaves the count unchanged.
        if (replyTarget != null) {
            bean.setParentNickName(mCommentContentBean.getParentNickName());
            items.add(replyPosition + 1, bean);
            adapter.notifyItemInserted(replyPosition + 1);
        } else {
            // The count row holds a boxed Integer, so it is replaced with the new value rather
            // than changed in place.
            answer.setCommentNum(answer.getCommentNum() + 1);
            items.set(answerPosition, answer.getCommentNum());
            adapter.notifyItemChanged(answerPosition);

            // A new top-level comment goes right below the count, so the newest shows first.
            items.add(answerPosition + 1, bean);
            adapter.notifyItemInserted(answerPosition + 1);
            replyCommentRecy.smoothScrollToPosition(answerPosition);
        }

        // Clearing the reply state makes the next send a top-level comment.
        commentEdit.setText("");
        replyTarget = null;
        childReplyPending = false;

        commentAdded = true;
        StyledDialog.dismissLoading();
    }


    @Override
    public void showMessage(String msg) {
        StyledDialog.dismissLoading();
        ToastUtils.showShort(msg);

        // Marks this answer as the best one and redraws row 0, where the answer is shown.
        answer.setBestAnswerId(answer.getAnswerId());
        adapter.notifyItemChanged(0);
        commentAdded = true;
    }

    @Override
    public void showAnswer(AnswerBean answerBean) {
        this.answer = answerBean;
        // A fresh list; the adapter below is built on this instance.
        items = new Items();
        items.add(answerBean);

        picPaths = answerBean.getPicFilePath();
        addImages(answerBean.getVoiceFilePath(), -1);
        addImages(picPaths, 0);

        // The count is stored as an Integer, which the adapter maps to ReplyCommentNumProvider.
        items.add(answerBean.getCommentNum());

        adapter = new MultiTypeAdapter(items);
        adapter.register(AnswerBean.class, new HomeProblemDetailsAnswerProvider(activity, this));
        adapter.register(HomeProblemDetailsImgBean.class, new HomeProblemDetailsImgProvider(this));
        adapter.register(HomePublishedIssuesMesBean.class, new HomePublishedIssuesMesProvider(this, true));
        adapter.register(Integer.class, new ReplyCommentNumProvider());
        adapter.register(CommentBean.class, new ReplyCommentContentProvider( this));

        // Two columns: pictures take one span each, so they sit two per row, and every other row
        // spans the full width.
        layoutManager = new GridLayoutManager(this, 2);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (items.get(position) instanceof HomeProblemDetailsImgBean) ? 1 : 2;
            }
        };
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        replyCommentRecy.setLayoutManager(layoutManager);

        replyCommentRecy.setAdapter(adapter);
        ((SimpleItemAnimator) replyCommentRecy.getItemAnimator()).setSupportsChangeAnimations(false);

        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentAdded) {
                    setResult(200);
                }
                ReplyCommentActivity.this.finish();
            }
        });
        sendBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A repeated tap that Utils.isDoubleClick catches is ignored, so one send makes
                // one request.
                if (!Utils.isDoubleClick()) {

                    String msg = commentEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort("请输入评论内容");
                        return;
                    }
                    // parentId 0 marks a top-level comment, and otherwise it is the comment being
                    // answered.
                    int parentId = 0;
                    if (replyTarget != null) {
                        parentId = replyTarget.getCommentId();
                        // Set before the keyboard is hidden below: hiding reaches hasShow(false),
                        // which would drop replyTarget unless this flag is true.
                        childReplyPending = true;
                    } else {
                        childReplyPending = false;
                    }

                    SendCommentBean mSendCommentBean = new SendCommentBean();
                    mSendCommentBean.setParentId(parentId);
                    mSendCommentBean.setObjectiveId(answerId);
                    mSendCommentBean.setType(1);
                    mSendCommentBean.setCommentText(msg);

                    StyledDialog.buildLoading().show();

                    presenter.submitAnswer(Utils.getBody(mSendCommentBean));
                    KeyboardUtils.hideSoftInput(activity);
                }
            }
        });

        // Comments are requested only now, because showCommentList appends to the items built
        // above.
        StyledDialog.buildLoading().setActivity(activity).show();
        presenter.loadComments(answerId,1);
    }

    @Override
    public void onReplyClick(int position, CommentBean bean) {

        // Comparing the stored account id with the comment's owner prevents replying to one's own
        // comment.
        String accountId = App.getSpUtils().getString("accountid");
        if (Utils.isLogin(activity)) {
            if (!bean.getAccountId().equals(accountId)) {
                replyTarget = bean;
                replyPosition = position;

                // Lets hasShow reset the hint once the keyboard closes without a send.
                replyPending = true;

                commentEdit.setText("");
                commentEdit.setHint("回复 "+bean.getNickName());
                KeyboardUtils.showSoftInput(commentEdit);
            } else {
                ToastUtils.showShort("不能回复自己");
            }
        }


    }

    @Override
    public void onSatisfiedClick(int answerId) {

        AdoptionAnswerBean mAdoptionAnswerBean = new AdoptionAnswerBean();
        // The answerId parameter comes from the answer provider and shadows the field.
        mAdoptionAnswerBean.setBestAnswerId(answerId);
        mAdoptionAnswerBean.setQuestionId(answer.getQuestionId());

        StyledDialog.buildLoading().show();
        presenter.submitComment(Utils.getBody(mAdoptionAnswerBean));

    }


    @Override
    public void onImageClick(int itemPosition, int position) {
        // position indexes the answer's picture path list, which is passed whole to the viewer.
        PictureActivity.start(activity, position, answer.getPicFilePath());
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // On failure the reply target is dropped, so the next send is a top-level comment; the
        // typed text is kept.
        childReplyPending = false;
        replyTarget = null;
        StyledDialog.dismissLoading();
    }

    @Override
    public void hasShow(boolean shown) {
        // Acts only after a reply click, restoring the default hint and clearing the box.
        if (!shown && replyPending) { // 软键盘消失
            commentEdit.setText("");
            commentEdit.setHint("写下您的评论.....");
            replyPending = false;
            // A sent reply keeps replyTarget so showComment can still insert under it.
            if (!childReplyPending) {
                replyTarget = null;
            }
        }
    }

}

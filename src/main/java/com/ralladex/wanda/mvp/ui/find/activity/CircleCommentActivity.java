/*
 * Shows a circle post's comment thread and lets the user post top-level comments or replies.
 * initData reads the post from the intent, sets up a multi-type list and starts the first load.
 * showComments flattens each top comment and its nested children into one list, with Integer
 * spacer rows between threads. Replying runs on shared state: onReplyClick stores replyTarget and
 * replyPosition, the send button turns them into the request, and onCommentAdded inserts the
 * server's new comment below the target row. The keyboard listener registered in onResume feeds
 * hasShow, which drops an unsent reply when the keyboard closes.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.CircleDynamicDetailsBean;
import com.ralladex.wanda.mvp.bean.CommentBean;
import com.ralladex.wanda.mvp.bean.CommentChildrenBean;
import com.ralladex.wanda.mvp.bean.CommentContentBean;
import com.ralladex.wanda.mvp.bean.SendCommentBean;
import com.ralladex.wanda.mvp.contract.CircleCommentContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.CircleCommentPresenter;
import com.ralladex.wanda.mvp.ui.find.adapter.CircleDynamicContentProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.CircleDynamicMoreContentProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.CommentSpaceProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsImgProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.ReplyCommentContentProvider;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
import com.ralladex.wanda.utils.FilterUtils;
import com.ralladex.wanda.utils.KeyboardUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.divider.BGOneBotItemDecoration;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;

import java.util.List;

public class CircleCommentActivity extends BaseActivity<CircleCommentPresenter> implements CircleCommentContract.CircleCommentView,
        HomeProblemDetailsImgProvider.OnImageClickListener,ReplyCommentContentProvider.ReplyClickListener,
        KeyboardUtils.OnSoftKeyWordShowListener{


    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.circle_connment_recy)
    RecyclerView circleCommentRecy;
    @BindView(R.id.circle_connment_swip)
    SwipeRefreshLayout circleCommentSwip;
    @BindView(R.id.circle_connment_comment_edit)
    EditText circleCommentCommentEdit;
    @BindView(R.id.circle_connment_send_but)
    Button circleCommentSendBut;
    @BindView(R.id.circle_connment_rl)
    RelativeLayout circleCommentRl;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;

    /**
     * Items holds three kinds of rows in display order: CommentContentBean for top comments,
     * CommentBean for flattened replies and Integer for spacer rows.
     */
    MultiTypeAdapter adapter;
    Items items;


    /**
     * Null when the intent carried no post or the post's id was 0; passed unchanged to
     * getComments.
     */
    private Integer communityDynamicId;//动态id
    private boolean isReplying;//是否在回复
    /**
     * When non-null, the next send becomes a reply to this comment.
     */
    private CommentBean replyTarget;//回复目标
    private int replyPosition;//回复位置
    /**
     * 服务器返回数据后是否为回复形式
     */
    private boolean keepReplyTarget;

    /**
     * 软件盘是否拉起 - 判断是否需要隐藏回复
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private CircleDynamicDetailsBean dynamicDetails;//圈子详情摘要
    @Override
    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // On any failure the spinner and loading dialog are dismissed and the pending reply is
        // dropped, so the next send becomes a top-level comment.
        circleCommentSwip.setRefreshing(false);
        StyledDialog.dismissLoading();
        keepReplyTarget = false;
        replyTarget = null;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.circle_comment_activity;
    }

    @Override
    protected void onResume() {
        // Registered on every resume and removed in onPause, so a single keyboard listener is
        // attached while the screen is visible.
        layoutListener = KeyboardUtils.doMonitorSoftKeyWord(circleCommentRl, this);
        super.onResume();
    }

    @Override
    public void onPause() {
        removeLayoutListener();
        super.onPause();
    }

    public void removeLayoutListener() {
        if (layoutListener != null) {
            // removeOnGlobalLayoutListener exists only from API 16; older versions need the older
            // method name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                circleCommentRl.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                //for lower api versions.
                circleCommentRl.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        }
    }

    @Override
    protected void onDestroy() {
        removeLayoutListener();
        layoutListener = null;
        super.onDestroy();
    }
    @Override
    protected void initData() {
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadContent.setText("评论");
        dynamicDetails  = getIntent().getParcelableExtra("communityDynamic");
        if(dynamicDetails != null) {
            communityDynamicId = dynamicDetails.getCommunityDynamicId();
            // An id of 0 is treated the same as a missing post.
            if(communityDynamicId == 0){
                communityDynamicId = null;
            }
        }else{
            communityDynamicId = null;
        }

        items = new Items();

        adapter = new MultiTypeAdapter(items);
        // Each row class maps to its own provider; the Integer spacer rows that showComments adds
        // are drawn by CommentSpaceProvider.
        adapter.register(CommentContentBean.class,new CircleDynamicContentProvider(mActivity,this));
        adapter.register(CommentBean.class,new CircleDynamicMoreContentProvider(this));
        adapter.register(Integer.class,new CommentSpaceProvider());


        circleCommentRecy.addItemDecoration(new BGOneBotItemDecoration(20));
        circleCommentRecy.setLayoutManager(new LinearLayoutManager(this));
        circleCommentRecy.setAdapter(adapter);
        ((SimpleItemAnimator) circleCommentRecy.getItemAnimator()).setSupportsChangeAnimations(false);


        circleCommentSendBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Utils.isDoubleClick()) {
                    String content = circleCommentCommentEdit.getText().toString().trim();//发送的内容
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("请输入评论内容");

                    } else {
                        int parentId = 0;
                        String receiverId = null;
                        // With a reply target, the request carries the target's comment id as
                        // parent and its account as receiver. Without one, parent 0 and no
                        // receiver make a top-level comment.
                        if (replyTarget != null) {
                            parentId = replyTarget.getCommentId();
                            receiverId = replyTarget.getAccountId();
                            // The flag stays true until the server answers. hideSoftInput below
                            // can make hasShow(false) run, and without this flag that call would
                            // clear replyTarget before onCommentAdded needs it.
                            keepReplyTarget = true;
                        }else{
                            keepReplyTarget = false;
                        }

                        if(dynamicDetails == null){
                            ToastUtils.showShort("数据出现问题");
                            return;
                        }
                        SendCommentBean sendCommentBean = new SendCommentBean();
                        sendCommentBean.setParentId(parentId);
                        // The request uses the post's own id rather than communityDynamicId, so an
                        // id of 0 is still sent here.
                        sendCommentBean.setObjectiveId(dynamicDetails.getCommunityDynamicId());
                        sendCommentBean.setType(3);//类别 3：圈子动态
                        sendCommentBean.setCommentText(content);
                        sendCommentBean.setReceiverId(receiverId);
                        StyledDialog.buildLoading().show();
                        mPresenter.sendComment(Utils.getBody(sendCommentBean));
                        KeyboardUtils.hideSoftInput(mActivity);
                    }
                }
            }
        });
        // setOnClickListener above makes the button clickable, so it is disabled afterwards; the
        // text watcher enables it again once the box holds text.
        circleCommentSendBut.setClickable(false);


        circleCommentSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getComments(communityDynamicId,3);
            }
        });

        // Posting to the layout's queue makes the refresh spinner show once the view is attached,
        // and then the first load starts.
        circleCommentSwip.post(new Runnable() {
            @Override
            public void run() {
                circleCommentSwip.setRefreshing(true);
                mPresenter.getComments(communityDynamicId,3);
            }
        });

        circleCommentCommentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is checked before trimming, so whitespace-only text enables the button;
                // the send handler then rejects it with a toast.
                if (s.length() > 0 ) {
                    circleCommentSendBut.setTextColor(ContextCompat.getColor(mActivity, R.color.color_42bd55));
                    circleCommentSendBut.setClickable(true);
                } else {
                    circleCommentSendBut.setTextColor(ContextCompat.getColor(mActivity, R.color.color_6642bd55));
                    circleCommentSendBut.setClickable(false);
                }
            }
        });
        // Applies FilterUtils' input filter to the comment box with a limit of 500.
        FilterUtils.setEtFilter(circleCommentCommentEdit,500);
    }

    @Override
    public void showComments(List<CommentContentBean> commentSummaryIsTop) {
        // The list is rebuilt from scratch on each load; a null or empty result shows the empty
        // view instead.
        items.clear();
        circleCommentSwip.setRefreshing(false);
        if(commentSummaryIsTop == null || commentSummaryIsTop.size() == 0){
            currencyEmpty.setVisibility(View.VISIBLE);
        }else {
            for (CommentContentBean commentContentBean : commentSummaryIsTop) {
                //item封装评论数据
                items.add(commentContentBean);
                //添加子数据评论
                boolean addspace = false;
                // Example: top comment A with no children yields [A, 1]. Top comment B with
                // children c1 (which has child c1a) and c2 yields [B, c1, c1a, c2, 2]. So spacer 1
                // follows a comment without replies, and spacer 2 closes a thread that has
                // replies.
                List<CommentChildrenBean> children = commentContentBean.getChildren();
                if (children == null || children.size() == 0) {
                    items.add(1);
                    addspace = true;
                }
                addChildComments(children,commentContentBean.getCommentId());
                if (!addspace) {
                    items.add(2);
                }
            }
            currencyEmpty.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加孩子评论,递归添加
     */
    public void addChildComments(List<CommentChildrenBean> children,int hostCommentId){
        // Works depth-first: each child is added and then its own children, so replies at any
        // depth follow their parent in one flat list. Every descendant records hostCommentId as
        // its building owner id, whatever its depth. A null list adds nothing.
        if(children != null){
            for(CommentChildrenBean commentChildrenBean : children){
                CommentBean commentBean = new CommentBean();
                commentBean.setCommentId(commentChildrenBean.getCommentId());
                commentBean.setAccountId(commentChildrenBean.getAccountId());
                commentBean.setParentId(commentChildrenBean.getParentId());
                commentBean.setNickName(commentChildrenBean.getNickName());
                commentBean.setCommentText(commentChildrenBean.getCommentText());
                commentBean.setParentNickName(commentChildrenBean.getParentNickName());
                commentBean.setBuildingOwnerId(hostCommentId);
                commentBean.setReceiverId(commentChildrenBean.getReceiverId());
                items.add(commentBean);
                addChildComments(commentChildrenBean.getChildren(),hostCommentId);
            }
        }
    }


    @Override
    public void onCommentAdded(CommentContentBean commentContentBean) {
        StyledDialog.dismissLoading();

        // replyPosition is the adapter index given by onReplyClick; the new reply goes right below that
        // row, not at the end of the thread.
        if(replyTarget != null){
            //某一level
            CommentBean commentBean = new CommentBean();
            commentBean.setCommentId(commentContentBean.getCommentId());
            commentBean.setParentId(commentContentBean.getParentId());
            commentBean.setNickName(commentContentBean.getNickName());
            commentBean.setCommentText(commentContentBean.getCommentText());
            commentBean.setAccountId(commentContentBean.getAccountId());
            commentBean.setParentNickName(commentContentBean.getParentNickName());
            // The new row copies the target's building owner id, which keeps it in the same
            // top-level thread as the comment it answers.
            commentBean.setBuildingOwnerId(replyTarget.getBuildingOwnerId());
            items.add(replyPosition + 1,commentBean);
            adapter.notifyItemInserted(replyPosition + 1);
            circleCommentRecy.smoothScrollToPosition(replyPosition + 1);
        }else{
            //主level
            items.add(0, commentContentBean);
            items.add(1,1);
            adapter.notifyItemInserted(0);
            adapter.notifyItemInserted(1);
            circleCommentRecy.smoothScrollToPosition(0);

            currencyEmpty.setVisibility(View.GONE);
        }
        circleCommentCommentEdit.setText("");
        circleCommentCommentEdit.setHint("写下您的评论.....");
        // Clearing both reply fields returns the screen to top-level commenting.
        replyTarget = null;
        keepReplyTarget = false;
    }

    /**
     * 回复
     */
    @Override
    public void onReplyClick(int position, CommentBean targetIntent) {
        // Replies are allowed only for a logged-in user with a stored account id, and never to the
        // user's own comment.
        String accountid = App.getPreferences().getString("accountid");
        if(Utils.isLogin(mActivity)) {
            if(accountid != null) {
                //判断是否能否恢复评论,不能回复自己的评论
                if(!targetIntent.getAccountId().equals(accountid)){
                    this.replyTarget = targetIntent;
                    this.replyPosition = position;
                    // isReplying tells hasShow that closing the keyboard should cancel this reply.
                    isReplying = true;
                    circleCommentCommentEdit.setText("");
                    circleCommentCommentEdit.setHint("回复 " + targetIntent.getNickName());
                    KeyboardUtils.showSoftInput(circleCommentCommentEdit);
                }else{
                    ToastUtils.showShort("不能回复自己");
                }
            }
        }
    }


    /**
     * 是否显示键盘 - 没有显示则代表是否输入内容
     */
    @Override
    public void hasShow(boolean hasShow) {
        // When the keyboard closes during a reply that was never sent, the box and hint reset and
        // replyTarget is dropped. After a send, keepReplyTarget holds the target until
        // onCommentAdded or onError clears it.
        if(!hasShow){//没有显示
            if(isReplying){//正在回复
                circleCommentCommentEdit.setText("");
                circleCommentCommentEdit.setHint("写下您的评论.....");
                isReplying = false;
                if(!keepReplyTarget){
                    replyTarget = null;
                }
            }

        }
    }

    /**
     * 图片查看大图
     */
    @Override
    public void onImageClick(int position, int head) {
        // Opens the post's images in PictureActivity; dynamicDetails must be non-null here.
        PictureActivity.start(mActivity,head,dynamicDetails.getImagePath());
    }

}

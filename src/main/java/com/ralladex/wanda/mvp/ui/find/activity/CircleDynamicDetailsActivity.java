/*
 * Shows one community post in a single RecyclerView: a header row, a three-per-row grid of its
 * images, a row with the time and comment count, then the comments flattened depth-first. initData
 * wires the adapter and listeners and triggers the first load. The presenter answers through
 * showCircleDynamicDetails, which then requests the comments delivered to showComments. A posted
 * comment returns in showComment, which inserts the new row in place instead of reloading. The
 * reply state fields are shared by onReplyClick, the send handler, the keyboard callback hasShow,
 * showComment and showError, and must survive the keyboard closing during a send.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.CircleDynamicCreateTimeBean;
import com.ralladex.wanda.mvp.bean.CircleDynamicDetailsBean;
import com.ralladex.wanda.mvp.bean.CircleDynamicImgBean;
import com.ralladex.wanda.mvp.bean.CommentBean;
import com.ralladex.wanda.mvp.bean.CommentChildrenBean;
import com.ralladex.wanda.mvp.bean.CommentContentBean;
import com.ralladex.wanda.mvp.bean.SendCommentBean;
import com.ralladex.wanda.mvp.contract.CircleDynamicContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.CircleDynamicPresenter;
import com.ralladex.wanda.mvp.ui.find.adapter.CircleDynamicContentProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.CircleDynamicCreateTimeProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.CircleDynamicDetailsHeadProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.CircleDynamicMoreContentProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsImgProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.ReplyCommentContentProvider;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.CircleDynamicImgProvider;
import com.ralladex.wanda.utils.KeyboardUtils;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * Description : be used for 社区动态详情
 */

public class CircleDynamicDetailsActivity extends BaseActivity<CircleDynamicPresenter> implements CircleDynamicContract.View2, CircleDynamicDetailsHeadProvider.FollowListener, HomeProblemDetailsImgProvider.OnImageClickListener, ReplyCommentContentProvider.ReplyClickListener, KeyboardUtils.OnSoftKeyWordShowListener {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_share)
    ImageView appHeadShare;
    @BindView(R.id.circle_dynamic_details_recy)
    RecyclerView circleDynamicDetailsRecy;
    @BindView(R.id.circle_dynamic_details_swip)
    SwipeRefreshLayout circleDynamicDetailsSwip;
    @BindView(R.id.circle_dynamic_details_comment_edit)
    EditText circleDynamicDetailsCommentEdit;
    @BindView(R.id.circle_dynamic_details_send_but)
    Button circleDynamicDetailsSendBut;
    @BindView(R.id.circle_dynamic_details_rl)
    RelativeLayout circleDynamicDetailsRl;
    /**
     * Flat row list backing the adapter. Its order (header, images, time row, comments) is what
     * the index arithmetic in showComment relies on.
     */
    Items items;
    MultiTypeAdapter adapter;
    private List<CommentContentBean> comments;
    /**
     * Post id from the intent, or null when the extra is missing or 0.
     */
    private Integer dynamicId;
    private GridLayoutManager layoutManager;
    private CircleDynamicDetailsBean details;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Adapter position of the comment being replied to; the reply row is inserted just below it.
     */
    private int replyPosition;
    /**
     * True while the input is in reply mode, so hasShow knows to reset the input when the keyboard
     * closes.
     */
    private boolean isReplying;
    /**
     * Comment being replied to, or null for a top-level comment. Its id becomes the parentId that
     * is sent.
     */
    private CommentBean replyTarget;
    /**
     * Set while a reply is being sent, so the keyboard closing in the send handler does not drop
     * replyTarget before showComment uses it.
     */
    private boolean replyPending;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.circle_dynamic_details_activity;
    }

    @Override
    protected void onResume() {
        // Registered on each resume and removed in onPause, so only one keyboard listener is
        // attached at a time. The returned listener is kept for that removal.
        layoutListener = KeyboardUtils.doMonitorSoftKeyWord(circleDynamicDetailsRl, this);
        super.onResume();
    }

    @Override
    public void onPause() {
        removeLayoutListener();
        super.onPause();
    }

    public void removeLayoutListener() {
        if (layoutListener != null) {
            // removeOnGlobalLayoutListener exists only from API 16; older versions need the
            // deprecated removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                circleDynamicDetailsRl.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                circleDynamicDetailsRl.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removed again and cleared so neither the view tree observer nor this field still
        // references the listener.
        removeLayoutListener();
        layoutListener = null;
        super.onDestroy();
    }

    @Override
    protected void initData() {
        appHeadShare.setVisibility(View.VISIBLE);
        appHeadBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadContent.setText("动态详情");
        // getIntExtra yields 0 when the extra is absent, so 0 is treated as no id and passed on as
        // null.
        dynamicId = getIntent().getIntExtra("communityDynamicId",0);
        if (dynamicId == 0){
            dynamicId = null;
        }

        items = new Items();
        adapter = new MultiTypeAdapter(items);

        // Each row class maps to one provider. The head, image and comment providers receive this
        // activity as their listener for follow, image and reply callbacks.
        adapter.register(CircleDynamicDetailsBean.class,new CircleDynamicDetailsHeadProvider(activity,this));
        adapter.register(CircleDynamicCreateTimeBean.class,new CircleDynamicCreateTimeProvider());
        adapter.register(CircleDynamicImgBean.class,new CircleDynamicImgProvider(getSupportFragmentManager(),this));
        adapter.register(CommentContentBean.class,new CircleDynamicContentProvider(activity,this));
        adapter.register(CommentBean.class, new CircleDynamicMoreContentProvider(this));

        // Three spans per row. Image rows take one span each, so images lay out three across,
        // while every other row spans the full width. For example, a post with 4 images gives two
        // grid rows, one with 3 images and one with 1.
        layoutManager = new GridLayoutManager(activity,3);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = items.get(position);
                return item instanceof CircleDynamicImgBean ? 1 : layoutManager.getSpanCount();
            }
        };
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        circleDynamicDetailsRecy.setLayoutManager(layoutManager);
        circleDynamicDetailsRecy.setAdapter(adapter);
        ((SimpleItemAnimator) circleDynamicDetailsRecy.getItemAnimator()).setSupportsChangeAnimations(false);
        appHeadShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are filtered out. Sharing waits until details have loaded,
                // because the link, title and text all come from them.
                if (!Utils.isDoubleClick()){
                    if (details == null){
                        return;
                    }
                    ShareUtils.shareChateRecords(activity, "http://share.example/circle.html?communityDynamicId=" + details.getCommunityDynamicId(), details.getTitle(), details.getDetails(), new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享成功");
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
                }
            }
        });

        circleDynamicDetailsSendBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDoubleClick()){
                    String comment = circleDynamicDetailsCommentEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(comment)){
                        ToastUtils.showShort("请输入评论内容");
                    }else {
                        int parentId;

                        // A reply uses the target comment's id as parentId, and a top-level
                        // comment uses 0. replyPending must be set before hideSoftInput below,
                        // because the keyboard closing calls hasShow, which clears replyTarget
                        // unless a send is pending.
                        if (replyTarget != null){
                            parentId=  replyTarget.getCommentId();
                            replyPending = true;
                        }else {
                            parentId = 0;
                            replyPending = false;
                        }

                        if (details == null){
                            ToastUtils.showShort("数据出现问题");
                        }else {
                            SendCommentBean commentBean = new SendCommentBean();
                            commentBean.setParentId(parentId);
                            commentBean.setObjectiveId(details.getCommunityDynamicId());
                            commentBean.setType(3);
                            commentBean.setCommentText(comment);
                            // The loading dialog is dismissed in showComment on success or in
                            // showError on failure.
                            StyledDialog.buildLoading().show();
                            presenter.postComment(Utils.getBody(commentBean));
                            KeyboardUtils.hideSoftInput(activity);
                        }
                    }
                }
            }
        });

        circleDynamicDetailsSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadCircleDynamicDetails(dynamicId);
            }
        });
        // Posting defers the first load until the layout has run, so the refresh spinner actually
        // shows. showComments or showError turns it off.
        circleDynamicDetailsSwip.post(new Runnable() {
            @Override
            public void run() {
                circleDynamicDetailsSwip.setRefreshing(true);
                presenter.loadCircleDynamicDetails(dynamicId);
            }
        });
    }

    @Override
    public void showCircleDynamicDetails(CircleDynamicDetailsBean bean) {
        // A refresh rebuilds the list from scratch. The adapter is notified once the header rows
        // are in place, and again in showComments once the comments are appended.
        items.clear();
        this.details = bean;
        items.add(bean);
        List<String> imagePath = bean.getImagePath();
        // position records each image's index within imagePath, the same list onImageClick hands
        // to the picture viewer.
        int position = 0;
        if (imagePath != null){
            for (String url : imagePath) {
                CircleDynamicImgBean dynamicImgBean = new CircleDynamicImgBean();
                dynamicImgBean.setUrl(url);
                dynamicImgBean.setCommunityDynamicId(bean.getCommunityDynamicId());
                dynamicImgBean.setItemposition(0);
                dynamicImgBean.setPosition(position);
                items.add(dynamicImgBean);
                position ++;
            }
        }
        CircleDynamicCreateTimeBean time = new CircleDynamicCreateTimeBean();
        time.setCommentNum(bean.getCommentNum());
        time.setCreatedAt(bean.getCreatedAt());
        items.add(time);
        adapter.notifyDataSetChanged();
        // Comments are requested only after the post rows are in place, so they are appended after
        // the time row.
        presenter.loadComments(bean.getCommunityDynamicId(),3);
    }

    @Override
    public void showComments(List<CommentContentBean> list) {

        this.comments = list;
        // The spinner stays on through both loads and stops here or in showError.
        circleDynamicDetailsSwip.setRefreshing(false);
        if (list != null){
            for (CommentContentBean bean : list){
                items.add(bean);
                // Each top-level comment is followed directly by all of its descendants, so a
                // thread reads top to bottom.
                addChildComments(bean.getChildren());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Recursive depth-first walk. Each child becomes a CommentBean row appended right after its
     * parent, followed by its own children. For comment A with child B, whose child is C, the rows
     * come out as A, B, C.
     */
    public void addChildComments(List<CommentChildrenBean> list){
        if (list != null){
            for (CommentChildrenBean childrenBean : list){
                CommentBean bean = new CommentBean();
                bean.setCommentId(childrenBean.getCommentId());
                bean.setAccountId(childrenBean.getAccountId());
                bean.setParentId(childrenBean.getParentId());
                bean.setNickName(childrenBean.getNickName());
                bean.setCommentText(childrenBean.getCommentText());
                bean.setParentNickName(childrenBean.getParentNickName());
                items.add(bean);
                addChildComments(childrenBean.getChildren());
            }
        }
    }

    @Override
    public void showComment(CommentContentBean bean) {
        StyledDialog.dismissLoading();
        // A replyTarget that is still set means the new comment is a reply; replyPending kept it
        // alive past the keyboard closing.
        if (replyTarget != null) {
            CommentBean commentBean = new CommentBean();
            commentBean.setCommentId(bean.getCommentId());
            commentBean.setParentId(bean.getParentId());
            commentBean.setNickName(bean.getNickName());
            commentBean.setCommentText(bean.getCommentText());
            commentBean.setAccountId(bean.getAccountId());
            commentBean.setParentNickName(bean.getParentNickName());
            // The reply goes just below the replied-to comment. With replyPosition 7, it is
            // inserted and scrolled to at 8.
            items.add(replyPosition + 1, commentBean);
            adapter.notifyItemInserted(replyPosition + 1);
            circleDynamicDetailsRecy.smoothScrollToPosition(replyPosition + 1);
        } else {
            // Top-level case. Rows are the header at 0, images at 1..size and the time row at 1 +
            // size. With 3 images, the count row at 4 is incremented and the new comment becomes
            // the first comment at 5.
            int size = 0;
            if (details.getImagePath() != null){
                size = details.getImagePath().size();
            }
            CircleDynamicCreateTimeBean createTimeBean = (CircleDynamicCreateTimeBean) items.get(1 + size);
            createTimeBean.setCommentNum(createTimeBean.getCommentNum() + 1);
            adapter.notifyItemChanged(1 + size);
            items.add(2 + size, bean);
            adapter.notifyItemInserted(2 + size);
            circleDynamicDetailsRecy.smoothScrollToPosition(2 + size);
        }
        // Returns the input to plain comment mode and clears all reply state.
        circleDynamicDetailsCommentEdit.setText("");
        circleDynamicDetailsCommentEdit.setHint("写下您的评论.....");
        replyTarget = null;
        replyPending = false;
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Codes 201 and 202 only update the isAttention flag in details and redraw the header row
        // at 0. Any other error ends loading and drops the reply state.
        if (responeThrowable.code == 201 || responeThrowable.code == 202){
            if (responeThrowable.code == 202){
                details.setIsAttention(0);
            }else if (responeThrowable.code == 201) {
                details.setIsAttention(1);
            }
            adapter.notifyItemChanged(0);
        }else {
            circleDynamicDetailsSwip.setRefreshing(false);
            StyledDialog.dismissLoading();
            replyPending = false;
            replyTarget = null;
        }
    }

    @Override
    public void onReplyClick(int position, CommentBean comment) {
        // Replying needs a login and a stored accountid. A comment whose account id equals the
        // user's own cannot be replied to.
        String string = App.getSpUtils().getString("accountid");
        if (Utils.isLogin(activity)){
            if (string != null){
                if (!comment.getAccountId().equals(string)){
                    replyTarget = comment;
                    replyPosition = position;
                    isReplying = true;
                    circleDynamicDetailsCommentEdit.setText("");
                    circleDynamicDetailsCommentEdit.setHint("回复 " + comment.getNickName());
                    KeyboardUtils.showSoftInput(circleDynamicDetailsCommentEdit);
                }else {
                    ToastUtils.showShort("不能回复自己");
                }
            }
        }

    }

    @Override
    public void hasShow(boolean b) {
        // When the keyboard closes in reply mode, the input returns to plain comment mode.
        // replyTarget is kept only while a send is pending, so that showComment still sees it.
        if (!b && isReplying){
            circleDynamicDetailsCommentEdit.setText("");
            circleDynamicDetailsCommentEdit.setHint("写下您的评论.....");
            isReplying = false;
            if (!replyPending){
                replyTarget = null;
            }
        }
    }

    @Override
    public void onImageClick(int itemposition,int position) {
        // Opens the picture viewer over all the post's images at the tapped index; itemposition is
        // not used.
        PictureActivity.start(activity,position,details.getImagePath());
    }

    @Override
    public void onFollowClick() {
        AttentionsBean bean = new AttentionsBean();
        // The target is the post author, so details must already be loaded.
        bean.setObjectiveId(details.getAccountId());
        bean.setType(1);
        presenter.uploadImage(Utils.getBody(bean));
    }
}

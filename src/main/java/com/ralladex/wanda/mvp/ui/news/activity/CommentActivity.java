/*
 * Shows a paged list of comments that can be switched between two kinds, commentType 0 or 1,
 * through a drop-down. Every load goes through loadComments, which marks the adapter as loading
 * and asks the presenter for the current page. The presenter answers in showCommentNews or
 * showError. Pull-to-refresh, switching the kind and tapping the error view all reset page to 1,
 * while scrolling to the end asks for the next page if the adapter allows it.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.CommentNewsBean;
import com.ralladex.wanda.mvp.contract.CommentNewsContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.CommentPresenter;
import com.ralladex.wanda.mvp.ui.news.adpater.CommentAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.List;

//评论列表界面
public class CommentActivity extends BaseActivity<CommentPresenter> implements View.OnClickListener, CommentNewsContract.View2 {
    @BindView(R.id.iv_news_comment_left)
    ImageView ivNewsCommentLeft;
    @BindView(R.id.tv_comment_title)
    TextView tvCommentTitle;
    @BindView(R.id.ll_news_comment)
    LinearLayout llNewsComment;
    @BindView(R.id.iv_comment_direction)
    ImageView ivCommentDirection;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyFr;
    @BindView(R.id.currency_swip_fr)
    SwipeRefreshLayout currencySwipFr;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    private CommentAdapter commentAdapter;
    private PopupWindow popupWindow;
    //显示下拉内容的tv
    private TextView allCommentView, sendView;
    //0：全部评论，1：发送
    private Integer commentType = 0;
    //加载 第几页数据的值
    private int page = 1;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initData() {
        ivNewsCommentLeft.setOnClickListener(this);
        llNewsComment.setOnClickListener(this);
        initPopupWindow();
        //RecyclerView
        //创建管理者对象
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        //设置管理者
        currencyRecyFr.setLayoutManager(manager);
        //设置适配器
        commentAdapter = new CommentAdapter();
        currencyRecyFr.setAdapter(commentAdapter);
        //显示刷新进度条
        currencySwipFr.post(new Runnable() {
            @Override
            public void run() {
                // Posted rather than run directly, so the spinner and the first request start from
                // the view's message queue after initData returns.
                currencySwipFr.setRefreshing(true);
                loadComments();
            }
        });
        //下拉刷新
        currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so showCommentNews replaces the adapter data
                // instead of appending.
                page = 1;
                loadComments();
            }
        });
        currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onLoadMore() {
                // The adapter decides whether another page may be requested. The page number is
                // whatever the last successful response left it at.
                if (commentAdapter.canLoadMore()) {
                    loadComments();
                }
            }
        });
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) currencyRecyFr.getItemAnimator();
        // Change animations are turned off, so the notifyDataSetChanged after each page does not
        // animate existing rows.
        itemAnimator.setSupportsChangeAnimations(false);
    }

    //加载评论数据
    private void loadComments() {
        // The loading flag is cleared again in showError.
        commentAdapter.setLoading(true);
        presenter.loadCommentNews(page, commentType);
    }

    //初始化弹出下拉
    private void initPopupWindow() {
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.pop_comment, null);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        allCommentView = (TextView) view.findViewById(R.id.tv_all_comment);
        sendView = (TextView) view.findViewById(R.id.tv_send);
        allCommentView.setOnClickListener(this);
        sendView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_news_comment_left:
                finish();
                break;
            case R.id.ll_news_comment:
                // The same header toggles the popup. The arrow icon points up while the popup is
                // open and down once it is closed from here.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(llNewsComment);
                    ivCommentDirection.setImageResource(R.drawable.up_arrow_img);
                } else {
                    popupWindow.dismiss();
                    ivCommentDirection.setImageResource(R.drawable.down_arrow_img);
                }
                break;
            case R.id.tv_all_comment:
                //0：全部评论，1：发送
                commentType = 0;
                // The chosen entry is disabled and the other one enabled, so the current kind
                // cannot be picked twice. The list then restarts at page 1 for the new kind.
                v.setEnabled(false);
                sendView.setEnabled(true);
                tvCommentTitle.setText(((TextView) v).getText().toString());
                popupWindow.dismiss();
                page = 1;
                currencySwipFr.setRefreshing(true);
                loadComments();
                break;
            case R.id.tv_send:
                //0：全部评论，1：发送
                v.setEnabled(false);
                allCommentView.setEnabled(true);
                // Same steps as the all-comments entry, with commentType 1.
                commentType = 1;
                tvCommentTitle.setText(((TextView) v).getText().toString());
                popupWindow.dismiss();
                page = 1;
                currencySwipFr.setRefreshing(true);
                loadComments();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow = null;
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        commentAdapter.setLoading(false);
        currencySwipFr.setRefreshing(false);
        // Only a network error switches to the error view. Other failures just stop the spinner
        // and the loading state, and the current content stays.
        if (e.code == ExceptionHandle.NETWORK_ERROR) {
            showOnlyView(flLoadState, currencyError);
        }
    }

    @Override
    public void showCommentNews(List<CommentNewsBean> data) {
        currencySwipFr.setRefreshing(false);
        // On page 1 the data replaces the list, and its size, with null counted as empty, decides
        // between the list and the empty view; later pages are appended. The first response moves
        // page from 1 to 2, so the next load-more asks for page 2.
        if (page == 1) {
            commentAdapter.addRefreshData(data);
            if (data != null && data.size() != 0) {
                showOnlyView(flLoadState, currencyRecyFr);
            } else {
                showOnlyView(flLoadState, currencyEmpty);
            }
        } else {
            commentAdapter.addLoadMoreData(data);
        }
        page++;
        commentAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.currency_error)
    public void onViewClicked() {
        page = 1;
        currencySwipFr.setRefreshing(true);
        loadComments();
    }
}

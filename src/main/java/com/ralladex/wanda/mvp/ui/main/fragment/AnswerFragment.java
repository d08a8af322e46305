/*
 * Lists the answers to one question in pages of ten and flattens each answer into several grid
 * rows. The question id, best-answer id and flag come from the fragment arguments. lazyLoadData
 * builds the adapter over a shared Items list and asks the presenter for page 1, and a scroll
 * listener requests further pages. Each response arrives in showAnswers, which appends rows,
 * advances page and refreshes the adapter. The loading flag keeps requests from overlapping.
 * answers keeps the raw answers in order so that picture clicks can find their source list.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.bean.AdoptionAnswerBean;
import com.ralladex.wanda.mvp.bean.AnswerBean;
import com.ralladex.wanda.mvp.bean.HomeProblemDetailsCommentBean;
import com.ralladex.wanda.mvp.bean.HomeProblemDetailsImgBean;
import com.ralladex.wanda.mvp.bean.HomePublishedIssuesMesBean;
import com.ralladex.wanda.mvp.contract.AnswerListContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.AnswerPresenter;
import com.ralladex.wanda.mvp.ui.main.PublishedIssuesBinder;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsAnswerProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsCommentProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomeProblemDetailsImgProvider;
import com.ralladex.wanda.mvp.ui.main.adapter.HomePublishedIssuesMesProvider;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
import com.ralladex.wanda.utils.FileUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;

import java.util.ArrayList;
import java.util.List;

public class AnswerFragment extends BaseFragment<AnswerPresenter> implements AnswerListContract.View2, HomeProblemDetailsAnswerProvider.SatisfiedListener, HomeProblemDetailsImgProvider.OnImageClickListener,HomePublishedIssuesMesProvider.MesListener {


    /**
     * Created in lazyLoadData over items, so it must not be used before the first lazy load.
     */
    MultiTypeAdapter adapter;
    @BindView(R.id.currency_recy_fr)
    RecyclerView currencyRecyclerFg;

    /**
     * The same list instance is read by the adapter and by the span lookup; it is mutated in place
     * and followed by notifyDataSetChanged.
     */
    Items items;

    /**
     * One entry per answer in arrival order; its index matches the itemposition stored in picture
     * rows.
     */
    private List<AnswerBean> answers;
    /**
     * Holds the most recent non-empty page; canLoadMore compares its size with the page size of
     * 10.
     */
    private List<AnswerBean> loadedAnswers;
    @BindView(R.id.fl_load_state)
    FrameLayout flLoadState;
    @BindView(R.id.currency_empty)
    LinearLayout currencyEmpty;
    @BindView(R.id.currency_error)
    LinearLayout currencyError;
    /**
     * These stay null if the fragment has no arguments; a missing key in a present Bundle reads as
     * 0.
     */
    private Integer bestAnswerId;
    private Integer questionId;
    /**
     * Next page to request: it starts at 1 and is incremented after every response, empty or not.
     */
    private int page;
    private int miFlag;
    private GridLayoutManager gridLayoutManager;
    private PublishedIssuesBinder issuesBinder;

    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_recyclerview_fragment;
    }

    @Override
    protected void initData() {
        Bundle data = getArguments();
        // Set before the first request so the scroll listener cannot start a second load
        // meanwhile.
        loading=true;
        if (data != null) {
            bestAnswerId = data.getInt("bestAnswerId");
            questionId = data.getInt("questionId");
            miFlag = data.getInt("isMi");
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    private boolean loading=true;

    @Override
    protected void lazyLoadData() {
        // The host activity must implement PublishedIssuesBinder, or this cast throws
        // ClassCastException.
        issuesBinder= (PublishedIssuesBinder) activity;
        answers = new ArrayList<>();
        page = 1;
        items = new Items();
        loadedAnswers = new ArrayList<>();
        adapter = new MultiTypeAdapter(items);
        adapter.register(AnswerBean.class, new HomeProblemDetailsAnswerProvider(activity,  this));
        adapter.register(HomeProblemDetailsCommentBean.class, new HomeProblemDetailsCommentProvider(activity));
        adapter.register(HomePublishedIssuesMesBean.class, new HomePublishedIssuesMesProvider(this,true));
        adapter.register(HomeProblemDetailsImgBean.class, new HomeProblemDetailsImgProvider(this));
        // Two spans, so a span size of 2 fills a row and 1 fills half.
        gridLayoutManager = new GridLayoutManager(context, 2);
        // Pictures share a row two by two; every other item spans the full width.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object object = items.get(position);
                if (object instanceof HomeProblemDetailsImgBean) {
                    return 1;
                } else {
                    return 2;
                }
            }
        };
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        currencyRecyclerFg.setLayoutManager(gridLayoutManager);
        currencyRecyclerFg.setAdapter(adapter);
        // Requests the first page of 10 answers.
        presenter.loadAnswers(questionId, 10, page);
        // With change animations off, a changed row is rebound in place rather than cross-faded.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) currencyRecyclerFg.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        currencyRecyclerFg.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onLoadMore() {
                // loading is set before the request so that repeated scroll callbacks do not issue
                // duplicate page loads.
                if (canLoadMore()){
                    loading=true;
                    presenter.loadAnswers(questionId, 10, page);
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    @Override
    public void onMessagePlay(HomePublishedIssuesMesProvider.PublishedIssuesMesViewHolder holder, HomePublishedIssuesMesBean item) {
        // Voice playback is handled by the host, which is given the layout manager, list and
        // adapter so it can find and update rows.
        issuesBinder.bind(holder,item,gridLayoutManager,currencyRecyclerFg,adapter);
    }

    @Override
    public void onMessageDelete(HomePublishedIssuesMesBean item, int position) {

    }

    public boolean canLoadMore() {
        // A full page of 10 suggests more may follow; a page of 7, for example, stops further
        // loads.
        return !loading&& loadedAnswers.size() == 10;
    }

    public void appendAnswers(List<AnswerBean> bodyAnswers) {
        // appendAnswers runs before answers.addAll, so the first new answer takes index
        // answers.size(); with 10 already shown, the new ones get 10, 11 and so on.
        int itemPosition = answers.size();
        for (AnswerBean answerBody : bodyAnswers) {
            answerBody.setBestAnswerId(bestAnswerId);
            answerBody.setIsMi(miFlag);
            // Row order for each answer is the answer itself, its voice rows, its picture rows,
            // then a comment row only if it has text.
            items.add(answerBody);
            // Position -1 selects the voice-message branch of addPictures.
            addPictures(answerBody.getVoiceFilePath(), -1);
            addPictures(answerBody.getPicFilePath(), itemPosition);
            if (!TextUtils.isEmpty(answerBody.getAnswerText())) {
                HomeProblemDetailsCommentBean commentBody = new HomeProblemDetailsCommentBean();
                commentBody.setAnswerBean(answerBody);
                commentBody.setCommentNum(answerBody.getCommentNum());
                items.add(commentBody);
            }
            itemPosition++;
        }
    }

    @Override
    public void showAnswers(List<AnswerBean> newAnswers) {
        loading=false;
        // Page 1 replaces all rows and answers rather than appending to them.
        if (page == 1) {
            items.clear();
            answers.clear();
            if (newAnswers == null || newAnswers.size() == 0) {
            }
        }
        // A null or empty response adds nothing but still advances page.
        if (newAnswers != null && newAnswers.size() > 0) {
            appendAnswers(newAnswers);
            answers.addAll(newAnswers);
            loadedAnswers = newAnswers;
        }
        page++;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
        // The host is asked to refresh after every message, such as the result of submitting a
        // best answer.
        issuesBinder.refresh();
    }

    public void addPictures(List<String> pics, int position) {
        if (pics != null) {
            // Voice branch: each path becomes a message row whose time is read from its file name.
            if (position == -1) {
                for (String pic : pics) {
                    HomePublishedIssuesMesBean bean = new HomePublishedIssuesMesBean();
                    bean.setUrl(pic);
                    // The name without extension is split on '&' and a numeric first part becomes
                    // the time; for example "15&x.amr" gives 15, while a non-numeric first part
                    // gives 1.
                    String[] split = FileUtils.getFileNameNoExtension(pic).split("&");
                    String str = split[0];
                    bean.setTime(Utils.isInteger(str)?Integer.parseInt(str):1);
                    bean.setIsurl(true);
                    items.add(bean);
                }
            } else {
                // Picture branch: each row records its answer index and its own index; the third
                // picture of answer 4 gets itemposition 4 and position 2.
                int index = 0;
                for (String pic : pics) {
                    HomeProblemDetailsImgBean bean = new HomeProblemDetailsImgBean();
                    bean.setItemposition(position);
                    bean.setPosition(index);
                    bean.setPicurl(pic);
                    items.add(bean);
                    index++;
                }
            }
        }
    }

    @OnClick(R.id.btn_currency_reload)
    public void onViewClicked() {
        // A reload restarts from page 1, so showAnswers clears the old rows.
        page = 1;
        loading = true;
        showOnlyView(flLoadState , currencyRecyclerFg);
        presenter.loadAnswers(questionId, 10, page);
    }

    @Override
    public void onSatisfiedClick(int index) {
        AdoptionAnswerBean answerBean = new AdoptionAnswerBean();
        // The index passed in by the provider is sent as the best answer id, together with this
        // question.
        answerBean.setBestAnswerId(index);
        answerBean.setQuestionId(questionId);
        presenter.submitAnswer(Utils.getBody(answerBean));
    }

    @Override
    public void onImageClick(int position, int index) {
        // position is the answer index carried by the picture row, and index says which of that
        // answer's pictures to open first.
        PictureActivity.start(context, index, answers.get(position).getPicFilePath());
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable errorModel) {
        // Clearing loading lets a later scroll retry; only network errors switch the state view to
        // the error layout.
        loading=false;
        if (errorModel.code==ExceptionHandle.NETWORK_ERROR){
            showOnlyView(flLoadState , currencyError);
        }
    }
}

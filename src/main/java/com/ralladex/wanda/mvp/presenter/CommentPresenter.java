/*
 * Fetches comment messages for a view. loadCommentNews builds a BaseObserver bound to the injected
 * Activity, registers it through addDisposable, and then passes it to
 * HttpClient.getCommentMessages. On success the page's result list goes to the view's
 * showCommentNews. The start, finish and error hooks are empty, so a failed request makes no call
 * on the view.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.CommentNewsBean;
import com.ralladex.wanda.mvp.contract.CommentNewsContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class CommentPresenter extends BasePresenter<CommentNewsContract.View2> implements CommentNewsContract.Model {

    private HttpClient apiService;
    private Activity activity;


    @Inject
    public CommentPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadCommentNews(Integer pageNum, Integer isDeleted) {
        BaseObserver observer = new BaseObserver<BasePageResponse<CommentNewsBean>>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {

            }

            @Override
            public void onNext(BasePageResponse<CommentNewsBean> communityBeanBasePageResponse) {
                // Only getResultList() reaches the view; no other part of the page response is
                // used here.
                getView().showCommentNews(communityBeanBasePageResponse.getResultList());
            }
        };
        addDisposable(observer);
        // pageNum and isDeleted pass through unchanged, and the second argument is fixed at 10 on
        // every call.
        apiService.getCommentMessages(pageNum, 10, isDeleted, observer);
    }
}

/*
 * Turns two comment requests into view callbacks: getComments loads the comment list of one
 * object, and sendComment posts a request body the caller has already built. Each call builds a
 * new BaseObserver on the injected Activity, registers it through addDisposable, and then passes
 * it to the matching HttpClient method. A success goes to showComments or onCommentAdded, and
 * every failure goes to showError. No request state is kept between calls, so a second request
 * does not cancel the first.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.CommentContentBean;
import com.ralladex.wanda.mvp.contract.CircleCommentContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Loads the comments of one circle dynamic and posts new comments and replies.
 */
public class CircleCommentPresenter extends BasePresenter<CircleCommentContract.CircleCommentView> implements CircleCommentContract.Presenter {
    /**
     * Used by both requests; it receives each observer together with the request arguments.
     */
    private HttpClient apiService;
    /**
     * Passed to every BaseObserver constructor and used for nothing else in this presenter.
     */
    private Activity activity;

    @Inject
    public CircleCommentPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * The reply is a plain list of top comments, each carrying its replies.
     */
    @Override
    public void getComments(Integer objectiveId, int commentType) {
        // The start and finish hooks are left empty, so this presenter drives no progress state;
        // only the data and error callbacks reach the view.
        BaseObserver<List<CommentContentBean>> observer = new BaseObserver<List<CommentContentBean>>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }

            @Override
            public void onNext(List<CommentContentBean> result) {
                getView().showComments(result);
            }
        };
        // Registered before the request is issued, so the observer is already tracked when its
        // first callback can arrive.
        addDisposable(observer);
        // objectiveId and commentType are forwarded unchanged; a null objectiveId is not checked
        // here.
        apiService.getComments(objectiveId, commentType, observer);
    }

    /**
     * The server answers with the stored comment.
     */
    @Override
    public void sendComment(RequestBody body) {
        BaseObserver<CommentContentBean> observer = new BaseObserver<CommentContentBean>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }

            @Override
            public void onNext(CommentContentBean result) {
                // The view gets only the one new comment, not a refreshed list.
                getView().onCommentAdded(result);
            }
        };
        addDisposable(observer);
        // The body is sent as given; filling its fields is up to the caller.
        apiService.publishComment(body, observer);
    }
}

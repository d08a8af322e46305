/*
 * Drives a single circle post screen: it loads the post's details and its comments, publishes new
 * comments, and sends an addAttention request. Every method follows one pattern: build a
 * BaseObserver bound to the activity, register it with addDisposable, then start one HttpClient
 * call whose reply passes through a small handle method. Errors from every request in this class
 * are sent to the view's showError. uploadImage is the only request here that shows a loading
 * dialog while it runs.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.CircleDynamicDetailsBean;
import com.ralladex.wanda.mvp.bean.CommentContentBean;
import com.ralladex.wanda.mvp.contract.CircleDynamicContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CircleDynamicPresenter extends BasePresenter<CircleDynamicContract.View2> implements CircleDynamicContract.Presenter {
    /**
     * Client used by every request in this presenter.
     */
    private HttpClient apiService;
    /**
     * Activity handed to each BaseObserver this presenter creates.
     */
    private Activity activity;

    @Inject
    public CircleDynamicPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    public void uploadImage(RequestBody params) {
        BaseObserver<String> listener = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String result) {
                handleResult(result);
            }

            @Override
            protected void onRequestStart() {
                // The loading dialog opened here is closed only in onFinish, so the two hooks have
                // to stay paired or the dialog stays on screen.
                StyledDialog.buildLoading().show();
            }

            @Override
            protected void onFinish() {
                StyledDialog.dismissLoading();
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }

            public void handleResult(String str) {

            }
        };
        addDisposable(listener);
        apiService.addAttention(params, listener);
    }

    /**
     * Fetches one post by articleId and hands the whole details object to showCircleDynamicDetails
     * without unpacking it.
     */
    @Override
    public void loadCircleDynamicDetails(Integer articleId) {
        BaseObserver<CircleDynamicDetailsBean> listener = new BaseObserver<CircleDynamicDetailsBean>(activity) {
            @Override
            public void onNext(CircleDynamicDetailsBean result) {
                handleDetails(result);
            }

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


            public void handleDetails(CircleDynamicDetailsBean circleDynamicDetailsBean) {
                getView().showCircleDynamicDetails(circleDynamicDetailsBean);
            }
        };
        addDisposable(listener);
        apiService.getCircleDynamicDetail(articleId, listener);
    }

    /**
     * Publishes a comment from a prepared request body; the CommentContentBean returned by
     * publishComment is passed to showComment.
     */
    public void postComment(RequestBody params) {
        BaseObserver<CommentContentBean> observer = new BaseObserver<CommentContentBean>(activity) {
            @Override
            public void onNext(CommentContentBean result) {
                handleComment(result);
            }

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

            public void handleComment(CommentContentBean comment) {
                getView().showComment(comment);
            }
        };
        // Registered before publishComment starts, in the same order as the other methods.
        addDisposable(observer);
        apiService.publishComment(params, observer);
    }

    /**
     * Loads the comments of a post. Both ids go to getComments in the order they are received, and
     * the whole list is passed to showComments with no filtering or sorting here.
     */
    public void loadComments(Integer articleId, Integer commentId) {
        BaseObserver<List<CommentContentBean>> cObserver = new BaseObserver<List<CommentContentBean>>(activity) {
            @Override
            public void onNext(List<CommentContentBean> result) {
                handleComments(result);
            }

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

            public void handleComments(List<CommentContentBean> comments) {
                getView().showComments(comments);
            }
        };
        addDisposable(cObserver);
        apiService.getComments(articleId, commentId, cObserver);
    }
}

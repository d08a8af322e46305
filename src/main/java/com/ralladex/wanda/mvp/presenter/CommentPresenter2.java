/*
 * Handles comment and answer requests for an AnswerCommentContract.View2. Each method creates an
 * anonymous BaseObserver, registers it with addDisposable and passes it to one HttpClient call;
 * the observer casts the untyped onNext payload and forwards it to the matching view method. No
 * observer here shows or dismisses a dialog, and the presenter holds no state beyond the injected
 * HttpClient and Activity.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.AnswerBean;
import com.ralladex.wanda.mvp.bean.CommentContentBean;
import com.ralladex.wanda.mvp.contract.AnswerCommentContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CommentPresenter2 extends BasePresenter<AnswerCommentContract.View2> implements AnswerCommentContract.Presenter {
    /**
     * Client shared by all four request methods.
     */
    private HttpClient httpApi;
    private Activity activity;

    /**
     * Injected constructor; CommentPresenterFactory2 supplies both arguments from its providers.
     */
    @Inject
    public CommentPresenter2(HttpClient httpApi, Activity activity) {
        this.httpApi = httpApi;
        this.activity = activity;
    }

    /**
     * Posts requestBody through publishComment; the reply is cast to a single CommentContentBean
     * and shown via showComment.
     */
    @Override
    public void submitAnswer(RequestBody requestBody) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                showComment((CommentContentBean) bean);
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }

            public void showComment(CommentContentBean bean) {
                getView().showComment(bean);
            }
        };
        addDisposable(observer);
        httpApi.publishComment(requestBody,observer);
    }

    /**
     * Requests the comments for a questionId and answerId pair; both boxed Integers go to
     * getComments as given, with no null check in this method.
     */
    @Override
    public void loadComments(Integer questionId, Integer answerId) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                // Unchecked cast: the list's element type is not verified at runtime, so a wrong
                // element type only fails later, when an element is read as CommentContentBean.
                showCommentList((List<CommentContentBean>) bean);
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }

            public void showCommentList(List<CommentContentBean> bean) {
                getView().showCommentList(bean);
            }
        };
        addDisposable(observer);
        httpApi.getComments(questionId,answerId,observer);
    }

    /**
     * Sends requestBody to adoptAnswer and shows the returned String through the view's
     * showMessage.
     */
    @Override
    public void submitComment(RequestBody requestBody) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                showMessage((String) bean);
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }

            public void showMessage(String bean) {
                getView().showMessage(bean);
            }
        };
        addDisposable(observer);
        httpApi.adoptAnswer(requestBody,observer);
    }

    /**
     * Fetches one answer by answerId via getAnswerDetail and hands the resulting AnswerBean to the
     * view's showAnswer.
     */
    @Override
    public void loadAnswer(Integer answerId) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                showAnswer((AnswerBean) bean);
            }
            public void showAnswer(AnswerBean bean) {
                getView().showAnswer(bean);
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
            }
        };
        addDisposable(observer);
        httpApi.getAnswerDetail(answerId,observer);
    }
}

/*
 * Publishes an answer, fetches an upload token, and loads a QuestionAnswerBean by question id, all
 * through HttpClient, reporting to a QuestionAnswerContract2.View2. Each method builds a
 * BaseObserver tied to the injected Activity, registers it with addDisposable, and then starts its
 * HttpClient call with that observer. The two string replies go to view methods that take a
 * String, and the question load hands over a parsed bean.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.QuestionAnswerBean;
import com.ralladex.wanda.mvp.contract.QuestionAnswerContract2;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class QuestionAnswerPresenter3 extends BasePresenter<QuestionAnswerContract2.View2> implements QuestionAnswerContract2.Model {

    private HttpClient apiService;
    private Activity activity;

    @Inject
    public QuestionAnswerPresenter3(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Forwards the body to publishAnswer. The reply string reaches the view through the observer's
     * showError(String) helper, which calls the view overload taking a String, while transport
     * errors use the ResponeThrowable overload.
     */
    @Override
    public void submitQuestion(RequestBody requestBody) {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String s) {
                showError(s);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            public void showError(String msg) {
                getView().showError(msg);
            }
        };
        // Registered before publishAnswer is called, so the observer is held for the whole
        // request.
        addDisposable(observer);
        apiService.publishAnswer(requestBody, observer);
    }

    /**
     * Calls getUploadToken and shows the returned string via the view's showMessage; failures go
     * to showError.
     */
    @Override
    public void clear() {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String s) {
                showMessage(s);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            public void showMessage(String msg) {
                getView().showMessage(msg);
            }
        };
        addDisposable(observer);
        apiService.getUploadToken(observer);
    }

    /**
     * QuestionId is a boxed Integer forwarded as is to getQuestionAnswer, so a null is not caught
     * here.
     */
    @Override
    public void loadQuestionAnswer(Integer QuestionId) {
        BaseObserver<QuestionAnswerBean> observer = new BaseObserver<QuestionAnswerBean>(activity) {
            @Override
            public void onNext(QuestionAnswerBean questionAnswerDetailsBean) {
                showQuestionAnswer(questionAnswerDetailsBean);
            }

            @Override
            protected void onFinish() {

            }


            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            protected void onRequestStart() {

            }

            public void showQuestionAnswer(QuestionAnswerBean questionAnswer) {
                // The parsed bean goes to the view unchanged, with no unwrapping.
                getView().showQuestionAnswer(questionAnswer);
            }
        };
        addDisposable(observer);
        apiService.getQuestionAnswer(QuestionId, observer);
    }
}

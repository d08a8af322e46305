/*
 * Wires three question-screen actions to HttpClient endpoints whose names differ from the method
 * names, so check which endpoint a method calls before changing it. Each method creates a
 * BaseObserver bound to the Activity, registers it with addDisposable, then starts the request.
 * onNext passes the reply to the View2. In cancel and postQuestion, failures go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.QuestionAnswerBean;
import com.ralladex.wanda.mvp.contract.QuestionContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * The class implements QuestionContract.Model, so the overridden methods below are the ones that
 * contract declares.
 */
public class QuestionAnswerPresenter2 extends BasePresenter<  QuestionContract.View2> implements QuestionContract.Model {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public QuestionAnswerPresenter2(HttpClient apiService,
                                     Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Calls getQuestionAnswer with this id and passes the returned QuestionAnswerBean whole to
     * showQuestion.
     */
    @Override
    public void deleteQuestion(Integer id)
    {

        // The id is a boxed Integer and is forwarded without a null check.
        BaseObserver< QuestionAnswerBean> observer = new BaseObserver<QuestionAnswerBean>(activity) {
            @Override
            public void onNext(QuestionAnswerBean loansBean) {
                handleQuestion(loansBean);


            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {

            }
            public void handleQuestion(QuestionAnswerBean loansBean){
                getView().showQuestion(loansBean);

            }
        };
        addDisposable(observer);
        apiService.getQuestionAnswer(id,observer);

    }

    /**
     * Takes no arguments. The reply text is passed to showError(String), and a failed request goes
     * to showError.
     */
    @Override
    public void cancel()
    {
        BaseObserver< String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String  message) {
             //实际业务逻辑处理
                handleMessage(message);

            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }
            //实际业务逻辑处理
            public void handleMessage(String message){
                getView().showError(message);

            }
        };
        addDisposable(observer);
        // getUploadToken takes only the observer, so cancel has no arguments to pass on.
        apiService.getUploadToken(observer);

    }

    @Override
    public void postQuestion(RequestBody requestBody) {
        // postQuestion does not inspect requestBody; the caller must fully prepare it beforehand.
        BaseObserver< String> observer = new BaseObserver< String>(activity) {
            @Override
            public void onNext(String  message) {
                //实际业务逻辑处理
                handleMessage(message);

            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }
            //实际业务逻辑处理
            public void handleMessage(String message){
                getView().showMessage(message);

            }
        };
        addDisposable(observer);
        apiService.publishAnswer(requestBody,observer);
    }
}

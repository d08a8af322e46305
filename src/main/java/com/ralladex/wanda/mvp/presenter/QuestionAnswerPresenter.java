/*
 * Serves the question-answer screen through four requests on the injected HttpClient. Each method
 * builds a BaseObserver bound to the Activity, registers it with addDisposable and passes it to
 * one api call, then routes the cast result to the view. Only loadQuestion uses the request hooks,
 * to show and dismiss a loading dialog around a delete. No state is kept between calls.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.QuestionAnswerBean;
import com.ralladex.wanda.mvp.contract.QuestionAnswerContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class QuestionAnswerPresenter extends BasePresenter<QuestionAnswerContract.View2>  implements QuestionAnswerContract.Presenter {
    /**
     * Shared HttpClient for all four requests.
     */
    private HttpClient api;
    /**
     * Passed to each BaseObserver constructor.
     */
    private Activity activity;

    @Inject
    public QuestionAnswerPresenter(HttpClient api, Activity activity) {
        this.api = api;
        this.activity = activity;
    }

    /**
     * Loads answers for imId through getQuestionAnswer. The reply is cast to QuestionAnswerBean
     * and shown with showQuestionAnswer, and errors go to showError.
     */
    @Override
    public void loadAnswers(Integer imId) {
        BaseObserver observer = new BaseObserver(activity) {

            @Override
            public void onNext(Object o) {
                QuestionAnswerBean questionAnswerBean = (QuestionAnswerBean) o;
                handleAnswer(questionAnswerBean);
            }

            public void handleAnswer(QuestionAnswerBean questionAnswerBean){
                viewRef.get().showQuestionAnswer(questionAnswerBean);
            }


            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

        };
        addDisposable(observer);
        api.getQuestionAnswer(imId,observer);
    }

    /**
     * Posts body through addAttention, the same endpoint ExpertDetailsPresenter uses for its
     * attention bean. A success string is dropped, so only errors reach the view.
     */
    @Override
    public void submitAnswer(RequestBody body) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onNext(Object o) {
                String string = (String) o;
                handleSubmit(string);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            // Empty body, so the cast string is discarded.
            public void handleSubmit(String string){

            }

        };
        addDisposable(observer);
        api.addAttention(body , observer);
    }

    /**
     * Sends deleteQuestion for questionId. A loading dialog is built in onRequestStart and
     * dismissed in onFinish.
     */
    @Override
    public void loadQuestion(Integer questionId){
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                String s = (String) o;
                handleResult(s);
            }

            @Override
            protected void onRequestStart() {
                // The call made here is matched by StyledDialog.dismissLoading() in onFinish, so keep the two hooks
                // together when either one changes.
                StyledDialog.buildLoading("删除中....").show();
            }

            @Override
            protected void onFinish() {
                StyledDialog.dismissLoading();
            }

            // The server's string is passed to the view's showError(String), which closes the screen.
            public void handleResult(String answerId){
                viewRef.get().showError(answerId);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

        };
        addDisposable(observer);
        api.deleteQuestion(questionId , observer);
    }

    /**
     * Sends getShareDetail for id. Success only hides loading, and failure calls nothing on the view.
     */
    public void refreshQuestions(Integer id){
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                String s = (String) o;
                handleRefresh(s);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            public void handleRefresh(String s){
                getView().hideLoading();
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {

            }

        };
        addDisposable(observer);
        api.getShareDetail(id , observer);
    }
}

/*
 * Presenter for an answer list screen that turns two view requests into HttpClient calls and sends
 * their results back to an AnswerListContract.View2. Each method builds a fresh anonymous
 * BaseObserver bound to the injected Activity, registers it with addDisposable, then passes it to
 * the request. The observer's onNext casts the payload and forwards it to the view, and
 * onErrorResponse forwards failures to showError. The calls share only the two injected fields, so
 * each request keeps its own observer.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.AnswerBean;
import com.ralladex.wanda.mvp.contract.AnswerListContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AnswerPresenter extends BasePresenter<AnswerListContract.View2> implements AnswerListContract.Presenter {

    private HttpClient apiService;
    /**
     * Handed to every BaseObserver this presenter creates, for as long as the presenter lives.
     */
    private Activity activity;

    @Inject
    public AnswerPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Three Integer parameters sit side by side, so a swap still compiles. Their order must match
     * this four-argument getQuestionAnswers, and no page size is sent from here.
     */
    @Override
    public void loadAnswers(Integer studentId, Integer pageNum, Integer querConditionType) {
        BaseObserver subscriber = new BaseObserver(activity) {

            public void handleSuccess(BasePageResponse<AnswerBean> bean) {
                // Only the list from getResultList() reaches the view; the rest of the page
                // response is not passed on.
                getView().showAnswers(bean.getResultList());
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable t) {
                getView().showError(t);
            }

            @Override
            public void onNext(Object o) {
                // Unchecked cast: at runtime only the raw BasePageResponse type is checked, so a
                // wrong element type shows up later in the view rather than here.
                handleSuccess((BasePageResponse<AnswerBean>) o);
            }
        };
        // Registration happens before the request is issued, so the observer is already handed
        // over before any callback can run.
        addDisposable(subscriber);
        apiService.getQuestionAnswers(studentId, pageNum, querConditionType, subscriber);
    }

    @Override
    public void submitAnswer(RequestBody body) {
        BaseObserver subscriber = new BaseObserver(activity) {

            public void handleSuccess(String bean) {
                // A successful reply string goes to showMessage unchanged.
                getView().showMessage(bean);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable t) {
                getView().showError(t);
            }

            @Override
            public void onNext(Object o) {
                handleSuccess((String) o);
            }
        };
        addDisposable(subscriber);
        apiService.adoptAnswer(body, subscriber);
    }
}

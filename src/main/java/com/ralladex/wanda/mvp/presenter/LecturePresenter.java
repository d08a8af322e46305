/*
 * Drives a lecture detail view. loadLecture asks HttpClient.getTalkDetail for one LectureBean and
 * passes it unchanged to showLecture. submit sends a request body to addAttention and does nothing
 * with the success string. Both methods build a BaseObserver bound to the injected Activity,
 * register it with addDisposable before starting the call, and route failures to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.LectureBean;
import com.ralladex.wanda.mvp.contract.LectureContract2;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Loads one lecture by id. It also posts a form through addAttention, the same endpoint
 * HomePresenter.submit uses.
 */
public class LecturePresenter extends BasePresenter<LectureContract2.View2> implements LectureContract2.Presenter {
    private HttpClient apiService;
    private Activity activity;


    @Inject
    public LecturePresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadLecture(Integer id) {
        BaseObserver observer = new BaseObserver<LectureBean>(activity) {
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

            public void onNext(LectureBean lecture) {
                getView().showLecture(lecture);
            }
        };
        addDisposable(observer);
        // The id is passed on as given, and a null id is not checked here.
        this.apiService.getTalkDetail(id, observer);
    }

    public void submit(RequestBody requestBody) {
        BaseObserver observer = new BaseObserver<String>(activity) {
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

            // The success value is dropped, so the view learns about this request only when it
            // fails.
            public void onNext(String s) {

            }
        };
        addDisposable(observer);
        apiService.addAttention(requestBody, observer);
    }
}

/*
 * Serves a course detail screen. getCourseDetails loads one course by subjectId, and addAttention
 * posts a request body to the same addAttention endpoint that ConcernPresenter.changeAttention
 * uses. Each method builds a BaseObserver on the injected Activity, registers it with
 * addDisposable, and passes it to HttpClient. Details go to showDetails and the reply string goes
 * to showMessage; both requests report failures through showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.CourseDetailsBean;
import com.ralladex.wanda.mvp.contract.CourseDetailContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Loads one course and follows it. The follow state comes back as error codes 201 (followed) and
 * 202 (not followed), which reach the view through showError.
 */
public class CoursePresenter extends BasePresenter<CourseDetailContract.CourseView> implements CourseDetailContract.Presenter {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public CoursePresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void getCourseDetails(int subjectId) {
        // Empty start and finish hooks: no loading indicator is driven from this presenter.
        BaseObserver<CourseDetailsBean> observer = new BaseObserver<CourseDetailsBean>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                // Errors from the detail load and from addAttention both arrive through this same
                // callback.
                getView().showError(throwable);
            }

            @Override
            public void onNext(CourseDetailsBean result) {
                getView().showDetails(result);
            }
        };
        addDisposable(observer);
        // subjectId is a primitive int, so it can never be null when it reaches the request.
        apiService.getCourseDetails(subjectId, observer);
    }

    @Override
    public void addAttention(RequestBody body) {
        // The reply is taken as a plain String.
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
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
            public void onNext(String result) {
                // The reply string is shown as is; the presenter keeps no follow state of its own.
                getView().showMessage(result);
            }
        };
        addDisposable(observer);
        // The caller builds the body, and this presenter forwards it untouched.
        apiService.addAttention(body, observer);
    }
}

/*
 * Each of its two methods builds a BaseObserver bound to the activity, registers it with
 * addDisposable, then starts the HttpClient call with it. A success goes to its own view callback,
 * and a failure, already wrapped as a ResponeThrowable, goes to showError. The start and finish
 * hooks are left empty, so these requests show no progress of their own.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.SubjectBean;
import com.ralladex.wanda.mvp.contract.addcourse.AddCourseView;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Creates a course: first an upload token for the cover, which the view uploads, then the course
 * itself.
 */
public class AddCoursePresenter extends BasePresenter<AddCourseView> {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public AddCoursePresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * The token string is passed straight to uploadCover; the course itself is only sent once the
     * view calls addCourse.
     */
    public void getUploadToken() {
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
                getView().uploadCover(result);
            }
        };
        // Registered before the call starts, so the presenter already holds the observer by the
        // time any result arrives.
        addDisposable(observer);
        apiService.getUploadToken(observer);
    }

    public void addCourse(RequestBody body) {
        BaseObserver<SubjectBean> observer = new BaseObserver<SubjectBean>(activity) {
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
            public void onNext(SubjectBean result) {
                getView().onCourseCreated(result);
            }
        };
        addDisposable(observer);
        // The request body is built by the caller and passed through unchanged.
        apiService.addCourse(body, observer);
    }
}

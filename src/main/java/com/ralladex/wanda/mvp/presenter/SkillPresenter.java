package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.hss01248.dialog.d_2;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.SkillProblemBean;
import com.ralladex.wanda.mvp.contract.SkillProblemContract;
import com.ralladex.wanda.mvp.http.BaseDomainsResponse;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Each method sends one request and routes its result to the view. Failures go to showError.
 */
public class SkillPresenter extends BasePresenter<SkillProblemContract.View2>
        implements SkillProblemContract.Presenter {

    private HttpClient apiService;
    private Activity activity;

    @Inject
    public SkillPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadSkillCategories() {
        // The category response is shown through showSubmitResult.
        BaseObserver observer = new BaseObserver<String>(activity) {
            @Override
            public void onSuccess(String result) {

                getView().showSubmitResult(result);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }
        };
        addDisposable(observer);
        apiService.getSkillCategories(observer);

    }

    @Override
    public void submitSkillProblem(RequestBody requestFile) {
        // Submitting and updating both report through showSaveResult. They differ only in calling
        // postSkillProblem or putSkillProblem.
        BaseObserver observer = new BaseObserver<String>(activity) {
            @Override
            public void onSuccess(String result) {

                getView().showSaveResult(result);

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }
        };
        addDisposable(observer);
        apiService.postSkillProblem(requestFile, observer);

    }

    @Override
    public void refreshSkillProblems() {
        BaseObserver observer = new BaseObserver<BaseDomainsResponse<SkillProblemBean>>(activity) {
            @Override
            public void onSuccess(BaseDomainsResponse<SkillProblemBean> response) {
                // Hands the view the whole response, not just a result list.
                getView().showSkillProblems(response);

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }
        };
        addDisposable(observer);
        apiService.getSkillProblems(observer);
    }


    @Override
    public void loadSkillProblems(Integer page) {
        // The result string goes to showWarning.
        BaseObserver observer = new BaseObserver<String>(activity) {
            @Override
            public void onSuccess(String result) {

                getView().showWarning(result);

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }

            @Override
            protected void onRequestStart() {
                // This is the only request here with work in onRequestStart and onFinish. d_2 is
                // called at both ends, so keep the two calls together when changing either.
                d_2.d().a();

            }

            @Override
            protected void onFinish() {
                d_2.c();

            }
        };
        addDisposable(observer);
        // page is passed through unchanged, including null.
        apiService.getSkillProblemsByPage(page, observer);

    }

    @Override
    public void updateSkillProblem(RequestBody requestFile) {

        BaseObserver observer = new BaseObserver<String>(activity) {
            @Override
            public void onSuccess(String result) {

                getView().showSaveResult(result);

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }
        };
        addDisposable(observer);
        apiService.putSkillProblem(requestFile, observer);


    }
}

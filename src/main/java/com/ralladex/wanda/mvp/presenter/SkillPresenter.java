/*
 * Sends skill problem requests for a SkillProblemContract.View2: getting an upload token,
 * submitting, updating and fetching problems, and a page-based call to deleteSkillProblem. Each
 * method builds a BaseObserver on the activity, passes it to addDisposable, then hands it to one
 * HttpClient call. The view method that receives the result differs from call to call.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.SkillProblemBean;
import com.ralladex.wanda.mvp.contract.SkillProblemContract;
import com.ralladex.wanda.mvp.http.BaseDomainsResponse;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SkillPresenter extends BasePresenter<SkillProblemContract.View2>
        implements SkillProblemContract.Presenter {

    /**
     * Set once by the injected constructor; all five requests go through it.
     */
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public SkillPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Sends getUploadToken and passes the returned string to showSubmitResult; errors go to
     * showError.
     */
    @Override
    public void loadSkillCategories() {
        BaseObserver observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String result) {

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
        apiService.getUploadToken(observer);

    }

    /**
     * requestFile is sent exactly as the caller built it; this method adds no fields.
     */
    @Override
    public void submitSkillProblem(RequestBody requestFile) {
        // Submitting and updating both report through showError(String). They differ only in calling
        // submitSkillProblem or updateSkillProblem.
        BaseObserver observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String result) {

                getView().showError(result);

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
        apiService.submitSkillProblem(requestFile, observer);

    }

    /**
     * Sends getSkillProblems and passes the whole BaseDomainsResponse to showSkillProblems, not a
     * list taken out of it.
     */
    @Override
    public void refreshSkillProblems() {
        BaseObserver observer = new BaseObserver<BaseDomainsResponse<SkillProblemBean>>(activity) {
            @Override
            public void onNext(BaseDomainsResponse<SkillProblemBean> response) {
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


    /**
     * Passes page to deleteSkillProblem and shows the returned string through showWarning.
     */
    @Override
    public void loadSkillProblems(Integer page) {
        BaseObserver observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String result) {

                getView().showWarning(result);

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }

            @Override
            protected void onRequestStart() {
                // This is the only request here with work in onRequestStart and onFinish. StyledDialog is
                // called at both ends, so keep the two calls together when changing either.
                StyledDialog.buildLoading().show();

            }

            @Override
            protected void onFinish() {
                StyledDialog.dismissLoading();

            }
        };
        addDisposable(observer);
        apiService.deleteSkillProblem(page, observer);

    }

    /**
     * requestFile goes to updateSkillProblem unchanged, and the returned string goes to
     * showError(String).
     */
    @Override
    public void updateSkillProblem(RequestBody requestFile) {

        BaseObserver observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String result) {

                getView().showError(result);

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
        apiService.updateSkillProblem(requestFile, observer);


    }
}

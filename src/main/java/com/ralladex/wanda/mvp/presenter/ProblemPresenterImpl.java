/*
 * Loads one page of ReleaseProblemBean for ReleaseProblemContract.View2 through a single method.
 * loadProblems registers an anonymous BaseObserver with addDisposable and calls getUserQuestions.
 * On success it unwraps the page with getResultList, so the view receives only the list; failures
 * go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.ReleaseProblemBean;
import com.ralladex.wanda.mvp.contract.ReleaseProblemContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class ProblemPresenterImpl extends BasePresenter<ReleaseProblemContract.View2> implements
        ReleaseProblemContract.Presenter {

    private HttpClient apiService;
    private Activity activity;

    @Inject
    public ProblemPresenterImpl(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadProblems(Integer current, Integer size, Integer sign) {
        BaseObserver<BasePageResponse<ReleaseProblemBean>> observer = new BaseObserver<BasePageResponse<ReleaseProblemBean>>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {


            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            public void onNext(BasePageResponse<ReleaseProblemBean> bean) {
                // bean is dereferenced directly, so a null page object would throw inside onNext.
                getView().showProblems(bean.getResultList());
            }
        };
        addDisposable(observer);
        // The parameters arrive as current, size, sign but are passed as sign, size, current to
        // match HttpClient's signature. All three are Integer, so a mismatch would still compile.
        apiService.getUserQuestions(sign,size,current,observer);
    }

}

/*
 * Loads one page of answers through getMyAnswers and shows that page's result list in the attached
 * MyAnswerContract.View2. loadMyAnswers registers its observer with addDisposable and then starts
 * the request with pageNum and pageSize. Failures go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.MyAnswerBean;
import com.ralladex.wanda.mvp.contract.MyAnswerContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class MyAnswerPresenter extends BasePresenter<MyAnswerContract.View2>
        implements MyAnswerContract.Presenter {
    private HttpClient api;
    private Activity activity;

    @Inject
    public MyAnswerPresenter(HttpClient api, Activity activity) {
        this.api = api;
        this.activity = activity;
    }

    @Override
    public void loadMyAnswers(Integer pageNum, Integer pageSize) {
        BaseObserver observer = new BaseObserver<BasePageResponse<MyAnswerBean>>(activity) {

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onNext(BasePageResponse<MyAnswerBean> answerPage) {
                handleResult(answerPage);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable responeThrowable) {
                getView().showError(responeThrowable);
            }

            public void handleResult(BasePageResponse<MyAnswerBean> answerPage) {
                // Only getResultList() is passed to the view, and getView() is not checked for
                // null first.
                getView().showMyAnswers(answerPage.getResultList());
            }
        };

        addDisposable(observer);
        api.getMyAnswers(pageNum, pageSize, observer);
    }
}

/*
 * Loads pages of questions for a home list and sends a request body, all through HttpClient,
 * reporting to a HomeQuestionPagingContract.View2. loadHomeQuestions and loadMoreQuestions differ
 * in the endpoint they call and in whether the list goes to showHomeQuestions or
 * showMoreQuestions. Every method builds a BaseObserver bound to the injected Activity, registers
 * it with addDisposable, and only then starts its request. No paging state is kept here; the
 * caller supplies the page number on each call.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.HomeQuestionPagingContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class HomeInterlocutionPresenter2 extends BasePresenter<HomeQuestionPagingContract.View2> implements HomeQuestionPagingContract.Model {

    private HttpClient apiService;
    private Activity activity;

    @Inject
    public HomeInterlocutionPresenter2(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Unwraps the paged reply and gives only its result list to showHomeQuestions.
     */
    @Override
    public void loadHomeQuestions(Integer typeId, Integer pageNum) {
        BaseObserver<BasePageResponse<HomeInterlocutionBean>> observer = new BaseObserver<BasePageResponse<HomeInterlocutionBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<HomeInterlocutionBean> homeInterlocutionBeanBasePageResponse) {
                showHomeQuestions(homeInterlocutionBeanBasePageResponse);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            protected void onRequestStart() {

            }

            public void showHomeQuestions(BasePageResponse<HomeInterlocutionBean> mHomeQuestionsList) {
                getView().showHomeQuestions(mHomeQuestionsList.getResultList());
            }
        };

        addDisposable(observer);
        // The argument order here is page, type, then the constant 10, which differs from
        // loadMoreQuestions. Keep it matched to getOtherUserQuestions' parameter order when
        // editing.
        apiService.getOtherUserQuestions(pageNum, typeId, 10, observer);
    }

    /**
     * Same shape as loadHomeQuestions, but the request goes to getHomeInterlocutions and the list
     * goes to showMoreQuestions.
     */
    @Override
    public void loadMoreQuestions(Integer typeId, Integer pageNum) {
        BaseObserver<BasePageResponse<HomeInterlocutionBean>> observer = new BaseObserver<BasePageResponse<HomeInterlocutionBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<HomeInterlocutionBean> homeInterlocutionBeanBasePageResponse) {
                showMoreQuestions(homeInterlocutionBeanBasePageResponse);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            protected void onRequestStart() {

            }

            public void showMoreQuestions(BasePageResponse<HomeInterlocutionBean> mHomeQuestionsList) {
                // Only the result list is passed on; the paging wrapper is dropped.
                getView().showMoreQuestions(mHomeQuestionsList.getResultList());
            }
        };

        addDisposable(observer);
        // The constant 10 comes first, then type and page, and the last two arguments are passed
        // as null.
        apiService.getHomeInterlocutions(10, typeId, pageNum, null, null, observer);
    }

    /**
     * Sends the body through addAttention; a failed call reaches the view's showError.
     */
    public void postInterlocution(RequestBody questionBody) {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String string) {
                handleResult(string);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            protected void onRequestStart() {

            }

            public void handleResult(String result) {

            }
        };

        addDisposable(observer);
        apiService.addAttention(questionBody, observer);
    }


}

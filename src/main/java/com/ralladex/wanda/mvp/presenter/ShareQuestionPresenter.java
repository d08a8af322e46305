/*
 * Drives a shared question screen: it loads one page of share records, a question's answer, and a
 * share detail for a question id. Each method creates a BaseObserver on the injected activity,
 * registers it with addDisposable, and issues one HttpClient call. Paged records are cut down to
 * their result list for showShareRecords, and the answer goes whole to showQuestionAnswer.
 * Failures of those two requests go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.QuestionAnswerBean;
import com.ralladex.wanda.mvp.bean.ShareRecordBean;
import com.ralladex.wanda.mvp.contract.ShareQuestionContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class ShareQuestionPresenter extends BasePresenter<ShareQuestionContract.View2> implements ShareQuestionContract.Model {
    /**
     * Client through which all three requests are sent.
     */
    private HttpClient apiService;
    /**
     * Activity handed to each BaseObserver built here.
     */
    private Activity activity;

    @Inject
    public ShareQuestionPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }


    /**
     * Requests one page of share records. page and pageSize are passed through unchanged to
     * getOnlineShareRecords.
     */
    @Override
    public void loadQuestionPage(Integer page, Integer pageSize) {
        BaseObserver<BasePageResponse<ShareRecordBean>> listener = new BaseObserver<BasePageResponse<ShareRecordBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<ShareRecordBean> result) {
                handleRecords(result);
            }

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

            public void handleRecords(BasePageResponse<ShareRecordBean> basePageResponse) {
                // getResultList is taken from the paged response, so the view receives the records
                // without the page wrapper.
                getView().showShareRecords(basePageResponse.getResultList());
            }
        };
        addDisposable(listener);
        apiService.getOnlineShareRecords(page, pageSize, listener);
    }

    /**
     * Sends questionId to getQuestionAnswer and passes the returned QuestionAnswerBean to
     * showQuestionAnswer unchanged.
     */
    @Override
    public void loadShareRecords(Integer questionId) {
        BaseObserver<QuestionAnswerBean> listener = new BaseObserver<QuestionAnswerBean>(activity) {
            @Override
            public void onNext(QuestionAnswerBean result) {
                handleQuestionAnswer(result);
            }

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

            public void handleQuestionAnswer(QuestionAnswerBean questionAnswerBean) {
                getView().showQuestionAnswer(questionAnswerBean);
            }
        };
        // Registered before getQuestionAnswer is called, in the same order every method in this
        // class uses.
        addDisposable(listener);
        apiService.getQuestionAnswer(questionId, listener);
    }

    /**
     * Requests getShareDetail for questionId, registering its observer first like the other loads.
     */
    public void loadQuestionStatus(Integer questionId) {
        BaseObserver<String> listener = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String result) {
                handleStatus(result);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {

            }

            public void handleStatus(String mapBase64) {

            }
        };
        addDisposable(listener);
        apiService.getShareDetail(questionId, listener);
    }
}

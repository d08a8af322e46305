/*
 * Runs filtered question searches, attention requests and a per-question request for a
 * QuestionFilterContract.View2. Each method builds an anonymous BaseObserver, registers it with
 * addDisposable and passes it to one HttpClient call. Results reach the view through getView(),
 * except the filtered list, which is delivered through the inherited viewRef.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.QuestionFilterContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class InterlocutionListPresenter extends BasePresenter<QuestionFilterContract.View2> implements QuestionFilterContract.Presenter {
    private HttpClient httpApi;
    private Activity activity;

    @Inject
    public InterlocutionListPresenter(HttpClient httpApi, Activity activity) {
        this.httpApi = httpApi;
        this.activity = activity;
    }

    /**
     * All eight filter values go to searchInterlocutions in the order they arrive, nulls included;
     * of the page response only resultList is shown.
     */
    @Override
    public void filterQuestions(Integer type,Integer pageNumber,Integer pageSize,String questionArea,String questionNature,String questionType,String sale,String textFilter) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                showFilteredQuestions((BasePageResponse<HomeInterlocutionBean>) bean);
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }

            public void showFilteredQuestions(BasePageResponse<HomeInterlocutionBean> bean) {
                // Reads the view through the inherited viewRef instead of getView(); the qualified
                // this reaches the presenter from inside the anonymous observer.
                InterlocutionListPresenter.this.viewRef.get().showFilteredQuestions(bean.getResultList());
            }
        };
        addDisposable(observer);
        httpApi.searchInterlocutions(type,pageNumber,pageSize,questionArea,questionNature,questionType,sale,textFilter,observer);
    }

    /**
     * Sends body to addAttention; the String reply is cast and handed to onSubmitSuccess, which
     * does not call the view, while failures go to showError.
     */
    public void submitBody(RequestBody body) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                onSubmitSuccess((String) bean);
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }

            public void onSubmitSuccess(String bean) {
            }
        };
        addDisposable(observer);
        httpApi.addAttention(body,observer);
    }

    /**
     * Issues getShareDetail for questionId; the returned String is cast but not used, and a
     * successful reply only calls the view's onRefreshComplete.
     */
    public void toggleFavorite(Integer questionId) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                onFavoriteToggled((String) bean);
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
            }

            public void onFavoriteToggled(String bean) {
                getView().onRefreshComplete();
            }
        };
        addDisposable(observer);
        httpApi.getShareDetail(questionId,observer);
    }
}

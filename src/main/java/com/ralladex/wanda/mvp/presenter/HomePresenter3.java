/*
 * Presenter for a home question page that fetches two things for a HomeQuestionPageContract.View2:
 * a filtered, paged list of interlocutions and the list of fields. Each call creates its own
 * BaseObserver on the injected Activity, registers it through addDisposable and hands it to
 * HttpClient. onNext casts the payload and passes it to the view, while errors go to showError.
 * The two loads share no state beyond the injected fields.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.HomeQuestionPageContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter3 extends BasePresenter<HomeQuestionPageContract.View2> implements HomeQuestionPageContract.Presenter {

    private HttpClient apiService;
    private Activity activity;

    @Inject
    public HomePresenter3(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Every filter is passed on as given, including nulls; no defaults are filled in here.
     */
    public void loadHomeInterlocutions(Integer pageNum, Integer pageSize, Integer fieldId, String fieldName, String location, String examType, String interlocutionType, String priceOrder) {
        BaseObserver subscriber = new BaseObserver(activity) {

            @Override
            public void onNext(Object o) {
                // Unchecked cast: only BasePageResponse itself is checked at runtime, not its
                // element type.
                handleSuccess((BasePageResponse<HomeInterlocutionBean>) o);
            }

            // The whole page response goes to the view rather than just its list. The view is read
            // straight from viewRef here, while onErrorResponse uses getView().
            public void handleSuccess(BasePageResponse<HomeInterlocutionBean> bean) {
                (viewRef.get()).showHomeQuestionPage(bean);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable t) {
                getView().showError(t);
            }
        };
        addDisposable(subscriber);
        // Several String filters sit side by side, so swapping two still compiles. The order must
        // match this nine-argument searchInterlocutions.
        apiService.searchInterlocutions(pageNum, pageSize, fieldId, fieldName, location, examType, interlocutionType, priceOrder, subscriber);
    }

    @Override
    public void loadHomeFields() {
        BaseObserver subscriber = new BaseObserver(activity) {

            // Like the paged load, success reads the view from viewRef directly.
            public void handleSuccess(List<HomeFieldBean> bean) {
                (viewRef.get()).showHomeFields(bean);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable t) {
                getView().showError(t);
            }

            @Override
            public void onNext(Object o) {
                // Unchecked cast: at runtime only List is checked, so a list of another element
                // type fails later, when the view reads an item.
                handleSuccess((List<HomeFieldBean>) o);
            }
        };
        addDisposable(subscriber);
        // getDomains gets only the observer; no paging or filter values are sent.
        apiService.getDomains(subscriber);
    }
}

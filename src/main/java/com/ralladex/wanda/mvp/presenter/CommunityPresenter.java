/*
 * Loads the community screen's data through HttpClient: home questions, circle posts and experts.
 * Each result list is handed to the CircleExpertContract.View2 that BasePresenter exposes through
 * getView(). Every load method builds a BaseObserver bound to the activity, passes it to
 * addDisposable, then hands it to one HttpClient call, so results arrive later in onNext rather
 * than as return values. The three methods share only apiService and activity, and nothing in them
 * depends on the order they are called in.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.CircleDetailsBean;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.CircleExpertContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class CommunityPresenter extends BasePresenter<CircleExpertContract.View2>
        implements CircleExpertContract.Model {
    /**
     * Set once by the injected constructor; every load method sends its request through it.
     */
    private HttpClient apiService;
    /**
     * Only used as the constructor argument of each BaseObserver; the presenter reads nothing else
     * from it.
     */
    private Activity activity;

    @Inject
    public CommunityPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadHomeQuestions(String order) {
        // onNext passes only getResultList() to the view, so any other fields of the page response
        // stop here.
        BaseObserver observer = new BaseObserver<BasePageResponse<HomeInterlocutionBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<HomeInterlocutionBean> response) {
                getView().showHomeQuestions(response.getResultList());
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                // In this class only the home-question load forwards failures to the view through
                // showError.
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

        // Only order comes from the caller. The other arguments are fixed, including page 1, the
        // "0,1,2,3" string and "desc", so every caller gets the same filter.
        apiService.searchInterlocutions(null, 10, 1, null, order, "0,1,2,3", "desc", null, observer);

    }

    /**
     * page is passed through unchanged, so the caller keeps track of which page comes next and
     * calls again for it.
     */
    @Override
    public void loadCircleDetails(Integer page, String essayType) {

        BaseObserver observer = new BaseObserver<BasePageResponse<CircleDetailsBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<CircleDetailsBean> response) {
                getView().showCircleDetails(response.getResultList());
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
        };
        addDisposable(observer);

        // The fixed value 10 is sent on every call; page and essayType come from the caller.
        apiService.getCircleDynamicList(null, essayType, null, 10, page, observer);

    }

    @Override
    public void loadExperts(String fieldBeanId) {
        BaseObserver observer = new BaseObserver<BasePageResponse<ExpertListBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<ExpertListBean> response) {
                getView().showExperts(response.getResultList());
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
        };
        addDisposable(observer);

        // The fixed values 10 and 1 fill the first two positions and fieldBeanId goes in the
        // fifth; every other argument is null, so the caller can only choose the field.
        apiService.getExpertList(10, 1, null, null, fieldBeanId, null, null, observer);
    }
}

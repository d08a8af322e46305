/*
 * Fetches one page of course evaluations and shows its list. getEvaluateList passes page,
 * pageSize, expertId, type and subjectId to HttpClient.getCourseEvaluates through a new
 * BaseObserver tied to the injected Activity. The observer is registered with addDisposable first.
 * On success only getResultList() reaches showList, and any failure goes to showError. Calls are
 * independent, so a second request does not cancel the first.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.EvaluateBean;
import com.ralladex.wanda.mvp.contract.CourseEvaluateContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

/**
 * Pages of evaluations of one course.
 */
public class CourseEvaluatePresenter extends BasePresenter<CourseEvaluateContract.EvaluateView> implements CourseEvaluateContract.Presenter {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public CourseEvaluatePresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void getEvaluateList(Integer page, Integer pageSize, Integer expertId, Integer type, Integer subjectId) {
        BaseObserver<BasePageResponse<EvaluateBean>> observer = new BaseObserver<BasePageResponse<EvaluateBean>>(activity) {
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
            public void onNext(BasePageResponse<EvaluateBean> result) {
                // Only the list is handed on; the rest of the page reply is not used.
                getView().showList(result.getResultList());
            }
        };
        addDisposable(observer);
        // Registration through addDisposable happens on the line above, before this call can
        // deliver anything.
        apiService.getCourseEvaluates(page, pageSize, expertId, type, subjectId, observer);
    }
}

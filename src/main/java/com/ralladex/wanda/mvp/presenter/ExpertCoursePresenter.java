/*
 * Loads one expert's courses a page at a time. loadCourses calls the shared getCourses endpoint
 * with a fixed page size of ten, puts expertId in its seventh argument, and leaves every other
 * filter null. A new BaseObserver is built and registered on each call, and earlier requests are
 * not cancelled. Result lists go to showCourses and failures go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.CourseBean;
import com.ralladex.wanda.mvp.contract.ExpertCourseContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

/**
 * Pages of ten courses given by one expert.
 */
public class ExpertCoursePresenter extends BasePresenter<ExpertCourseContract.ExpertCourseView> implements ExpertCourseContract.Presenter {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public ExpertCoursePresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Both arguments are primitive ints. For example, page 2 with expertId 7 becomes getCourses(2,
     * 10, null, null, null, null, 7, null, observer).
     */
    @Override
    public void loadCourses(int page, int expertId) {
        BaseObserver<BasePageResponse<CourseBean>> observer = new BaseObserver<BasePageResponse<CourseBean>>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                // Any failure of the page request is passed to the view unchanged.
                getView().showError(throwable);
            }

            @Override
            public void onNext(BasePageResponse<CourseBean> result) {
                // Only the result list of the page reply reaches the view.
                getView().showCourses(result.getResultList());
            }
        };
        addDisposable(observer);
        // The seventh slot takes the expert id; CourseListPresenter fills the earlier filter slots
        // instead and leaves this one null.
        apiService.getCourses(page, 10, null, null, null, null, expertId, null, observer);
    }
}

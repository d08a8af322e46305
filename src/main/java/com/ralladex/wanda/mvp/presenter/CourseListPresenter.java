/*
 * Backs the course list screen. getCourseList asks HttpClient.getCourses for one page of ten
 * courses, filtered by domain, price range, price sort and keyword, and loadDomains fetches the
 * options for the domain filter. Course requests keep the latest observer in coursesObserver and
 * dispose it when a new one starts, while domain loads are independent. Course errors go to
 * onRequestError, and domain errors go to showError. The UserStore is held only for
 * getDataManager.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.CourseBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.contract.CourseListContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages of ten courses with the list filters, and the domains of the domain filter. The UserStore
 * keeps the search history of opened courses.
 */
public class CourseListPresenter extends BasePresenter<CourseListContract.CourseListView> implements CourseListContract.Presenter {
    private HttpClient apiService;
    private Activity activity;
    private UserStore userStore;
    /**
     * Newest course request. It is null before the first call, replaced on each call, and never
     * reset.
     */
    private BaseObserver<BasePageResponse<CourseBean>> coursesObserver;

    @Inject
    public CourseListPresenter(HttpClient apiService, Activity activity, UserStore userStore) {
        this.apiService = apiService;
        this.activity = activity;
        this.userStore = userStore;
    }

    /**
     * Returns the injected UserStore as is; no method here uses it otherwise.
     */
    public UserStore getDataManager() {
        return userStore;
    }

    /**
     * Suppose the caller asks for page 1 with keyword "a" and then, before the reply arrives, page
     * 1 with keyword "ab". The first observer is disposed, leaving only the second to deliver to
     * onCoursesLoaded.
     */
    @Override
    public void getCourseList(Integer page, Integer domain, String priceRange, String priceSort, String keyword) {
        // A new request drops the reply of the one before, so a stale page is never taken for the next.
        if (coursesObserver != null) {
            coursesObserver.dispose();
        }
        BaseObserver<BasePageResponse<CourseBean>> observer = new BaseObserver<BasePageResponse<CourseBean>>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                // This callback is onRequestError, unlike every other error path in this
                // presenter, which uses showError.
                getView().onRequestError(throwable);
            }

            @Override
            public void onNext(BasePageResponse<CourseBean> result) {
                getView().onCoursesLoaded(result.getResultList());
            }
        };
        // Stored before the request starts, so a following call can dispose it while it is still
        // in flight.
        coursesObserver = observer;
        addDisposable(observer);
        // The two trailing nulls fill the getCourses slots that take expertId in
        // ExpertCoursePresenter and isMe in CourseListPresenter2.
        apiService.getCourses(page, 10, domain, priceRange, priceSort, keyword, null, null, observer);
    }

    @Override
    public void loadDomains() {
        BaseObserver<List<HomeFieldBean>> observer = new BaseObserver<List<HomeFieldBean>>(activity) {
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
            public void onNext(List<HomeFieldBean> result) {
                getView().onDomainsLoaded(result);
            }
        };
        addDisposable(observer);
        // Not tied to coursesObserver, so a domain load runs alongside a course request without
        // cancelling it.
        apiService.getDomains(observer);
    }
}

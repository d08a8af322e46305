package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.CourseBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

/**
 * Lets a course list screen load domains for filtering, then request pages of courses by domain,
 * price range, price sort and keyword. Loaded courses, loaded domains and failures of the course
 * request each have their own callback.
 */
public interface CourseListContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<CourseListView> {
        void getCourseList(Integer page, Integer domain, String priceRange, String priceSort, String keyword);

        void loadDomains();
    }

    interface CourseListView extends BaseView {
        void onCoursesLoaded(List<CourseBean> data);

        void onDomainsLoaded(List<HomeFieldBean> domains);

        /**
         * Failures of the course list come here; other failures go to showError.
         */
        void onRequestError(ExceptionHandle.ResponeThrowable e);
    }
}

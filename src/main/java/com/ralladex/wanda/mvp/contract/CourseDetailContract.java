package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.CourseDetailsBean;

import okhttp3.RequestBody;

public interface CourseDetailContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<CourseView> {
        void getCourseDetails(int subjectId);

        void addAttention(RequestBody body);
    }

    /**
     * CoursePresenter reports through showDetails and showMessage, the names CourseDetailsActivity
     * overrides. CourseWatchActivity takes the same calls as onCourseLoaded and onMessage, which
     * the defaults hand them on to.
     */
    interface CourseView extends BaseView {
        default void showDetails(CourseDetailsBean details) {
            onCourseLoaded(details);
        }

        default void onCourseLoaded(CourseDetailsBean details) {
        }

        default void showMessage(String message) {
            onMessage(message);
        }

        default void onMessage(String message) {
        }
    }
}

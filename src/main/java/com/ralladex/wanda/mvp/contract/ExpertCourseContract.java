package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.CourseBean;

import java.util.List;

/**
 * Pairs a presenter that loads one page of an expert's courses by expert id with a view that shows
 * them.
 */
public interface ExpertCourseContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<ExpertCourseView> {
        void loadCourses(int page, int expertId);
    }

    interface ExpertCourseView extends BaseView {
        void showCourses(List<CourseBean> courses);
    }
}

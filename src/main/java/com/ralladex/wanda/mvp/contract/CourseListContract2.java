package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.CourseBean;

import java.util.List;

/**
 * Pairs a presenter that loads a page of courses, passing the isMe string through, with a view
 * that shows them.
 */
public interface CourseListContract2 {

    interface Presenter extends com.ralladex.wanda.base.Presenter<View> {
        void getCourseList(int page, String isMe);
    }

    interface View extends BaseView {
        void showCourses(List<CourseBean> courses);
    }
}

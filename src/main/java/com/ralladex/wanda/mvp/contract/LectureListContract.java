/*
 * Unfiltered paged loading: the presenter takes a page and size, and the view receives LectureBean
 * items.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.LectureBean;

import java.util.List;

public interface LectureListContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadLectures(Integer page, Integer size);
    }

    interface View2 extends BaseView {
        void showLectures(List<LectureBean> data);
    }
}

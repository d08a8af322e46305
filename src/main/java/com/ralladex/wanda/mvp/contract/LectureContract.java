/*
 * The presenter loads lectures filtered by category, active and attention values, with a current
 * page and size; the view shows the lecture list.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.LectureBean;

import java.util.List;

public interface LectureContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadLectures(Integer categoryId, Integer active, Integer attention, Integer current, Integer size);
    }

    interface View2 extends BaseView {
        void showLectures(List<LectureBean> data);
    }
}

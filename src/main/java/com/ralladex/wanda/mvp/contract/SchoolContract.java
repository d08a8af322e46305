package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.SchoolBean;

import java.util.List;

/**
 * Pairs a presenter that searches schools by keyword, one page at a time, with a view that shows
 * the matches.
 */
public interface SchoolContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void searchSchools(Integer page, String keyword);
    }

    interface View2 extends BaseView {
        void showSchools(List<SchoolBean> data);
    }
}

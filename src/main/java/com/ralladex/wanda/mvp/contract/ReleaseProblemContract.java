/*
 * The presenter loads problems by type, current page and page size; the view receives the
 * ReleaseProblemBean list.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.ReleaseProblemBean;

import java.util.List;

public interface ReleaseProblemContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
            void loadProblems(Integer type,Integer currentPage,Integer pageSize);
    }
    interface View2 extends BaseView {
        void showProblems(List<ReleaseProblemBean>data);
    }
}

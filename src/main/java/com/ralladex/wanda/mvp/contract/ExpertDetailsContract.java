/*
 * The presenter loads an expert's details by id, a page of data, or comments; the view shows the
 * details bean, an error or a message.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;

public interface ExpertDetailsContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
            void loadDetails(int id);
        void loadPage(Integer currentPage, Integer pageSize);
            void loadComments(Integer id);

    }
    interface View2 extends BaseView {
        void showDetails(ExpertsDetailsBean data);
        void showError(String text);
        void showMessage(String text);
    }
}

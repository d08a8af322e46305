/*
 * The presenter loads evaluations by type, page number and page size, and the view receives the
 * resulting EvaluateBean list.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.EvaluateBean;

import java.util.List;

public interface EvaluateContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
            void loadEvaluates(Integer type,Integer currentPage,Integer pageSize);
    }
    interface View2 extends BaseView {
        void showEvaluates(List<EvaluateBean>data);
    }
}

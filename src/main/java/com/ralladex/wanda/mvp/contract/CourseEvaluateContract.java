package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.EvaluateBean;

import java.util.List;

/**
 * Pairs a presenter that requests one page of evaluations, filtered by expert, type and subject,
 * with a view that shows the list.
 */
public interface CourseEvaluateContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<EvaluateView> {
        void getEvaluateList(Integer page, Integer pageSize, Integer expertId, Integer type, Integer subjectId);
    }

    interface EvaluateView extends BaseView {
        void showList(List<EvaluateBean> info);
    }
}

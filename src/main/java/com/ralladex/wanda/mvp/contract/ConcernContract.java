package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.BeConcernedBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Pairs a presenter that pages through the follow list of an object and changes a follow state
 * with a view that shows the list or a success message.
 */
public interface ConcernContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<View> {
        void getConcernList(Integer objectiveId, int type, int pageSize, int page);

        void changeAttention(RequestBody body);
    }

    interface View extends BaseView {
        void showConcerns(List<BeConcernedBean> list);

        void onOperationSuccess(String msg);
    }
}

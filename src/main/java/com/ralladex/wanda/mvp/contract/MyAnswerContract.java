/*
 * The presenter loads MyAnswerBean items by page and size, and the view shows that list.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.MyAnswerBean;

import java.util.List;

public interface MyAnswerContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadMyAnswers(Integer page, Integer size);
    }

    interface View2 extends BaseView {
        void showMyAnswers(List<MyAnswerBean> data);
    }
}

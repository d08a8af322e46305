/*
 * A model requests headlines one page at a time, and the view receives the headline list.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.HeadlineListBean;

import java.util.List;

public interface HeadlineContract {

    interface View2 extends BaseView {
        void showHeadlines(List<HeadlineListBean> data);
    }
    interface Model{
        void requestHeadlines(Integer page);
    }
}

/*
 * The presenter loads ToPeekBean items by current page and page size, and the view shows that
 * list.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.ToPeekBean;

import java.util.List;

public interface ToPeekContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadToPeek(Integer currentPage, Integer pageSize);
    }

    interface View2 extends BaseView {
        void showToPeek(List<ToPeekBean> data);
    }
}

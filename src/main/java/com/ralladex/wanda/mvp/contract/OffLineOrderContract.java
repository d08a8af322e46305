/*
 * The model saves an OffLineOrderBean, and the view shows a result string.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.OffLineOrderBean;

public interface OffLineOrderContract {

    interface Model{
        void saveOrder(OffLineOrderBean data);
    }

    interface View2 extends BaseView {
        void showResult(String text);
    }
}

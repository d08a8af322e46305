/*
 * The model queries interlocutions by tab, category and two labels, and has a release method. The
 * view shows field and interlocution lists, with no generic type linking the two.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;

import java.util.List;

public interface HomeFieldContract {

    interface View2 extends BaseView {
        void showFields(List<HomeFieldBean> data);

        void showInterlocutions(List<HomeInterlocutionBean> data);
    }

    interface Model{
        void queryInterlocution(Integer tab, Integer category, String  label1,String label2);

        void release();
    }
}

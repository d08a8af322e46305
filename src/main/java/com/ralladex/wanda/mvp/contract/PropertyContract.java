/*
 * The presenter loads a property with no arguments, and the view receives a single PropertyBean.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.PropertyBean;

public interface PropertyContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadProperty();
    }

    interface View2 extends BaseView {
        void showProperty(PropertyBean data);
    }
}

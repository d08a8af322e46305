/*
 * Pairs a presenter that loads expert authentication by type, or by category and page, and can
 * refresh, with a view that receives the expert list, error text or a message.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.AuthenticationExpertBean;

import java.util.List;

public interface AuthenticationExpertContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadAuth(int type);

        void loadAuthPage(int category, int page);

        void refresh();
    }

    interface View2 extends BaseView {
        void showExperts(List<AuthenticationExpertBean> data);

        void showError(String text);

        void showMessage(String text);
    }
}

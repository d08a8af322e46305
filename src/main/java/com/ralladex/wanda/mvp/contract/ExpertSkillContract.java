package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;

/**
 * Pairs a presenter that checks by id whether a user is online with a view that receives the
 * status as a string.
 */
public interface ExpertSkillContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<ExpertSkillView> {
        void checkOnlineStatus(int userId);
    }

    interface ExpertSkillView extends BaseView {
        /**
         * "1" when the user is online.
         */
        void onOnlineStatus(String status);
    }
}

package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;

public interface ExpertContract {

    /**
     * HomeExpertInformationActivity is bound to ExpertPresenter, which reports through
     * ExpertDetailsPageContract.View2; the loaded details are handed on to onExpertLoaded.
     */
    interface ExpertView extends ExpertDetailsPageContract.View2 {
        void onExpertLoaded(ExpertsDetailsBean expert);

        @Override
        default void showExpertDetails(ExpertsDetailsBean data) {
            onExpertLoaded(data);
        }

        @Override
        default void showMessage(String message) {
        }
    }
}

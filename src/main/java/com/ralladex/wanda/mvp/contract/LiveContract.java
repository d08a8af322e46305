package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.LiveBDetails;
import com.ralladex.wanda.mvp.bean.LiveListBean;

import java.util.List;

public interface LiveContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<LiveView> {
        void getLiveList();

        void enterLive(int liveId, Integer accountId);

        void exitLive(int liveId);

        void closeLive(int liveId);

        void updateViewers(int liveId);

        void loginGuest(String nickName, String headPortrait);

        void addAttention(AttentionsBean attention);
    }

    /**
     * LiveFragment (the list) and LiveActivity (the room) share LivePresenter and this view. Each
     * overrides only the callbacks of its own requests; the others do nothing.
     */
    interface LiveView extends BaseView {
        default void showLives(List<LiveListBean> lives) {
        }

        default void onDetailsLoaded(LiveBDetails details) {
        }

        default void onLiveExit(String message) {
        }

        default void onLiveClosed(String message) {
        }

        default void onTokenReceived(String token) {
        }

        default void onMessage(String message) {
        }
    }
}

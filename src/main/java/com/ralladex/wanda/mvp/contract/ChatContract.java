/*
 * Declares a chat model that loads user info, a Rong IM conversation or messages, and a view that
 * shows expert details, errors or a conversation. No generic type ties the two together.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;

import io.rong.imlib.model.Conversation;

public interface ChatContract {
    interface Model {
        void loadUserInfo(int id);

        void loadConversation(Integer category, Conversation conversation);

        void loadMessage(String id, Integer category);
    }

    interface View2 extends BaseView {
        void showExpert(ExpertsDetailsBean data);

        void showError(String text);

        void showConversation(String category, io.rong.imlib.model.Conversation conversation);
    }
}

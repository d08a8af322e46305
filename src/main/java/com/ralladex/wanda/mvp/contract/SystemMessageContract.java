/*
 * Declares a View2 for system message lists, delete results, messages, and user status and info,
 * and a Model that loads, deletes, clears and updates system messages and loads user status.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.SystemMessage;
import com.ralladex.wanda.mvp.bean.UpdateSystemMessageBean;

import io.rong.imlib.model.UserInfo;

import java.util.List;

public interface SystemMessageContract {

	interface View2 extends BaseView {
		void showDeleteResult(String result);

		void showMessage(String message);

		void showSystemMessages(List<SystemMessage> systemMessages);

		/**
		 * Takes conversationType as int, while loadUserStatus takes Integer; unboxing a null
		 * Integer into it throws NullPointerException.
		 */
		void showUserStatus(String targetId, int conversationType);

		void showUserInfo(UserInfo userInfo, boolean online);
	}

	interface Model {
		void loadSystemMessages(Integer type);

		void deleteSystemMessage(Integer messageId);

		void clearSystemMessages();

		void updateSystemMessage(UpdateSystemMessageBean updateMessage);

		void loadUserStatus(String targetId, Integer conversationType);
	}
}

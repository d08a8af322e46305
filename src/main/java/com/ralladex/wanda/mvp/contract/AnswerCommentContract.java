/*
 * Pairs a view, View2, that displays an answer, comments and messages with a Presenter typed on
 * View2 through the base Presenter generic.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.AnswerBean;
import com.ralladex.wanda.mvp.bean.CommentContentBean;

import java.util.List;

import okhttp3.RequestBody;

public interface AnswerCommentContract {

	interface View2 extends BaseView {
		void showComment(CommentContentBean comment);

		void showAnswer(AnswerBean answer);

		void showMessage(String message);

		void showCommentList(List<CommentContentBean> commentList);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void loadComments(Integer userId, Integer answerId);

		void loadAnswer(Integer answerId);

		/**
		 * Callers pass a finished okhttp3 RequestBody, so its media type and encoding are set
		 * before this call.
		 */
		void submitComment(RequestBody body);

		void submitAnswer(RequestBody body);
	}
}

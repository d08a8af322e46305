/*
 * Declares a View2 showing a question answer and share records, and a Model that loads the
 * question page by question id and must, and the share records by must.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.QuestionAnswerBean;
import com.ralladex.wanda.mvp.bean.ShareRecordBean;

import java.util.List;

public interface ShareQuestionContract {
	interface View2 extends BaseView {
		//展示问题页面
		void showQuestionAnswer(QuestionAnswerBean questionAnswerBean);

		void showShareRecords(List<ShareRecordBean> shareRecordBeans);
	}

	interface Model {
		void loadQuestionPage(Integer questionId, Integer must);

		//获取分享的记录
		void loadShareRecords(Integer must);
	}
}

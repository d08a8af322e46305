/*
 * Declares a View2 that shows comment news lists and a Model whose one load call takes the
 * alphabet and csCircle values.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.CommentNewsBean;

import java.util.List;

public interface CommentNewsContract {

	interface View2 extends BaseView {
		void showCommentNews(List<CommentNewsBean> commentNewsBeanList);
	}

	interface Model {

		void loadCommentNews(Integer alphabet, Integer csCircle);
	}
}

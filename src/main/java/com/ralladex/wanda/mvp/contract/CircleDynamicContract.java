/*
 * Pairs a View2 that can show a dynamic's details, one comment or a comment list with a Presenter,
 * typed on View2, whose only request loads details by dynamic id.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.CircleDynamicDetailsBean;
import com.ralladex.wanda.mvp.bean.CommentContentBean;

import java.util.List;

public interface CircleDynamicContract {

	interface View2 extends BaseView {

		void showCircleDynamicDetails(CircleDynamicDetailsBean bean);

		void showComment(CommentContentBean commentBean);

		void showComments(List<CommentContentBean> comments);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {

		void loadCircleDynamicDetails(Integer dynamicId);
	}

}

/*
 * Pairs a View2 showing one LectureBean with a Presenter, typed on View2, that loads it by page
 * number.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.LectureBean;

public interface LectureContract2 {
	interface View2 extends BaseView {
		void showLecture(LectureBean result);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void loadLecture(Integer pageNum);
	}
}

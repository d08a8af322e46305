/*
 * Pairs a View2 with callbacks for a BaseDomainsResponse of skill problems, errors, warnings and
 * submit results with a Presenter, typed on View2, that loads, submits, updates and refreshes
 * skill problems and loads categories.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.SkillProblemBean;
import com.ralladex.wanda.mvp.http.BaseDomainsResponse;

import okhttp3.RequestBody;

public interface SkillProblemContract {
	interface View2 extends BaseView {
		void showSkillProblems(BaseDomainsResponse<SkillProblemBean> pageBean);

		void showError(String message);


		void showWarning(String message);

		void showSubmitResult(String message);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void loadSkillProblems(Integer page);

		void submitSkillProblem(RequestBody body);

		void loadSkillCategories();

		void updateSkillProblem(RequestBody body);

		void refreshSkillProblems();

	}

}

/*
 * The presenter loads questions or answers by type and submits an answer body; the view shows one
 * QuestionAnswerBean, shows an error, or hides its loading state.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.QuestionAnswerBean;

import okhttp3.RequestBody;

public interface QuestionAnswerContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadQuestion(Integer type);

        void loadAnswers(Integer type);

        void submitAnswer(RequestBody body);
    }

    interface View2 extends BaseView {
        void showQuestionAnswer(QuestionAnswerBean data);

        void showError(String text);

        void hideLoading();
    }
}

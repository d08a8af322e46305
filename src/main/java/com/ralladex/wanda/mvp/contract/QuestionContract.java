/*
 * The model posts a question body, deletes a question by id, or cancels; the view shows messages,
 * errors or a QuestionAnswerBean, with no generic linking the two.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.QuestionAnswerBean;

import okhttp3.RequestBody;

public interface QuestionContract {
    interface Model {
        void postQuestion(RequestBody body);

        void deleteQuestion(Integer id);

        void cancel();
    }

    interface View2 extends BaseView {
        void showMessage(String message);

        void showError(String message);

        void showQuestion(QuestionAnswerBean data);
    }
}

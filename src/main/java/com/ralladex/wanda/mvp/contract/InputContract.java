/*
 * The model validates text under an int type, and the view gets back the text, the type and a
 * message.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;

public interface InputContract {

    interface Model{
        void validate(int type, String text);
    }

    interface View2 extends BaseView {
        void showResult(String text, int type, String message);
    }
}

/*
 * One callback through which a view is shown an ExceptionHandle.ResponeThrowable error.
 */
package com.ralladex.wanda.base;

import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

public interface BaseView {

    void showError(ExceptionHandle.ResponeThrowable throwable);
}

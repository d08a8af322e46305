/*
 * Base RxJava observer for these HTTP calls that maps the stream's lifecycle onto hooks. onStart
 * calls onRequestStart and onComplete calls onFinish. onError shows a non-empty message as a short
 * toast, passes the error and the held activity to ActivityUtils.launchActivity, and then calls
 * onErrorResponse and finally onFinish. Subclasses still supply onNext.
 */
package com.ralladex.wanda.mvp.http;

import android.app.Activity;
import android.text.TextUtils;

import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.ActivityUtils;
import com.ralladex.wanda.utils.ToastUtils;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    private Activity activity;
    public BaseObserver(Activity activity){
        this.activity = activity;
    }

    @Override
    protected void onStart() {
        super.onStart();
        onRequestStart();
    }

    @Override
    public void onError(Throwable e) {
        // onError needs the error to already be an ExceptionHandle.ResponeThrowable, so upstream
        // code must convert errors to that type before they get here.
        ExceptionHandle.ResponeThrowable throwable = (ExceptionHandle.ResponeThrowable) e;
        if (!TextUtils.isEmpty(throwable.message)) {
            ToastUtils.showShort(throwable.message);
        }
        ActivityUtils.launchActivity(activity, throwable);

        onErrorResponse(throwable);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    protected abstract void onRequestStart();

    protected abstract void onFinish();

    public abstract void onErrorResponse(ExceptionHandle.ResponeThrowable e);

}

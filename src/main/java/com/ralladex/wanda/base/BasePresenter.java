/*
 * getView returns null before attachView, after detachView, or once the view has been
 * garbage-collected, so callers check for null before each use.
 */
package com.ralladex.wanda.base;

import com.ralladex.wanda.mvp.http.BaseObserver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 持有 View 的弱引用，并在 detachView 时取消所有未完成的请求
 */
public class BasePresenter<V> implements Presenter<V> {

    protected Reference<V> viewRef;
    protected Reference<V> viewReference;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<V>(view);
        viewReference = viewRef;
    }

    @Override
    public void detachView() {
        // clear disposes the observers but, unlike dispose, leaves the container usable, so the
        // presenter can be attached again and make new requests.
        compositeDisposable.clear();
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
            viewReference = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public void addDisposable(BaseObserver observer) {
        compositeDisposable.add(observer);
    }
}

/*
 * Base for screens that have a presenter. onCreate registers the activity in ActivityStack, sets
 * the layout and binds the views with ButterKnife. It then calls initViews, where the subclass
 * must inject its presenter, attaches that presenter to this view and calls initData. onDestroy
 * removes the stack entry, detaches the presenter and unbinds the views. Errors passed to
 * showError reach the onError hook, which subclasses override.
 */
package com.ralladex.wanda.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.wanda.app.ActivityStack;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.di.ActivityComponent;
import com.ralladex.wanda.di.AppComponent;
import com.ralladex.wanda.di.DaggerAppComponent;
import com.ralladex.wanda.di.module.ActivityModule;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * <p>描述：Activity基类</p>
 * Sets the layout, binds the views, lets the subclass inject its presenter in initViews, attaches
 * the presenter and then runs initData.
 */
public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity implements BaseView {

    protected P presenter;
    protected Activity activity;
    protected Context context;
    // The same presenter and context under the names some screens read.
    protected P mPresenter;
    protected Activity mActivity;
    protected Context mContext;

    private Unbinder unbinder;
    /**
     * One reference object for the activity's whole life; onCreate pushes it and onDestroy passes
     * this same object to remove.
     */
    private final WeakReference<Activity> stackEntry = new WeakReference<Activity>(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(stackEntry);
        activity = mActivity = this;
        context = mContext = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // initViews must run before presenter is read below, because the subclass sets presenter
        // there; a presenter set after this point is neither attached nor copied into mPresenter.
        initViews();
        mPresenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    public P getPresenter() {
        return presenter;
    }

    /**
     * Builds a new component on each call, so getActivityComponent also returns a fresh component
     * every time rather than a cached one.
     */
    protected ActivityComponent createComponent() {
        return DaggerAppComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(App.getAppComponent())
                .build();
    }

    protected ActivityComponent getActivityComponent() {
        return createComponent();
    }

    protected App getApp() {
        return App.getInstance();
    }

    protected AppComponent getAppComponent() {
        return App.getAppComponent();
    }

    /**
     * Shows only the given child of the state container (content, empty or error view).
     */
    protected void showOnlyView(ViewGroup container, View shown) {
        // Every other child becomes GONE rather than INVISIBLE, so it takes no layout space; a
        // shown view that is not a child of container leaves all children hidden.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    protected void switchLoadState(ViewGroup container, View shown) {
        showOnlyView(container, shown);
    }

    protected void showStateView(ViewGroup container, View shown) {
        showOnlyView(container, shown);
    }

    protected void showLoadState(ViewGroup container, View shown) {
        showOnlyView(container, shown);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        onError(e);
    }

    /**
     * Empty by default; subclasses override it to react to errors passed to showError.
     */
    public void onError(ExceptionHandle.ResponeThrowable e) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().remove(stackEntry);
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

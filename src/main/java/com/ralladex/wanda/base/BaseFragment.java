/*
 * Base for fragments with a presenter that keep one root view across view re-creation. The first
 * onCreateView inflates and binds the layout, runs initViews (where the subclass injects its
 * presenter), attaches that presenter and runs initData; later calls return the same root.
 * lazyLoad combines the view-created flag, the visibility flag set by setUserVisibleHint or
 * onHiddenChanged, and a first-load flag, so lazyLoadData runs at most once. onDestroy detaches
 * the presenter and unbinds the views.
 */
package com.ralladex.wanda.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.wanda.app.App;
import com.ralladex.wanda.di.DaggerFragmentComponent;
import com.ralladex.wanda.di.FragmentComponent;
import com.ralladex.wanda.di.module.FragmentModule;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * <p>描述：Fragment基类</p>
 * Like BaseDialogFragment: the view is inflated and bound once, the subclass injects its
 * presenter in initViews, the presenter is attached, initData runs, and lazyLoadData runs the
 * first time the fragment is both created and visible.
 */
public abstract class BaseFragment<P extends Presenter> extends Fragment implements BaseView {

    protected P presenter;
    // The same presenter and context under the names some fragments read.
    protected P mPresenter;
    protected Context mContext;
    protected Activity activity;
    protected Activity hostActivity;
    protected Context context;
    protected View rootView;
    /**
     * Starts true, so a fragment that is never given a visibility hint loads in onActivityCreated.
     */
    protected boolean isUserVisible = true;

    private boolean isViewCreated;
    private boolean isFirstLoad = true;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = this.hostActivity = (Activity) context;
        this.context = this.mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
            mPresenter = presenter;
            if (presenter != null) {
                presenter.attachView(this);
            }
            initData();
        } else {
            // A view can have only one parent, so the kept root is removed from its old container
            // before the framework adds it again; otherwise adding it would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        isViewCreated = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that was already visible before its view existed, for example when a
        // hint of true arrived before onCreateView and found isViewCreated false.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isUserVisible = !hidden;
        lazyLoad();
    }

    private void lazyLoad() {
        // Example in a ViewPager: the hint false arrives first, so onActivityCreated finds
        // isUserVisible false and does nothing. Only a later hint of true calls lazyLoadData. A
        // second hint of true then finds isFirstLoad false and does nothing.
        if (isViewCreated && isUserVisible && isFirstLoad) {
            isFirstLoad = false;
            lazyLoadData();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    protected void lazyLoadData() {
    }

    public P getPresenter() {
        return presenter;
    }

    protected FragmentComponent createComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    /**
     * Like getComponent, builds a new component on each call.
     */
    protected FragmentComponent getFragmentComponent() {
        return createComponent();
    }

    protected FragmentComponent getComponent() {
        return createComponent();
    }

    /**
     * Shows only the given child of the state container (content, empty or error view).
     */
    protected void showOnlyView(ViewGroup container, View shown) {
        // Every other child becomes GONE, so it takes no layout space.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    protected void switchState(ViewGroup container, View shown) {
        showOnlyView(container, shown);
    }

    protected void switchStateView(ViewGroup container, View shown) {
        showOnlyView(container, shown);
    }

    protected void showStateView(ViewGroup container, View shown) {
        showOnlyView(container, shown);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        onError(e);
    }

    public void onError(ExceptionHandle.ResponeThrowable e) {
    }

    @Override
    public void onDestroy() {
        // Cleanup happens in onDestroy rather than onDestroyView because rootView and its bindings
        // are reused when the view is re-created.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

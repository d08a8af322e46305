/*
 * Gives dialog fragments a shared lifecycle: the layout is inflated once and cached, ButterKnife
 * binds its views, and an injected presenter is attached to the view. Dependency injection is
 * delayed until the view exists and is visible. onCreateView sets isViewCreated, and
 * onActivityCreated, setUserVisibleHint and onHiddenChanged each call lazyLoad. lazyLoad runs
 * injectDependencies and attaches the presenter only the first time all three flags allow it. The
 * presenter is detached in onDestroy, and onDetach clears the fragment's child fragment manager
 * field by reflection.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.base.Presenter;
import com.ralladex.wanda.di.DaggerFragmentComponent;
import com.ralladex.wanda.di.FragmentComponent;
import com.ralladex.wanda.di.module.FragmentModule;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * <p>描述：dialogFragment基类</p>
 */
public abstract class BaseDialogFragment<T extends Presenter> extends DialogFragment implements BaseView {

    /**
     * True from onCreateView until onDestroyView; lazyLoad requires it so injection never runs
     * before the views exist.
     */
    private boolean isViewCreated;    //界面是否已创建完成
    /**
     * Starts true, so a fragment that never receives a visibility callback still loads when
     * onActivityCreated calls lazyLoad.
     */
    private boolean isVisibleToUser = true;  //是否对用户可见
    /**
     * Set back to true each time a new view is inflated and cleared by lazyLoad, so injection runs
     * once per inflated view.
     */
    private boolean isFirstLoad = true; //是否第一次加载

    /*--------------------------------- Lifecycle Start ---------------------------------*/
    protected Activity activity;
    protected Context context;
    protected View contentView;

    @Inject
    protected T presenter;

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is drawn with a black, title-less full theme instead of the default dialog
        // frame.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is set, so this runs at
        // the start of onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //无头
        // The view is inflated only once per instance; later calls reuse the cached view, so
        // initViews and initData are not run again.
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), container, false);

            isFirstLoad = true;
            unbinder = ButterKnife.bind(this, contentView);

            initViews();

            // The presenter can still be null here when injection is left to lazyLoad, hence the
            // check.
            if (presenter != null) {
                presenter.attachView(this);
            }

            initData();
        } else {
            //缓存的contentView需要从原来的parentView中移除
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        }
        isViewCreated = true;

        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so isViewCreated is already true and the first visible
        // load can happen here.
        lazyLoad();
    }

    protected abstract void initViews();

    protected abstract int getLayoutId();

    protected abstract void initData();

    // Called once, the first time the view is created and visible to the user.
    protected abstract void injectDependencies();

    /**
     * Combines the application component with the module from getModule(), which subclasses can
     * override to supply a different module.
     */
    protected FragmentComponent buildComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(getModule())
                .build();
    }

    /**
     * 获取Fragment的Module
     *
     * @return FragmentModule
     */
    protected FragmentModule getModule() {
        return new FragmentModule(this);
    }

    /*--------------------------------- Lifecycle End ---------------------------------*/
    /*--------------------------------- Lazy load and view destroy Start ---------------------------------*/

    /**
     * Fragment显示给客户端,界面变成完全可见时调用
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; lazyLoad then does nothing, and the load
        // waits for onActivityCreated.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            lazyLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }

    /**
     * 显示或隐藏时更新可见标志位，显示时尝试加载数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.isVisibleToUser = true;
            lazyLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }

    /**
     * 加载数据
     */
    protected void lazyLoad() {
        // Example: the hint becomes true before the view exists, so lazyLoad skips the load.
        // onActivityCreated then finds all three flags true, injects and attaches. Any later show
        // or hide finds isFirstLoad false and skips.
        if (isViewCreated && isVisibleToUser && isFirstLoad) {
            isFirstLoad = false;
            // Injection comes before attaching, so the presenter that injection sets is the one
            // that receives this view.
            injectDependencies();
            if (presenter != null) {
                presenter.attachView(this);
            }
        }
    }

    // 界面销毁后，恢复成未初始化状态
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // contentView stays cached, so a recreated view reuses it and isFirstLoad stays false.
        // This flag only stops lazyLoad while no view exists.
        isViewCreated = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The detach happens here rather than in onDestroyView because the cached view outlives
        // view destruction.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /*--------------------------------- Lazy load and view destroy End ---------------------------------*/

    // 通过反射清除childFragmentManager
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // If the support library has no field by this name, NoSuchFieldException is rethrown
            // as a RuntimeException from onDetach.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static final String KEY_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    // 只保存隐藏状态，不调用父类方法
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_SAVE_IS_HIDDEN, this.isHidden());
    }

    private Unbinder unbinder; //用于解析注解绑定事件
}

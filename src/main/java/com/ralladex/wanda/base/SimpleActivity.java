/*
 * Base for screens without a presenter. onCreate registers the activity in ActivityStack, sets the
 * layout, binds the views with ButterKnife and then calls initViews and initData. onDestroy
 * removes the same stack entry and unbinds the views.
 */
package com.ralladex.wanda.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralladex.wanda.app.ActivityStack;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * <p>描述：无presenter的Activity基类</p>
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Activity activity;
    private Unbinder unbinder;
    /**
     * Kept as a single object, so onCreate and onDestroy push and remove the same reference.
     */
    private final WeakReference<Activity> stackEntry = new WeakReference<Activity>(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(stackEntry);
        activity = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().remove(stackEntry);
        unbinder.unbind();
    }
}

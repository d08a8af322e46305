/*
 * Fragment that inflates the personal center layout and gets its RecyclerView bound by id through
 * the matching view binding class.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

public class EvaluateMyFragment extends BaseFragment {

    @BindView(R.id.personal_center_recyclerview)
    RecyclerView personalCenterRecyclerview;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain personal_center_recyclerview, because the binding looks that
        // view up as required.
        return R.layout.personal_center_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable rt) {

    }
}

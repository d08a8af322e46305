/*
 * Logged-out placeholder shown by NewsFragment; its only behavior is a login button that opens
 * LoginActivity.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.content.Intent;

import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;

public class NologinNewsFragment extends BaseFragment {
    public NologinNewsFragment() {
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_login_news;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    @OnClick(R.id.btn_news_login)
    public void onViewClicked() {
        // The request is started on the hosting activity with NewsFragment.loginRequestCode, so
        // the login result goes to the activity's onActivityResult rather than to this fragment.
        getActivity().startActivityForResult(new Intent(getActivity(),LoginActivity.class),NewsFragment.loginRequestCode);
    }
}

/*
 * Hosts the message tab by placing a logged-in and a logged-out child fragment in one container.
 * Both children start hidden. Each time this fragment becomes visible it shows one of them,
 * depending on whether a token is stored in shared preferences. showLoggedInFragment lets the host
 * switch to the logged-in view after a login. setMainCallback must run before initData, because
 * the callback is handed to the logged-in child there.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.ConnectionStatusNotifier;

public class NewsFragment extends BaseFragment {

    @BindView(R.id.app_head_content)
    TextView appHeadContent;

    private NologinNewsFragment noLoginFragment;
    private LoginNewsFragment loginFragment;
    private ConnectionStatusNotifier mainCallback;
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.back_img)
    ImageView backImg;
    /**
     * Request code the logged-out child passes to its activity's startActivityForResult when
     * opening the login screen, so the activity's result handler, not this fragment, receives the
     * login result.
     */
    public static int loginRequestCode = 1122;

    public NewsFragment() {

    }

    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initData() {

        appHeadContent.setText("我的消息");
        appHeadBack.setVisibility(View.GONE);
        backImg.setVisibility(View.GONE);
        loginFragment = new LoginNewsFragment();
        loginFragment.setMainListener(mainCallback);
        noLoginFragment = new NologinNewsFragment();
        // Both children are added and then hidden in one transaction, so neither is visible until
        // onHiddenChanged picks one; later transactions only show and hide, so the children are
        // added once per initData call.
        getChildFragmentManager().beginTransaction().add(R.id.fl_news_container, loginFragment).add(R.id.fl_news_container, noLoginFragment).show(loginFragment).show(noLoginFragment).hide(loginFragment).hide(noLoginFragment).commitAllowingStateLoss();
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reacts only when becoming visible. Any non-null token, including an empty string,
        // selects the logged-in child; a null token selects the logged-out one.
        if (!hidden) {
            final String token = App.getInstance().getSpUtils().getString("token");
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.hide(noLoginFragment).hide(loginFragment);
            if (null != token) {
                transaction.show(loginFragment);
            } else {
                transaction.show(noLoginFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    public void showLoggedInFragment() {
        final String token = App.getInstance().getSpUtils().getString("token");
        // Does nothing when the token is null or empty, so whichever child is showing stays
        // visible.
        if (!TextUtils.isEmpty(token)) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.hide(noLoginFragment).hide(loginFragment).show(loginFragment).commitAllowingStateLoss();
        }

    }


    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    public void setMainCallback(ConnectionStatusNotifier mainCallback) {
        this.mainCallback = mainCallback;
    }
}

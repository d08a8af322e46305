/*
 * Shows live streams grouped by field, one tab per field. initData creates the title and fragment
 * lists and asks the presenter for the home fields. The presenter's answer arrives in
 * showHomeFields, which builds one LiveListFragment per field and links the pager to the tab
 * strip. dispatchTouchEvent uses shouldHideInput to close the soft keyboard when a touch lands
 * outside the focused EditText.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.contract.AllLiveContract;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.AllLivePresenter;
import com.ralladex.wanda.mvp.ui.find.fragment.LiveListFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.FragmentTitleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部直播
 */

public class AllLiveActivity extends BaseActivity<AllLivePresenter> implements AllLiveContract.AllLiveView{


    @BindView(R.id.tl_indicator)
    TabLayout tlIndicator;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Titles and fragments are kept index-aligned: entry i of each describes the same tab, and
     * FragmentTitleAdapter receives both lists together.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_live;
    }

    @Override
    protected void initData() {
        // The layout resizes when the keyboard opens, and the keyboard stays closed when the
        // screen first appears.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Both lists must exist before the presenter call below, because showHomeFields clears and
        // fills them.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        mPresenter.getHomeFields();
    }

    @OnClick(R.id.app_head_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showHomeFields(List<HomeFieldBean> homeFieldBeans) {
        // Clearing first means a repeated delivery replaces the tabs rather than appending
        // duplicates; an empty list leaves the pager with no pages.
        titles.clear();
        fragments.clear();
        for(HomeFieldBean homeFieldBean : homeFieldBeans){
            titles.add(homeFieldBean.getDomainName());
            LiveListFragment liveListFragment = new LiveListFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its field's id under the "domain" argument key.
            bundle.putInt("domain",homeFieldBean.getDomain());
            liveListFragment.setArguments(bundle);
            fragments.add(liveListFragment);
        }
        FragmentTitleAdapter fragmentTitleAdapter = new FragmentTitleAdapter(getSupportFragmentManager(),fragments,titles);
        vpContent.setAdapter(fragmentTitleAdapter);
        tlIndicator.setupWithViewPager(vpContent);
        // Scrollable mode lets any number of field tabs keep their natural width instead of being
        // squeezed to fit the screen.
        tlIndicator.setTabMode(TabLayout.MODE_SCROLLABLE);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only touch-down is checked; moves and lifts pass straight through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (shouldHideInput(view, event)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its box
     * in the window. Example: an EditText at window position (100, 200) sized 300 by 50 spans x
     * 100 to 400 and y 200 to 250. A touch at (50, 220) is outside, so the keyboard hides; a touch
     * at (150, 220) is inside and keeps it. The comparisons are strict, so a touch exactly on an
     * edge counts as outside.
     */
    private boolean shouldHideInput(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText) ) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                //获取event点击在EditView外或内 并外return true隐藏 return false 为在内
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

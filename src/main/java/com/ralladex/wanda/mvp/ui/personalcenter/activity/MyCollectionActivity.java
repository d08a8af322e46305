/*
 * Builds the favourites screen, in which a tab strip with dividers drives a three-page ViewPager.
 * The pages are a QAFollowFragment, a CircleDynamicFragment given "type" 1, and a
 * MyLectureFragment given "lecturetype" 1. The fragments and titles lists are paired by index and
 * passed to DetailsPagerAdapter, and the tabs are generated from the pager.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.DetailsPagerAdapter;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.CircleDynamicFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyLectureFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.QAFollowFragment;
import com.ralladex.wanda.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.app_head_line)
    View appHeadLine;

    @BindView(R.id.currency_tab)
    TabLayout currencyTab;
    @BindView(R.id.currency_pager)
    ViewPager currencyPager;

    DetailsPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_tablayout_viewpager_activity;
    }

    @Override
    protected void initData() {
        appHeadContent.setText("我的收藏");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cast assumes the TabLayout's first child is the LinearLayout holding the tabs, and
        // it throws otherwise.
        LinearLayout linearLayout = (LinearLayout) currencyTab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // Each divider is inset by 7.5 dp top and bottom, converted to pixels for the current
        // density.
        linearLayout.setDividerPadding(SizeUtils.dp2px(7.5f));

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("问题");
        titles.add("圈子动态");
        titles.add("名师讲座");

        // The add order fixes the page order, and it must match the order of titles above.
        fragments.add(new QAFollowFragment());
        CircleDynamicFragment fragment = new CircleDynamicFragment();
        Bundle bundle = new Bundle();
        // The argument must be in place before the fragment is attached, since a fragment's
        // arguments cannot be set once its state is saved.
        bundle.putInt("type",1);
        fragment.setArguments(bundle);
        fragments.add(fragment);


        MyLectureFragment myLectureFragment = new MyLectureFragment();
        Bundle bundle1 = new Bundle();
        // This page reads its argument under the key "lecturetype" rather than "type", so the keys
        // are not interchangeable.
        bundle1.putInt("lecturetype",1);
        myLectureFragment.setArguments(bundle1);
        fragments.add(myLectureFragment);

        pagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager(), fragments, titles);
        currencyPager.setAdapter(pagerAdapter);
        // One tab is created per adapter page, which is why the divider styling above is applied
        // first.
        currencyTab.setupWithViewPager(currencyPager);
        currencyTab.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Nothing happens on error because this screen issues no request itself.
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }
}

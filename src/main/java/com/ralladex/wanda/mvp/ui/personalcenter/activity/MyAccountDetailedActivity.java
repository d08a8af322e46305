/*
 * Builds a three-page account-detail screen in which a tab strip, with dividers between tabs,
 * drives a ViewPager. Two AssetDetailsFragment pages differ only by their "type" argument, and a
 * WithdrawalsFragment forms the third page. The fragments and titles lists are matched by index
 * when handed to DetailsPagerAdapter, and the tabs are then generated from the pager.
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
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.AssetDetailsFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.WithdrawalsFragment;
import com.ralladex.wanda.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @file 我的账户明细
 */

public class MyAccountDetailedActivity extends BaseActivity {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.my_account_tab)
    TabLayout myAccountTab;
    @BindView(R.id.my_account_pager)
    ViewPager myAccountPager;

    /**
     * This list and titles must hold the same number of entries in the same order, because index i
     * of one labels index i of the other.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    DetailsPagerAdapter pagerAdapter;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_account_detailed_activity;
    }

    @Override
    protected void initData() {
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        appHeadContent.setText("账户明细");

        // The cast assumes the TabLayout's first child is the LinearLayout that holds the tabs,
        // and it throws if that is not so.
        LinearLayout linearLayout = (LinearLayout) myAccountTab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // The padding of 7.5 dp insets each vertical divider from the top and bottom of the strip.
        linearLayout.setDividerPadding(SizeUtils.dp2px(7.5f));

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("支出明细");
        titles.add("收入明细");
        titles.add("提现记录");

        // The fragment built first gets type 1 but is added second, so page 0 holds type 0 and
        // page 1 holds type 1.
        AssetDetailsFragment fragment = new AssetDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        fragment.setArguments(bundle);
        AssetDetailsFragment assetDetailsFragment = new AssetDetailsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",0);
        assetDetailsFragment.setArguments(bundle2);
        fragments.add(assetDetailsFragment);
        fragments.add(fragment);
        fragments.add(new WithdrawalsFragment());
        pagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager(), fragments, titles);
        myAccountPager.setAdapter(pagerAdapter);
        // One tab is created for each adapter page, which is why the divider setup above runs on
        // the strip before the tabs exist.
        myAccountTab.setupWithViewPager(myAccountPager);
        // In fixed mode the three tabs share the full width instead of scrolling.
        myAccountTab.setTabMode(TabLayout.MODE_FIXED);

    }

    /**
     * Nothing is shown on error because this screen makes no request of its own.
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }
}

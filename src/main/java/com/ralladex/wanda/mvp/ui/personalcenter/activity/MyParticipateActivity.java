/*
 * Shows the user's participation as three tabs in a ViewPager: "我的回答" (my answers), "我的获取" (my
 * gets) and "加入圈子" (joined circles). initData wires the back button and title and adds dividers to
 * the tab strip. It then builds the titles and fragment lists in matching order, hands both to
 * DetailsPagerAdapter and links the TabLayout to the pager. Neither list changes afterwards, so
 * the tabs stay fixed while the activity lives.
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
import com.ralladex.wanda.mvp.ui.find.fragment.CircleFieldFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.DetailsPagerAdapter;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyAnswerFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyToPeekFragment;
import com.ralladex.wanda.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 描述： 我的参与
 */
public class MyParticipateActivity extends BaseActivity {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_line)
    View appHeadLine;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;
    @BindView(R.id.currency_tab)
    TabLayout currencyTab;
    @BindView(R.id.currency_pager)
    ViewPager currencyPager;

    DetailsPagerAdapter pagerAdapter;
    /**
     * Matched to titles by index: titles.get(i) labels fragments.get(i).
     */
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
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadContent.setText("我的参与");

        // The TabLayout's first child is its tab strip, a LinearLayout; middle dividers draw a
        // vertical line between tabs, inset 7.5dp.
        LinearLayout linearLayout = (LinearLayout) currencyTab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        linearLayout.setDividerPadding(SizeUtils.dp2px(7.5F));

        fragments=new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("我的回答");
        titles.add("我的获取");
        titles.add("加入圈子");

        // The order of these adds must follow the titles above, because the adapter pairs the two
        // lists by position.
        fragments.add(new MyAnswerFragment());
        fragments.add(new MyToPeekFragment());
        // The circles tab passes CircleFieldFragment a "circletype" of 1; the other two fragments
        // get no arguments.
        CircleFieldFragment fragment = new CircleFieldFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("circletype",1);
        fragment.setArguments(bundle2);
        fragments.add(fragment);

        pagerAdapter=new DetailsPagerAdapter(getSupportFragmentManager(), fragments,titles);
        currencyPager.setAdapter(pagerAdapter);
        // Linked after the adapter is set, so the tabs come from that adapter's pages.
        currencyTab.setupWithViewPager(currencyPager);
        currencyTab.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Left empty, so errors sent to this callback produce no visible result on this screen.
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }
}

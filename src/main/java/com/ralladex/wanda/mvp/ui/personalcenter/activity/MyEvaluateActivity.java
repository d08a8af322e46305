/*
 * Shows two tabs above a ViewPager. Each page is a MyEvaluateFragment told which list to show by
 * an int argument "type", 0 for the first tab and 1 for the second. initData builds the titles and
 * fragments in matching order, gives them to DetailsPagerAdapter and links the tab bar to the
 * pager. The tab strip draws vertical dividers between the tabs.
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
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyEvaluateFragment;
import com.ralladex.wanda.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

// 我的评价

public class MyEvaluateActivity extends BaseActivity {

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
    /**
     * Index i here pairs with titles index i, so both lists must be filled in the same order.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    DetailsPagerAdapter pagerAdapter;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_tablayout_viewpager_activity;
    }

    @Override
    protected void initData() {
        appHeadContent.setText("我的评价");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置TabLayout分隔线
        LinearLayout linearLayout = (LinearLayout) currencyTab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // Padding of 7.5 dp is passed through SizeUtils.dp2px and trims the divider at its top and
        // bottom.
        linearLayout.setDividerPadding(SizeUtils.dp2px(7.5f));
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("我的评价");
        titles.add("评价我的");
        MyEvaluateFragment myEvaluateFragment = new MyEvaluateFragment();
        Bundle selfBundle = new Bundle();
        // A type of 0 is passed with the first title.
        selfBundle.putInt("type", 0);
        myEvaluateFragment.setArguments(selfBundle);

        MyEvaluateFragment evaluateMyFragment = new MyEvaluateFragment();
        Bundle friendsBundle = new Bundle();
        // A type of 1 is passed with the second title.
        friendsBundle.putInt("type", 1);
        evaluateMyFragment.setArguments(friendsBundle);

        fragments.add(myEvaluateFragment);
        fragments.add(evaluateMyFragment);

        pagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager(), fragments, titles);

        currencyPager.setAdapter(pagerAdapter);
        // The adapter is set first so that setupWithViewPager finds the pager's pages when it
        // links the tabs.
        currencyTab.setupWithViewPager(currencyPager);
        // Fixed mode spreads the two tabs across the full width instead of scrolling.
        currencyTab.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }
}

/*
 * Shows the user's own posts as four tabs in a ViewPager: "我的提问" (my questions), "圈子动态" (circle
 * updates), "问答记录" (Q&A records) and "名师讲座" (lectures). initData wires the back button and title,
 * adds dividers to the tab strip and builds titles and fragments in the same order. Two QAFragment
 * instances are set up differently through their arguments. Both lists then go to
 * DetailsPagerAdapter, and the TabLayout is linked to the pager. The lists are built once, so the
 * tabs never change while the activity lives.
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
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.MyReleaseLectureFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.QAFragment;
import com.ralladex.wanda.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 描述：我的发布
 */
public class MyReleaseActivity extends BaseActivity {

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
     * Matched to titles by index; the adds below must keep the same order as the titles.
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
        appHeadContent.setText("我的发布");

        // The TabLayout's first child is its tab strip, a LinearLayout; middle dividers separate
        // the tabs, inset 7.5dp.
        LinearLayout linearLayout = (LinearLayout) currencyTab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        linearLayout.setDividerPadding(SizeUtils.dp2px(7.5F));

        fragments=new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("我的提问");
        titles.add("圈子动态");
        titles.add("问答记录");
        titles.add("名师讲座");

        // The first tab's QAFragment gets an empty Bundle, so it has arguments but no
        // "questionType" key. The third tab's instance gets questionType 2, and that key is the
        // only difference between the two.
        QAFragment qaFragment1 = new QAFragment();
        Bundle bundle1 = new Bundle();
        qaFragment1.setArguments(bundle1);
        fragments.add(qaFragment1);
        // CircleDynamicFragment is added without arguments.
        fragments.add(new CircleDynamicFragment());
        QAFragment qaFragment = new QAFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("questionType",2);
        qaFragment.setArguments(bundle);
        fragments.add(qaFragment);
        // The lecture tab passes "lecturetype" 2 to MyReleaseLectureFragment.
        MyReleaseLectureFragment lectureFragment = new MyReleaseLectureFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("lecturetype",2);
        lectureFragment.setArguments(bundle2);
        fragments.add(lectureFragment);

        pagerAdapter=new DetailsPagerAdapter(getSupportFragmentManager(), fragments,titles);
        currencyPager.setAdapter(pagerAdapter);
        // Linked after the adapter is set, so the tabs are built from its pages.
        currencyTab.setupWithViewPager(currencyPager);
        currencyTab.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Left empty; errors sent to this callback produce no visible result on this screen.
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }
}

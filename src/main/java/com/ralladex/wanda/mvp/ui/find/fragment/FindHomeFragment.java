/*
 * Hosts a three-page pager with a custom-drawn tab strip, and a header whose right-hand button
 * changes with the selected tab. initData fills the header, builds the child fragments in tab
 * order, hands them to the pager adapter, links the TabLayout to the pager, then replaces each
 * tab's view and registers the listeners. The tab listener writes the selected index into
 * tabPosition and the header button reads it, so the button's action follows the last selected
 * tab.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.find.activity.AddLectureActivity;
import com.ralladex.wanda.mvp.ui.find.adapter.FragmentPagerListAdapter;
import com.ralladex.wanda.mvp.ui.main.activity.FindExpertActivity;
import com.ralladex.wanda.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FindHomeFragment extends BaseFragment {

    @BindView(R.id.find_home_tab)
    TabLayout findHomeTab;
    @BindView(R.id.find_home_pager)
    ViewPager findHomePager;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_right_txt)
    TextView appHeadRightTxt;

    /**
     * Titles and icons are indexed by tab position, so both arrays and the fragments list must
     * keep the same length and order: 0 QASquareFragment, 1 WanDaCircleFragment, 2
     * LectureFragment.
     */
    private String[] tabTitles = {"问答广场", "万答圈", "名师讲座"};
    private int[] tabIcons = {R.drawable.my_square_img, R.drawable.my_wanda_circle_img, R.drawable.my_lecture_img};
    private List<Fragment> fragments;
    FragmentPagerListAdapter pagerAdapter;
    /**
     * Starts at 0, which matches the tab that initTabs draws as selected.
     */
    private int tabPosition;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_home_activity;
    }

    @Override
    protected void initData() {
        // The header starts in the state for tab 0: right button visible with its tab-0 label,
        // both back images hidden.
        appHeadContent.setText("发现");
        appHeadRightTxt.setText("我要问");
        appHeadRightTxt.setVisibility(View.VISIBLE);
        backImg.setVisibility(View.GONE);
        appHeadBack.setVisibility(View.GONE);

        fragments = new ArrayList<>();
        fragments.add(new QASquareFragment());
        fragments.add(new WanDaCircleFragment());
        fragments.add(new LectureFragment());
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // hosting activity.
        pagerAdapter = new FragmentPagerListAdapter(getChildFragmentManager(), fragments);
        findHomePager.setAdapter(pagerAdapter);
        findHomeTab.setupWithViewPager(findHomePager);
        // Fixed mode spreads the three tabs across the full width instead of letting them scroll.
        findHomeTab.setTabMode(TabLayout.MODE_FIXED);
        // Must run after setupWithViewPager, which creates the tabs that initTabs fetches by
        // index.
        initTabs();
        setListeners();
    }


    @Override
    protected void lazyLoadData() {
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

    private void setListeners() {
        appHeadRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users and fast repeated taps are ignored before any screen is
                // started.
                if (Utils.isLogin(context)) {
                    if (Utils.isDoubleClick()) {
                        return;
                    }
                    // the first tab asks a question, the others publish a lecture (experts only)
                    if (tabPosition == 0) {
                        startActivity(new Intent(context, FindExpertActivity.class));
                    } else {
                        // Tab 1 hides this button, so in practice this branch is reached from tab
                        // 2, and non-experts get no response.
                        if (Utils.isExpert()) {
                            startActivity(new Intent(context, AddLectureActivity.class));
                        }
                    }
                }
            }
        });
        findHomeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Gives the custom view from createTabView its active look: selection marker shown
                // and label in the active color.
                ButterKnife.findById(tab.getCustomView(), R.id.find_tab_selected).setVisibility(View.VISIBLE);
                ((TextView) ButterKnife.findById(tab.getCustomView(), R.id.find_tab_txt)).setTextColor(ContextCompat.getColor(context, R.color.app_text_all));
                // The position is stored for the header button; tabs 0 and 2 show the button with
                // their own labels, and tab 1 hides it.
                tabPosition = tab.getPosition();
                if (tabPosition == 0) {
                    appHeadRightTxt.setText("我要问");
                    appHeadRightTxt.setVisibility(View.VISIBLE);
                } else if (tabPosition == 2) {
                    appHeadRightTxt.setText("发布讲座");
                    appHeadRightTxt.setVisibility(View.VISIBLE);
                } else {
                    appHeadRightTxt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // INVISIBLE rather than GONE keeps the marker's space, so the tab layout does not
                // shift when the selection moves.
                ButterKnife.findById(tab.getCustomView(), R.id.find_tab_selected).setVisibility(View.INVISIBLE);
                ((TextView) ButterKnife.findById(tab.getCustomView(), R.id.find_tab_txt)).setTextColor(ContextCompat.getColor(context, R.color.app_item_text_cl));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initTabs() {
        // Only tab 0 starts with a visible marker and active label, matching tabPosition's initial
        // 0; getTabAt expects exactly three tabs to exist.
        findHomeTab.getTabAt(0).setCustomView(createTabView(0, View.VISIBLE));
        findHomeTab.getTabAt(1).setCustomView(createTabView(1, View.INVISIBLE));
        findHomeTab.getTabAt(2).setCustomView(createTabView(2, View.INVISIBLE));
    }

    /**
     * Inflates one tab view with no parent. The label and icon come from the position-indexed
     * arrays, and isvisible both sets the marker and decides whether the label gets the active
     * color; for example, createTabView(1, View.INVISIBLE) shows the second title and icon with
     * the default text color and a hidden marker.
     */
    public View createTabView(int position, int isvisible) {
        View view = LayoutInflater.from(context).inflate(R.layout.find_home_tab_icon, null);
        TextView txt = (TextView) ButterKnife.findById(view, R.id.find_tab_txt);
        txt.setText(tabTitles[position]);
        ((ImageView) ButterKnife.findById(view, R.id.find_tab_icon)).setImageResource(tabIcons[position]);
        if (isvisible == View.VISIBLE) {
            txt.setTextColor(ContextCompat.getColor(context, R.color.app_text_all));
        }
        view.findViewById(R.id.find_tab_selected).setVisibility(isvisible);
        return view;
    }
}

/*
 * Runs the first-run guide. The three inflated layouts are paged through a ViewPager, and a row of
 * dot images marks the current page. The enter button only becomes clickable once the last page is
 * selected. Entering stores FIRST_OPEN and opens the main screen.
 */
package com.ralladex.wanda.mvp.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.SimpleActivity;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends SimpleActivity {


    // 引导页面布局资源
    private static final int[] guideLayouts = new int[]{R.layout.guid_view1, R.layout.guid_view2, R.layout.guid_view3};
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.btn_enter)
    Button btnEnter;
    /**
     * This row must hold at least as many ImageView children as there are guide layouts, because
     * initDots reads them by index.
     */
    @BindView(R.id.bot_ll)
    LinearLayout botLl;
    private List<View> views;
    private ImageView[] dots;
    /**
     * Index of the page whose dot is currently enabled; selectDot keeps it in step with the pager.
     */
    private int currentPosition;
    private GuidePagerAdapter guideAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {


        // 初始化页面
        views = new ArrayList<View>();
        for (int i = 0; i < guideLayouts.length; i++) {
            // Inflated without a parent; the adapter attaches each view to the pager when its page
            // is instantiated.
            View view = LayoutInflater.from(this).inflate(guideLayouts[i], null);
            views.add(view);
        }

        // 绑定事件
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps for which Utils.isDoubleClick returns true are ignored.
                if (!Utils.isDoubleClick()) {
                    enterMain();
                }
            }
        });

        guideAdapter = new GuidePagerAdapter(views);
        vpGuide.setAdapter(guideAdapter);
        vpGuide.addOnPageChangeListener(new PageChangeListener());
        // Entry stays blocked until onPageSelected reports the last page. Once enabled it is never
        // disabled again, even if the user swipes back.
        btnEnter.setClickable(false);
        initDots();
    }


    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            //每当页面改变时，改变底部的导航标志
            selectDot(position);
            // With three layouts this fires at position 2.
            if (position == guideLayouts.length - 1) {
                btnEnter.setClickable(true);

            }
        }

    }


    private void initDots() {
        dots = new ImageView[guideLayouts.length];
        for (int i = 0; i < guideLayouts.length; i++) {
            dots[i] = (ImageView) botLl.getChildAt(i);
            dots[i].setEnabled(false);
        }
        currentPosition = 0;
        // Page 0 starts selected, which matches the pager's initial item.
        dots[currentPosition].setEnabled(true);
    }


    /**
     * 跳转到某页
     */
    private void goToPage(int position) {
        if (position >= 0 && position < guideLayouts.length) {
            vpGuide.setCurrentItem(position);
        }
    }

    /**
     * 改变导航标志
     */
    private void selectDot(int position) {
        // Only a change of page swaps the dots: moving from 0 to 1 enables dot 1, disables dot 0
        // and records 1.
        if (position >= 0 && position <= guideLayouts.length && currentPosition != position) {
            dots[position].setEnabled(true);
            dots[currentPosition].setEnabled(false);
            currentPosition = position;
        }
    }

    /**
     * 跳转到主页面
     */
    private void enterMain() {
        startActivity(new Intent(this, MainActivity.class));
        // This flag makes SplashActivity go straight to the main screen on later launches.
        App.getSpUtils().put("FIRST_OPEN", true);
        finish();
    }
}

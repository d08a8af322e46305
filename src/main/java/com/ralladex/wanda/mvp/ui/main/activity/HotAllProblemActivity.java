/*
 * Shows a tabbed pager of question lists or circle lists, split by field. initData reads the
 * requested field id and the circle flag from the launching intent, sets the header and asks the
 * presenter for the field list under a loading dialog. showHomeFields then builds one leading
 * unfiltered page plus one page per field, links pager and tabs, and opens the requested field's
 * page. Both result callbacks close the loading dialog, and share results and cleanup are passed
 * on to UMShareAPI.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.HomeFieldListContract;
import com.ralladex.wanda.mvp.presenter.HomeFieldPresenter;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.find.fragment.CircleFieldFragment;
import com.ralladex.wanda.mvp.ui.main.adapter.TabFragmentPagerAdapter;
import com.ralladex.wanda.mvp.ui.main.fragment.ProblemFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class HotAllProblemActivity extends BaseActivity<HomeFieldPresenter> implements HomeFieldListContract.View2{

    @BindView(R.id.all_field_tablayout)//领域
    TabLayout allFieldTablayout;
    @BindView(R.id.all_peoblem_pager)//全部问题
    ViewPager allPeoblemPager;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;


    private TabFragmentPagerAdapter adapter;
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Field id from the "domainid" extra; 0, the default when the extra is absent, means no field
     * is preselected.
     */
    private int domainId;
    /**
     * Read from the "circle" extra; it picks the header text and whether pages are
     * CircleFieldFragment or ProblemFragment.
     */
    private boolean circleMode;

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_all_hot_problem;
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        domainId = getIntent().getIntExtra("domainid",0);
        circleMode = getIntent().getBooleanExtra("circle", false);
        if (!circleMode){
            appHeadContent.setText("热门问题");
        }else {
            appHeadContent.setText("热门圈子");
        }

        //加载网络请求
        StyledDialog.buildLoading().setActivity(activity).show();
        presenter.loadHomeFields();
    }

    @Override
    public void showHomeFields(List<HomeFieldBean> data) {
        StyledDialog.dismissLoading();
        // Both lists are cleared first so a repeated result rebuilds the tabs instead of appending
        // to them; titles and fragments must stay index-aligned for the adapter.
        titles.clear();
        fragments.clear();
        titles.add("全部");
        int defaultPosition = 0;
        if (!circleMode){
            // Page 0 gets no arguments, so it carries no "domainid" and is the unfiltered list
            // under the 全部 title.
            ProblemFragment problemFragment = new ProblemFragment();
            fragments.add(problemFragment);

            for (int i = 0; i < data.size(); i++) {
                HomeFieldBean homeBean = data.get(i);
                int domain = homeBean.getDomain();
                ProblemFragment fragment = new ProblemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("domainid", domain);
                fragment.setArguments(bundle);
                fragments.add(fragment);
                titles.add(homeBean.getDomainName());
                // The page index is i + 1 because page 0 is the unfiltered one. Example: fields
                // with domains 3, 7 and 9 and a domainId of 7 match at i = 1, which gives page 2.
                // If several fields share the id, the last one wins; with no match the pager stays
                // on page 0.
                if (domainId == domain && domainId != 0)
                    defaultPosition = i + 1;//0为全部的fragment
            }
        }else {
            CircleFieldFragment fragment = new CircleFieldFragment();
            fragments.add(fragment);
            for (int i = 0; i < data.size(); i++) {
                HomeFieldBean homeBean = data.get(i);
                int domain = homeBean.getDomain();
                CircleFieldFragment fieldFragment = new CircleFieldFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("domainid", domain);
                fieldFragment.setArguments(bundle);
                fragments.add(fieldFragment);
                titles.add(homeBean.getDomainName());
                if (domainId == domain && domainId != 0)
                    defaultPosition = i + 1;//0为全部的fragment
            }
        }


        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        allPeoblemPager.setAdapter(adapter);
        // This is linked only after the adapter is set, so the tabs are built from the adapter's
        // pages. Scrollable mode lets a long field list overflow sideways.
        allFieldTablayout.setupWithViewPager(allPeoblemPager);
        allFieldTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Selecting the page last, after pager and tabs are joined, keeps the highlighted tab on
        // the preselected page.
        allPeoblemPager.setCurrentItem(defaultPosition);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        // On failure only the dialog is closed and the pager stays empty.
        StyledDialog.dismissLoading();
    }

    @OnClick(R.id.app_head_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on so that results of share flows started from this screen reach the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

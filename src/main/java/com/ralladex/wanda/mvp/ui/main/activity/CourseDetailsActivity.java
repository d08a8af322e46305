/*
 * Shows one course's details. initData reads the course id from the intent, asks the presenter for
 * the details and shows a loading dialog, and the presenter answers through showDetails or
 * onError, both of which close it. showDetails stores the bean, sets the follow icon and the
 * purchase button text, and builds two tabbed fragments that receive the bean through their
 * arguments. Follow, share and purchase clicks all need the stored bean and only toast until it
 * has arrived. Purchase opens PayActivity with request code 99 or CourseWatchActivity, and
 * onActivityResult handles a finished payment or a successful login.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.contract.CourseDetailContract;
import com.ralladex.wanda.mvp.presenter.CoursePresenter;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.CourseDetailsBean;
import com.ralladex.wanda.mvp.bean.CoursePayBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.fragment.CourseCollectionFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.CourseDetailsFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.adapter.FragmentTitleAdapter;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.utils.ConstUtils;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.SizeUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:课程详情页
 */
public class CourseDetailsActivity extends BaseActivity<CoursePresenter> implements CourseDetailContract.CourseView {
    @BindView(R.id.course_details_tab)
    TabLayout courseDetailsTab;
    @BindView(R.id.course_view_pager)
    ViewPager courseViewPager;
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.course_follow_img)
    ImageView courseFollowImg;
    @BindView(R.id.course_share_img)
    ImageView courseShareImg;
    @BindView(R.id.course_purchase_but)
    Button coursePurchaseBut;
    @BindView(R.id.course_details_type_ll)
    LinearLayout courseDetailsTypeLl;
    @BindView(R.id.course_details_img)
    ImageView courseDetailsImg;


    private List<String> tabTitles;
    private List<Fragment> fragments;
    private FragmentTitleAdapter adapter;
    private CourseDetailsFragment detailsFragment;
    private CourseCollectionFragment collectionFragment;
    /**
     * Null until showDetails receives a non-null bean; onViewClicked checks it before every action
     * that reads it.
     */
    private CourseDetailsBean detailsBean;
    //课程id
    private int courseId = 0;
    //是否购买
    private int buyState;

    @Override
    public void onError(ExceptionHandle.ResponeThrowable throwable) {
        StyledDialog.dismissLoading();
        // Only codes 201 and 202 change the screen: 202 shows the keep icon and 201 the
        // collection_selected icon, the same two images showDetails chooses between; any other
        // code just closes the loading dialog.
        if (throwable.code == 201 || throwable.code == 202) {
            if (throwable.code == 202) {
                courseFollowImg.setImageResource(R.drawable.keep);
            } else {
                courseFollowImg.setImageResource(R.drawable.collection_selected);
            }
        }
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_details_activity;
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent; start() writes the same key, and the id is kept
        // because sharing and the reload after login reuse it.
        courseId = getIntent().getIntExtra("id", 0);
        presenter.getCourseDetails(courseId);
        // The dialog is closed again by showDetails or onError.
        StyledDialog.buildLoading().setActivity(activity).show();
    }

    @OnClick({R.id.app_head_back, R.id.course_follow_fl, R.id.course_share_fl, R.id.course_purchase_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.course_follow_fl://关注
                // Besides showDetails, only onError's handling of codes 201 and 202 changes the
                // follow icon after this addAttention request.
                if (detailsBean != null) {
                    AttentionsBean idBean = new AttentionsBean();
                    idBean.setObjectiveId(detailsBean.getSubjectId());
                    idBean.setType(6);
                    presenter.addAttention(Utils.getBody(idBean));
                } else {
                    ToastUtils.showShort("课程数据异常");
                }
                break;
            case R.id.course_share_fl://分享
                if (detailsBean != null) {
                    // The link carries courseId from the intent, not the bean's subject id, while
                    // the title and detail come from the loaded bean.
                    ShareUtils.shareChateRecords(activity, "http://www.course-share.example/course.html?subjectId=" + courseId,
                            detailsBean.getTitle(), detailsBean.getDetail());
                } else {
                    ToastUtils.showShort("课程数据异常");
                }
                break;
            case R.id.course_purchase_but:
                if (detailsBean != null) {
                    // Nothing further happens in this method when Utils.isLogin returns false.
                    if (Utils.isLogin(activity)) {
                        // Pays only when the course is not bought and the price parses to more
                        // than zero. For example, price "19.9" with buyState 0 opens payment,
                        // while "0" or buyState 1 goes to the watch screen. The price must parse
                        // as a float, and showDetails applies the same test for the button text,
                        // so the label and the action agree.
                        if (buyState != 1 && !(Float.parseFloat(detailsBean.getPrice()) <= 0)) {
                            // Repeat taps are filtered on both branches, so only one payment or
                            // watch screen opens.
                            if (!Utils.isDoubleClick()) {
                                CoursePayBean payBean = new CoursePayBean();
                                payBean.setObjectiveId(detailsBean.getSubjectId());
                                payBean.setTotalPrice(detailsBean.getPrice());
                                payBean.setTitle(detailsBean.getTitle());
                                // Request code 99 is the value onActivityResult checks to
                                // recognise this payment's result.
                                PayActivity.startForResult(activity, payBean, 99);
                            }
                        } else {
                            if (!Utils.isDoubleClick()) {
                                // Unlike the launch after payment in onActivityResult, this one
                                // also passes the directors list under "directorsbeen".
                                startActivity(new Intent(activity, CourseWatchActivity.class).
                                        putParcelableArrayListExtra("directorsbeen", detailsBean.getDirectors())
                                        .putExtra("objectiveId", detailsBean.getSubjectId())
                                        .putExtra("price", detailsBean.getPrice())
                                        .putExtra("imgurl", detailsBean.getImg())
                                );
                            }

                        }
                    }
                } else {
                    ToastUtils.showShort("课程数据异常");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getApp().getTaskManager().clear();
    }

    @Override
    public void showDetails(CourseDetailsBean detailsBean) {
        StyledDialog.dismissLoading();
        // A null bean only closes the dialog and leaves the screen, detailsBean and buyState
        // unchanged.
        if (detailsBean != null) {
            this.detailsBean = detailsBean;
            buyState = detailsBean.getIsBuy();
            if (detailsBean.getIsAttention() == 0) {
                courseFollowImg.setImageResource(R.drawable.keep);
            } else {
                courseFollowImg.setImageResource(R.drawable.collection_selected);
            }
            // Same rule as the purchase click: a bought course, or a price of zero or less, gets
            // the study label; otherwise the button gets the buy label.
            if (buyState == 1 || Float.parseFloat(detailsBean.getPrice()) <= 0) {
                coursePurchaseBut.setText("立即学习");
            } else {
                coursePurchaseBut.setText("立即购买");
            }
            detailsFragment = new CourseDetailsFragment();
            collectionFragment = new CourseCollectionFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("CourseDetailsBean", detailsBean);
            detailsFragment.setArguments(bundle);
            Bundle collectionBundle = new Bundle();
            collectionBundle.putParcelableArrayList("DirectorsBean", detailsBean.getDirectors());
            collectionBundle.putParcelable("CourseDetailsBean", detailsBean);
            collectionFragment.setArguments(collectionBundle);

            ImageLoader.load(activity, detailsBean.getImg(), courseDetailsImg);

            // Existing lists are cleared rather than replaced because showDetails runs again after
            // a login reload; a new adapter is still set each time.
            if (tabTitles != null) {
                tabTitles.clear();
            } else {
                tabTitles = new ArrayList<>();
            }
            if (fragments != null) {
                fragments.clear();
            } else {
                fragments = new ArrayList<>();
            }
            appHeadContent.setText("课程详情");
            tabTitles.add("详情");
            tabTitles.add("目录");
            fragments.add(detailsFragment);
            fragments.add(collectionFragment);

            // Relies on the tab strip being the TabLayout's first child and a LinearLayout; the
            // divider is drawn only between tabs and is inset by 7.5 dp converted to pixels.
            LinearLayout linearLayout = (LinearLayout) courseDetailsTab.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
            linearLayout.setDividerPadding(SizeUtils.dp2px(7.5f));

            // Titles and fragments are added in matching order, so 详情 pairs with the details
            // fragment and 目录 with the collection fragment.
            adapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, tabTitles);
            courseViewPager.setAdapter(adapter);
            courseDetailsTab.setupWithViewPager(courseViewPager);
            courseDetailsTab.setTabMode(TabLayout.MODE_FIXED);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 200 marks the course as bought locally without reloading, so the button and
        // later clicks take the watch path; detailsBean is non-null here because payment only
        // starts after that null check.
        if (requestCode == 99 && resultCode == 200) {
            buyState = 1;
            coursePurchaseBut.setText("立即学习");
            // No chapters are handed on: those loaded before the purchase carry no addresses, so
            // the watch screen loads them anew.
            startActivity(new Intent(activity, CourseWatchActivity.class)
                    .putExtra("objectiveId", detailsBean.getSubjectId())
                    .putExtra("price", detailsBean.getPrice())
                    .putExtra("imgurl", detailsBean.getImg())
            );
        } else if (resultCode == ConstUtils.RESULT_CODE_LOGIN_SUCCESS) {
            // A successful login reloads the details with the stored courseId, and showDetails
            // then rebuilds buyState, the icons and the tabs.
            StyledDialog.buildLoading().setActivity(activity).show();
            presenter.getCourseDetails(courseId);
        }
    }

    @Override
    public void showMessage(String message) {
    }


    /**
     * 方便启动该Activity
     */
    public static void start(Context context, int id) {
        // Uses the "id" key, which initData reads back.
        Intent intent = new Intent(context, CourseDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}

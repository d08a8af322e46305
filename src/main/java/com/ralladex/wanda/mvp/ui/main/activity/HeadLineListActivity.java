/*
 * Hosts either a headline list or one headline's details in the same container, and the launch
 * intent's "openDetails" flag picks which one opens first. The header text and the share button's
 * visibility change with the shown fragment. showDetailsFragment stores the title, detail and id
 * that the share click later uses to build its link. Both the header back view and the system back
 * key go through onViewClicked, which finishes the screen or returns from details to the list.
 * Share results come back through onActivityResult into UMShareAPI, which is released in
 * onDestroy.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.fragment.HeadLineListDetailsFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.HeadLineListFragment;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class HeadLineListActivity extends BaseActivity {

    @BindView(R.id.app_head_share)
    ImageView appHeadShare;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    private HeadLineListFragment headLineFragment;
    private HeadLineListDetailsFragment detailsFragment;
    /**
     * Set once from the intent and never changed afterwards, so a screen opened straight into
     * details finishes on back instead of falling back to the list.
     */
    private boolean isDetailsMode;
    private String title;
    private String detail;
    /**
     * Public so that the screen it starts can be launched with it; onActivityResult only shows the
     * reward toast for this code.
     */
    public static final int REWARD_REQUEST_CODE = 857;
    /**
     * Stays 0 when the list was opened and no details were shown yet, and the share link is built
     * from whatever value it holds at click time.
     */
    private int headlineId;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_headline;
    }

    @Override
    protected void initData() {
        // Initial header text; showDetailsFragment overwrites it right below when the screen opens
        // in details mode.
        appHeadContent.setText("头条列表");
        // 判断跳转fragement
        Intent intent = getIntent();
        isDetailsMode = intent.getBooleanExtra("openDetails", false);
        title = intent.getStringExtra("title");
        // The key read here is "detalis", so senders must put the detail text under that exact
        // key.
        detail = intent.getStringExtra("detalis");
        if (isDetailsMode) {
            headlineId = intent.getIntExtra("id", 0);
            // This call writes title, detail and headlineId back into the fields, so the share
            // click sees the same values the fragment shows.
            showDetailsFragment(headlineId,title,detail);
        } else {
            showHeadLineList();
        }

        appHeadShare.setClickable(true);
        appHeadShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Null values are replaced with empty strings before they reach the share call.
                if (title == null) title = "";
                if (detail == null) detail = "";
                // Runs after the null filling, so a quick second tap is dropped without starting a
                // second share.
                if (Utils.isDoubleClick())return;
                ShareUtils.shareChateRecords(HeadLineListActivity.this.activity
                        , "http://www.expert-share.example/headline.html?headlineId=" + headlineId
                        , title, detail, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享成功");
                    }
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort("分享失败了");
                    }
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("分享取消了");
                    }
                });
            }
        });
    }


    public void showHeadLineList() {
        appHeadContent.setText("头条列表");
        // INVISIBLE rather than GONE keeps the share icon's space in the header, so the header
        // layout does not shift between modes.
        appHeadShare.setVisibility(View.INVISIBLE);
        headLineFragment = new HeadLineListFragment();
        // Each call builds a new fragment and replaces whatever the container holds;
        // commitAllowingStateLoss commits even after the state is saved, at the cost of the change
        // possibly not surviving a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_headline_container, headLineFragment).commitAllowingStateLoss();
    }

    /**
     * Public so a details view can be opened from outside this class; it updates the fields read
     * by the share click before swapping fragments.
     */
    public void showDetailsFragment(int headlineId,String title,String detail) {
        appHeadContent.setText("万答头条");
        appHeadShare.setVisibility(View.VISIBLE);
        this.title = title;
        this.detail = detail;
        detailsFragment = new HeadLineListDetailsFragment();
        // 传入参数
        Bundle bundle = new Bundle();
        bundle.putInt("id", headlineId);
        this.headlineId = headlineId ;
        detailsFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_headline_container, detailsFragment).commitAllowingStateLoss();
    }

    /**
     * Example in list mode: the user opens a headline, the list fragment is replaced and no longer
     * visible, so the first back shows the list again and the second back, with the list visible,
     * finishes.
     */
    @OnClick(R.id.app_head_back)
    public void onViewClicked() {
        if (isDetailsMode) {
            finish();
        } else {
            if (headLineFragment != null && headLineFragment.isVisible()) {
                finish();
            } else {
                showHeadLineList();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the header back button instead of the default
        // fragment or activity behaviour.
        onViewClicked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (REWARD_REQUEST_CODE == requestCode && resultCode == 200) {
            ToastUtils.showShort("打赏成功");
        }
        // Every result goes to UMShareAPI so the share callbacks get delivered. The reward toast
        // needs both the request code and the pay screen's success code 200.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API bound to this activity after the normal teardown.
        UMShareAPI.get(this).release();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

}

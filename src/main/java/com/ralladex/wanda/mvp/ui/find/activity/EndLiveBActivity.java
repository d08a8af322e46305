/*
 * Shows a summary screen after a live stream ends: the streamer's avatar over a blurred copy of
 * it, the name and a viewer count. start and startForResult put the image url, name and count into
 * intent extras, and initData reads them back under the same keys, so the keys must stay in step.
 * The close icon and the back-home button both finish the screen.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.ImageLoader;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.BarUtils;

/**
 * 结束直播Activity
 */

public class EndLiveBActivity extends BaseActivity {

    @BindView(R.id.end_bg_img)
    ImageView endBgImg;
    @BindView(R.id.end_liveb_close)
    ImageView endLivebClose;
    @BindView(R.id.end_user_img)
    ImageView endUserImg;
    @BindView(R.id.end_user_name)
    TextView endUserName;
    @BindView(R.id.end_liveb_num)
    TextView endLivebNum;
    @BindView(R.id.end_liveb_txt)
    TextView endLivebTxt;
    @BindView(R.id.back_home_but)
    Button backHomeBut;

    private String imageUrl;
    private String userName;
    private int viewerNum;

    @Override
    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    /**
     * No dependency injection happens here, since this activity is declared without a presenter
     * type.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.end_liveb_activity;
    }

    @Override
    protected void initData() {
        imageUrl = getIntent().getStringExtra("img");
        userName = getIntent().getStringExtra("name");
        // A missing count shows as 0.
        viewerNum = getIntent().getIntExtra("num",0);

        // An empty or missing name leaves the layout's own text in place.
        if(!TextUtils.isEmpty(userName)){
            endUserName.setText(userName);
        }

        //用户头像
        ImageLoader.loadAvatar(mActivity,imageUrl,endUserImg);
        //背景头像
        ImageLoader.loadBlurImage(mActivity,imageUrl,0,0,25,4, endBgImg);
        // For example, num 128 shows "128人看过".
        endLivebNum.setText(viewerNum + "人看过");

        // The status bar is made fully transparent, and the close icon is pushed down by the
        // status bar height so it sits below the bar.
        BarUtils.setStatusBarAlpha(mActivity,0);
        BarUtils.addMarginTopEqualStatusBarHeight(endLivebClose);
    }

    @OnClick({R.id.end_liveb_close, R.id.back_home_but})
    public void onViewClicked() {
        finish();
    }

    /**
     * 跳转
     */
    public static void start(Context context,String img,String name ,int num){
        Intent intent = new Intent(context,EndLiveBActivity.class);
        intent.putExtra("img",img);
        intent.putExtra("name",name);
        intent.putExtra("num",num);
        context.startActivity(intent);
    }

    /**
     * 跳转并回调
     */
    public static void startForResult(Activity activity,String img,String name ,int num,int requestCode){
        // This screen never sets a result, so the caller's onActivityResult receives
        // RESULT_CANCELED with the given requestCode.
        Intent intent = new Intent(activity,EndLiveBActivity.class);
        intent.putExtra("img",img);
        intent.putExtra("name",name);
        intent.putExtra("num",num);
        activity.startActivityForResult(intent,requestCode);
    }
}

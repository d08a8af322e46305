/*
 * Displays a web page in a WebView under a header that has a title and a share button. start packs
 * the title and url into the intent. initData reads them back, loads the url with JavaScript on,
 * and keeps every link the page follows inside the same view. The share button hands the url and
 * title to ShareUtils, and back closes the screen.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 显示h5内容的WebViewActivity
 *
 */

public class WebViewActivity extends BaseActivity {


    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.app_head_share)
    ImageView appHeadShare;
    @BindView(R.id.app_wv)
    WebView appWv;
    private String title;
    /**
     * Also reused by the share action, so it holds the url first passed in, not the page currently
     * shown.
     */
    private String url;

    @Override
    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_circle_dynamic_details;
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // Both extras are null if the activity was started without them.
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");

        appHeadContent.setText(title);
        // Share is turned on for this screen; its tap goes to onViewClicked.
        appHeadShare.setVisibility(View.VISIBLE);
        appHeadShare.setClickable(true);
        WebSettings webSettings = appWv.getSettings();

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);

        appWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回false，意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），均交给webView自己处理，这也是此方法的默认处理
                //返回true，说明你自己想根据url，做新的跳转
                view.loadUrl(url);
                return true;
            }
        });

        appWv.loadUrl(url);
    }

    @OnClick({R.id.app_head_back, R.id.app_head_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.app_head_share:
                // The title is passed both as the title and as the text; the listener's callbacks
                // are all empty, so share results are ignored.
                ShareUtils.shareChateRecords(mContext, url, title, title, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Callers pass the header title and the page url, which initData reads back under the same
     * keys.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}

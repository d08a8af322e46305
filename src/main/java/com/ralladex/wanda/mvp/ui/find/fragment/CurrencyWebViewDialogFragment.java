/*
 * Shows a titled dialog with a WebView that loads the url from its arguments, with JavaScript
 * enabled and every link kept inside the same WebView. Each page start records the page's host in
 * pageHost, and the JavaScript bridge named "wanda" reads it to decide whether getToken returns
 * the stored token. The bridge also lets the page start a payment for a given total and check
 * login, which opens the login screen when no token is stored. The share button shares the url and
 * the back button dismisses the dialog.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.bean.HeadLineOrderBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.activity.HeadLineListActivity;
import com.ralladex.wanda.mvp.ui.news.fragment.BaseDialogFragment;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import com.ralladex.wanda.utils.ShareUtils;
import com.ralladex.wanda.utils.Utils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CurrencyWebViewDialogFragment extends BaseDialogFragment {

    @BindView(R.id.app_head_content)
    TextView appHeadContent;

    @BindView(R.id.app_head_share)
    ImageView appHeadShare;
    @BindView(R.id.app_wv)
    WebView appWv;
    private String url;
    /**
     * Written on the UI thread in onPageStarted and read from the bridge methods, which WebView
     * calls on another thread; volatile makes the latest host visible there.
     */
    private volatile String pageHost;

    /**
     * True only when the host of the current page equals the host of url, ignoring case; a null
     * url, or no page started yet, gives false. For example, hosts that differ only in letter case
     * match, while a link that navigated to another host does not.
     */
    private boolean isOwnPage() {
        // Read once so the null check and the comparison use the same value.
        String current = pageHost;
        if (url == null || current == null) {
            return false;
        }
        String baseHost = Uri.parse(url).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(current);
    }

    @OnClick({R.id.app_head_back, R.id.app_head_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                dismiss();
                break;
            case R.id.app_head_share:
                if (!Utils.isDoubleClick()){
                    // Shares url with an empty title and description; the listener callbacks do
                    // nothing.
                    ShareUtils.shareChateRecords(getActivity(), url, "", "", new UMShareListener() {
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

                }
                break;
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_circle_dynamic_details;
    }

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // The arguments must hold "title" and "url"; getArguments is used without a null check.
        String title = bundle.getString("title");
        url = bundle.getString("url");
        appHeadContent.setText(title);
        appHeadShare.setVisibility(View.VISIBLE);
        appHeadShare.setClickable(true);
        WebSettings webSettings = appWv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        appWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在点击请求的是链接是才会调用，重写此方法返回true表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                view.loadUrl(url);
                // Loading the url here and returning true keeps navigation in this WebView, and
                // onPageStarted then runs again and updates pageHost.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                // A null page url clears pageHost, so isOwnPage returns false until the next page
                // starts.
                pageHost = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
                super.onPageStarted(view, pageUrl, favicon);
            }
        });
        // The bridge is added before loadUrl so the first page can already reach it as
        // window.wanda.
        appWv.addJavascriptInterface(new WebJsBridge(activity), "wanda");
        appWv.loadUrl(url);
    }

    class WebJsBridge {
        Activity activity;
        WebJsBridge(Activity activity){
            this.activity = activity;
        }
        /**
         * Builds an order with the given total and a fixed title, then starts PayActivity for a
         * result with HeadLineListActivity's reward request code; the result is delivered to the
         * host activity, not to this dialog.
         */
        @JavascriptInterface
        public void pay(int totalPrice) {
            HeadLineOrderBean bean = new HeadLineOrderBean();
            bean.setTotalPrice(totalPrice);
            bean.setTitle("头条打赏");
            PayActivity.startForResult(activity, bean, HeadLineListActivity.REWARD_REQUEST_CODE);
        }


        /**
         * Returns whether a token is stored; when the token is missing or empty it also opens the
         * login screen and returns false.
         */
        @JavascriptInterface
        public boolean isLogin() {
            String tocken = App.getInstance().getSpUtils().getString("token");
            if (TextUtils.isEmpty(tocken)) {
                //未登录,跳到登录页面
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return false;
            }
            return true;
        }
        @JavascriptInterface
        public String getToken() {
            // Pages on another host receive an empty string instead of the token.
            if (!isOwnPage()) {
                return "";
            }
            return App.getInstance().getSpUtils().getString("token");
        }
    }
}

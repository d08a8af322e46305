/*
 * Displays one headline page in a WebView, with the headline id taken from the fragment arguments,
 * and exposes a JavaScript bridge named "wanda". Links are loaded in the same WebView, and the
 * client records each page's URL as it starts. The bridge's login check opens the login screen
 * when no token is stored. The bridge returns the stored token only when the recorded page host
 * equals HEADLINE_HOST. currentUrl is the state shared between the WebView client and the bridge.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseFragment;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;

public class HeadLineListDetailsFragment extends BaseFragment {



    @BindView(R.id.app_wv)
    WebView appWv;

    /**
     * Compared case-insensitively with the host of the current page before the token is released.
     */
    private static final String HEADLINE_HOST = "www.sample-qa.example";

    /**
     * Written by the WebView client and read by bridge methods, which WebView runs on a different
     * thread, hence volatile.
     */
    private volatile String currentUrl;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_webview;
    }

    @Override
    protected void initData() {
        Bundle extras = getArguments();
        // getArguments() must not be null here; a missing id reads as 0.
        int id = extras.getInt("id");
        WebSettings webSettings = appWv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        appWv.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading in this WebView keeps navigation inside it, so onPageStarted records
                // every new URL.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded as the page starts, before its scripts can call the bridge.
                currentUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });
        // Page scripts reach the bridge methods through the name "wanda".
        appWv.addJavascriptInterface(new WebAppInterface(activity), "wanda");
        appWv.loadUrl("http://www.sample-qa.example/headline.html?headlineId=" + id);
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable errorModel) {

    }


    class WebAppInterface {
        Activity activity;
        WebAppInterface(Activity activity){
            this.activity=activity;
        }

        @JavascriptInterface
        public boolean isLogin(){
            App.getInstance();
            String token = App.getSpUtils().getString("token");
            boolean isLogin=true;
            // An empty or missing token opens the login screen and returns false to the page.
            if (TextUtils.isEmpty(token)){
                activity.startActivity(new Intent(activity,LoginActivity.class));
                isLogin=false;
            }
            return isLogin;
        }

        @JavascriptInterface
        public String getToken(){
            // Off the headline host the page receives an empty string instead of the token.
            if (!isHeadlinePage()) {
                return "";
            }
            App.getInstance();
            return App.getSpUtils().getString("token");
        }

        private boolean isHeadlinePage() {
            String url = currentUrl;
            // Null before the first page starts, which counts as not being on the headline page.
            if (url == null) {
                return false;
            }
            Uri uri = Uri.parse(url);
            // A URL without a host yields null, which never equals the constant, so the check
            // returns false.
            return HEADLINE_HOST.equalsIgnoreCase(uri.getHost());
        }
    }

}

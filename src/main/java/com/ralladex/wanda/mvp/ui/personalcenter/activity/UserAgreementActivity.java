/*
 * Shows the user agreement in a WebView under a titled header whose back button closes the screen.
 * Every link tap is redirected to the agreement page, and a loading dialog covers each page load
 * from start to finish. Certificate errors cancel the load, and the WebView is torn down before
 * the activity is destroyed.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.user_agreement_web)
    WebView userAgreementWeb;
    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_agreement_activity;
    }

    @Override
    protected void initData() {
        appHeadContent.setText("用户协议");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        userAgreementWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl("http://www.qa-portal.example/agreement.html ");
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog is tied to this activity and closed again by onPageFinished.
                StyledDialog.buildLoading().setActivity(activity).show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                StyledDialog.dismissLoading();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时停止加载
                handler.cancel();
            }
        });
        userAgreementWeb.loadUrl("http://www.qa-portal.example/agreement.html ");
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    @Override
    protected void onDestroy() {
        // Child views are removed and the WebView is destroyed before super.onDestroy; nulling the
        // field makes a repeated call skip this block.
        if (userAgreementWeb != null) {
            userAgreementWeb.removeAllViews();
            userAgreementWeb.destroy();
            userAgreementWeb = null;
        }
        super.onDestroy();
    }
}

/*
 * Hosts a barcode scanner screen built on a DecoratedBarcodeView, with a header titled by
 * initViews and a back icon that closes it. onCreate creates a ScanController over the scanner
 * view and configures it from the launching intent and any saved state. It then registers a result
 * listener that parses results with IntentIntegrator and starts decoding. The activity passes
 * resume, pause, destroy, state saving and permission results to the controller, and offers key
 * presses to the scanner view first.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.ScanController;
import com.ralladex.wanda.utils.Utils;

public class MipcaCaptureActivity extends BaseActivity {
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.dbv_custom)
    DecoratedBarcodeView barcodeScannerView;
    private ScanController scanController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is created after super.onCreate and is used by every later lifecycle
        // method, which would fail if it were null.
        scanController = new ScanController(this, barcodeScannerView);
        scanController.initializeFromIntent(getIntent(), savedInstanceState);
        scanController.setResultListener(new ScanController.ScanResultListener() {
            @Override
            public void onResult(int requestCode, int resultCode, Intent data) {
                // parseActivityResult returns null when the request code is not the integrator's
                // own, so only scan results pass the outer check.
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (scanResult != null) {
                    if (scanResult.getContents() != null) {

                    }
                }
            }
        });
        scanController.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanController.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanController.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scanController.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mipca_capture_activity;
    }

    @Override
    protected void initViews() {
        appHeadContent.setText("扫一扫");

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        scanController.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        scanController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first, and the default handling runs only when it returns
        // false.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onError(ExceptionHandle.ResponeThrowable throwable) {

    }

    @OnClick(R.id.app_head_back)
    public void onViewClicked() {
        if (!Utils.isDoubleClick()) {
            finish();
        }
    }
}

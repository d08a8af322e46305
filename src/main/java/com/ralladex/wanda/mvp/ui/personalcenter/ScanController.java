package com.ralladex.wanda.mvp.ui.personalcenter;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MipcaCaptureActivity;

/**
 * Drives the scanner of MipcaCaptureActivity. Lifecycle, saved state and permission results are
 * forwarded to it by the activity. A decoded code is handed to the result listener in the form
 * onActivityResult would receive it, before the screen returns the result and closes.
 */
public class ScanController extends CaptureManager {

    private ScanResultListener resultListener;

    public ScanController(MipcaCaptureActivity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
    }

    public void setResultListener(ScanResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        if (resultListener != null) {
            resultListener.onResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                    resultIntent(rawResult, null));
        }
        super.returnResult(rawResult);
    }

    public interface ScanResultListener {
        void onResult(int requestCode, int resultCode, Intent data);
    }
}

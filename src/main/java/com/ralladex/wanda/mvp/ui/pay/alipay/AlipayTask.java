package com.ralladex.wanda.mvp.ui.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs one Alipay payment for an order string. PayTask.payV2 blocks, so it runs on an io thread;
 * the callback is told on the main thread by the resultStatus it returns.
 */
public class AlipayTask {
    /** The payment gave no readable result (no or non-numeric resultStatus, or it threw). */
    private static final int ERROR_RESULT = 1;
    /** "4000": the order's payment failed. */
    private static final int ERROR_PAY_FAILED = 2;
    /** "6002": the network connection failed. */
    private static final int ERROR_NETWORK = 3;

    private final Activity activity;
    private final String orderInfo;
    private final AlipayCallback callback;

    public interface AlipayCallback {
        void onSuccess();

        void onProcessing();

        void onCancel();

        void onError(int error);
    }

    public AlipayTask(Activity activity, String orderInfo, AlipayCallback callback) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callback = callback;
    }

    public void execute() {
        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                return new PayTask(activity).payV2(orderInfo, true);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) {
                        onResult(result.get("resultStatus"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        callback.onError(ERROR_RESULT);
                    }
                });
    }

    /**
     * "9000" paid; "8000" and "6004" still processing (the server has the final word); "6001"
     * cancelled by the user; "4000" and "6002" are the errors PayActivity names; any other status is
     * an error carrying that status as its code.
     */
    private void onResult(String resultStatus) {
        if ("9000".equals(resultStatus)) {
            callback.onSuccess();
        } else if ("8000".equals(resultStatus) || "6004".equals(resultStatus)) {
            callback.onProcessing();
        } else if ("6001".equals(resultStatus)) {
            callback.onCancel();
        } else if ("4000".equals(resultStatus)) {
            callback.onError(ERROR_PAY_FAILED);
        } else if ("6002".equals(resultStatus)) {
            callback.onError(ERROR_NETWORK);
        } else {
            int code;
            try {
                code = Integer.parseInt(resultStatus);
            } catch (NumberFormatException e) {
                code = ERROR_RESULT;
            }
            callback.onError(code);
        }
    }
}

package com.ralladex.wanda.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.net.URI;

/**
 * 七牛上传。Uploads run one after another on AsyncExecutor; the result comes back on the main
 * thread. The system property "wanda.uploadHost" (e.g. "http://127.0.0.1:8081") points the
 * uploads at another host.
 */
public class QiniuUtils {

    /**
     * Set by the callers when one upload failed: later and pending uploads report nothing.
     */
    public static volatile boolean isCancelled;

    static {
        // The SDK would otherwise send its upload statistics to Qiniu's log server.
        Config.isRecord = false;
        Config.isUpload = false;
    }

    private final UploadManager uploadManager;
    private final Handler handler;

    private QiniuUtils(Context context) {
        Configuration.Builder builder = new Configuration.Builder();
        String host = System.getProperty("wanda.uploadHost");
        if (!TextUtils.isEmpty(host)) {
            URI uri = URI.create(host);
            builder.zone(new FixedZone(new String[]{uri.getAuthority()})).useHttps("https".equals(uri.getScheme()));
        }
        uploadManager = new UploadManager(builder.build());
        handler = new Handler(context.getMainLooper());
    }

    public static QiniuUtils from(Context context) {
        return new QiniuUtils(context);
    }

    /**
     * Uploads the file under key with the upload token from the server; onSuccess gets the key.
     */
    public void queue(final String filePath, final String key, final String token, final UploadListener listener) {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (isCancelled) {
                    return;
                }
                final ResponseInfo info = uploadManager.syncPut(filePath, key, token, null);
                if (isCancelled || Thread.currentThread().isInterrupted()) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (info.isOK()) {
                            listener.onSuccess(key);
                        } else {
                            listener.onError(info.statusCode);
                        }
                    }
                });
            }
        });
    }

    public interface UploadListener {
        void onSuccess(String key);

        void onError(int statusCode);
    }
}

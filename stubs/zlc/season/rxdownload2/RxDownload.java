// Stand-in for the unserved RxDownload2: downloads a URL into the save path with OkHttp and reports DownloadStatus; records url -> file.
package zlc.season.rxdownload2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload2.entity.DownloadStatus;

public class RxDownload {
    private static final OkHttpClient client = new OkHttpClient();

    /** The download records (url -> file path), kept across runs. */
    private final SharedPreferences records;
    private String defaultSavePath;
    private int maxThread = 3;
    private int maxRetryCount = 3;

    private RxDownload(Context context) {
        records = context.getApplicationContext().getSharedPreferences("rxdownload2_records", Context.MODE_PRIVATE);
    }

    public static RxDownload getInstance(Context context) {
        return new RxDownload(context);
    }

    public RxDownload defaultSavePath(String savePath) {
        this.defaultSavePath = savePath;
        return this;
    }

    /** Kept; this stand-in downloads over one connection. */
    public RxDownload maxThread(int max) {
        this.maxThread = max;
        return this;
    }

    public RxDownload maxRetryCount(int max) {
        this.maxRetryCount = max;
        return this;
    }

    /** Saves under the URL's last path segment. */
    public Observable<DownloadStatus> download(String url) {
        return download(url, null);
    }

    /**
     * Downloads into defaultSavePath/saveName (written to a ".tmp" file, renamed when complete),
     * emitting DownloadStatus progress, then completes. Retried up to maxRetryCount times.
     */
    public Observable<DownloadStatus> download(final String url, String saveName) {
        String name = saveName;
        if (TextUtils.isEmpty(name)) {
            name = Uri.parse(url).getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(url.hashCode());
        }
        final File file = new File(defaultSavePath, name);
        records.edit().putString(url, file.getAbsolutePath()).apply();
        return Observable.create(new ObservableOnSubscribe<DownloadStatus>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadStatus> emitter) throws Exception {
                final Call call = client.newCall(new Request.Builder().url(url).build());
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        call.cancel();
                    }
                });
                File tmp = new File(file.getPath() + ".tmp");
                try {
                    save(call, tmp, emitter);
                    if (!tmp.renameTo(file)) {
                        throw new IOException("cannot move " + tmp + " to " + file);
                    }
                } catch (IOException e) {
                    // tryOnError: a download disposed (cancelled) on purpose reports nothing.
                    emitter.tryOnError(e);
                    return;
                }
                emitter.onComplete();
            }
        }).retry(maxRetryCount);
    }

    /** Writes the response body to tmp, emitting a DownloadStatus each time the percent grows. */
    private static void save(Call call, File tmp, ObservableEmitter<DownloadStatus> emitter) throws IOException {
        Response response = call.execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + call.request().url());
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            tmp.getParentFile().mkdirs();
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                long lastPercent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    DownloadStatus status = new DownloadStatus(done, total);
                    if (status.getPercentNumber() != lastPercent) {
                        lastPercent = status.getPercentNumber();
                        emitter.onNext(status);
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
    }

    /** The recorded file of the url (first element), or null when it was never downloaded. */
    public File[] getRealFiles(String url) {
        String path = records.getString(url, null);
        return path == null ? null : new File[]{new File(path)};
    }

    /** Forgets the url's record and, when asked, deletes its file. */
    public Observable<?> deleteServiceDownload(final String url, final boolean deleteFile) {
        return Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                String path = records.getString(url, null);
                if (deleteFile && path != null) {
                    new File(path).delete();
                    new File(path + ".tmp").delete();
                }
                records.edit().remove(url).apply();
                return url;
            }
        });
    }
}

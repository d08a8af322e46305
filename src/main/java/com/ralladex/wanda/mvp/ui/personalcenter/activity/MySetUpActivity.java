/*
 * Drives a settings screen that shows the cache size, a sign-out button enabled only for a
 * logged-in user and a version line, and that routes taps to push-settings, about and agreement
 * screens. Clearing the cache and signing out each run only after a confirmation dialog. Tapping
 * the version row either reuses the cached sysParam or runs checkVersion, whose observer stores
 * the fetched SysParamBean, syncs a stored price value and calls showUpdateDialog. That dialog
 * either offers to install an APK already on disk, offers a download through downloadApk, or
 * reports that the app is current. downloadApk feeds RxDownload progress into a progress dialog
 * and installs the file one second after completion; initData must run first because it creates
 * the downloader the version methods use.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.CacheManager;
import com.ralladex.wanda.component.push.PushManager;
import com.ralladex.wanda.mvp.bean.SysParamBean;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.SessionPresenter;
import com.ralladex.wanda.utils.AppUtils;
import com.ralladex.wanda.utils.FileUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

import java.io.File;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadStatus;

/**
 * 设置
 */

public class MySetUpActivity extends BaseActivity<SessionPresenter> {

    @BindView(R.id.app_head_back)
    ImageView appHeadBack;
    @BindView(R.id.app_head_content)
    TextView appHeadContent;
    @BindView(R.id.my_set_version)
    TextView mySetVersion;
    @BindView(R.id.clean_cache_rl)
    RelativeLayout cleanCacheRl;
    @BindView(R.id.pulsh_message_rl)
    RelativeLayout pulshMessageRl;
    @BindView(R.id.about_we_rl)
    RelativeLayout aboutWeRl;
    @BindView(R.id.user_agreement_rl)
    RelativeLayout userAgreementRl;
    @BindView(R.id.current_version_rl)
    RelativeLayout currentVersionRl;
    @BindView(R.id.sign_out_rl)
    Button signOutRl;
    @BindView(R.id.cache_number_txt)
    TextView cacheNumberTxt;

    /**
     * Created in initData and set to null in onDestroy; the delayed install callback checks for
     * null so it does nothing once the screen is destroyed.
     */
    private RxDownload downloader;
    /**
     * APK URL from the last bean passed to showUpdateDialog; downloadApk and its dismiss listener
     * read it, so showUpdateDialog must run before any download.
     */
    private String downloadUrl;
    /**
     * Result of the last version check; once set, tapping the version row shows the update dialog
     * from it without a new request.
     */
    private SysParamBean sysParam;
    /**
     * Subscription of the running download; each place that disposes it early also deletes the
     * download record for downloadUrl.
     */
    private Disposable downloadDisposable;
    /**
     * Set in downloadApk and used by the progress, error and completion callbacks to update or
     * dismiss the dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Observer of the latest version request; the version row disposes a still-active one before
     * starting another.
     */
    private BaseObserver versionObserver;
    @Override
    protected void initViews() {
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_set_up;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume so the label matches the current cache, including changes
        // made on other screens.
        cacheNumberTxt.setText(CacheManager.getInstance().getCacheSize());
        // A stored non-empty "token" marks a logged-in user; only then is the button red and
        // clickable, otherwise it gets the disabled background and is made unclickable.
        if (App.getSpUtils().getString("token") != null&&!TextUtils.isEmpty(App.getSpUtils().getString("token"))) {
            signOutRl.setBackgroundResource(R.drawable.but_red_radius10_selector);
            signOutRl.setClickable(true);
        } else {
            signOutRl.setClickable(false);
            signOutRl.setBackgroundResource(R.drawable.btn_noclick10);
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling downloader lets the pending one-second install runnable see that the screen is
        // gone and return early.
        downloader=null;
        progressDialog=null;
        getPresenter().getUserStore().release();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Downloads are saved to the APK download path using up to three threads and one retry.
        downloader = RxDownload.getInstance(activity)
                .defaultSavePath(com.shuyu.waveview.FileUtils.getApkDownloadPath())
                .maxThread(3)
                .maxRetryCount(1);

        // These values are written by showUpdateDialog, so the label reflects the last check
        // across launches; for example code 3 with name "2.1" shows "有新的版本:2.1", while code 1 or
        // an empty name shows "1.0".
        String versionname = App.getSpUtils().getString("versionname");
        int versioncode = App.getSpUtils().getInt("versioncode");
        if (versioncode > 1&&!TextUtils.isEmpty(versionname)) {
            mySetVersion.setText("有新的版本:"+ versionname);
        } else {
            mySetVersion.setText("1.0");
        }

        appHeadContent.setText("设置");
        appHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pulshMessageRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The double-click guard keeps rapid taps from opening the push settings screen
                // twice.
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, PushSetActivity.class));
                }
            }
        });

        aboutWeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, AboutActivity.class));
                }
            }
        });

        userAgreementRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    startActivity(new Intent(activity, UserAgreementActivity.class));
                }
            }
        });

        cleanCacheRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StyledDialog.buildIosAlert("清除缓存", "是否清除缓存？", new com.hss01248.dialog.interfaces.MyDialogListener() {
                    @Override
                    public void onFirst() {

                    }

                    @Override
                    public void onSecond() {
                        // onSecond is the "確定" button from setBtnText; after clearing, the label
                        // is set to a fixed zero size instead of re-reading the cache.
                        CacheManager.getInstance().clearCache();
                        cacheNumberTxt.setText("0.0Byte");
                    }

                    @Override
                    public void onThird() {

                    }
                }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "確定").show();

            }
        });

        currentVersionRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isDoubleClick()) {
                    // Without a cached bean, any still-active earlier request is disposed, a
                    // loading dialog is shown and a new check starts; the observer's onFinish
                    // dismisses that loading dialog.
                    if (sysParam == null) {
                        if (versionObserver!=null && !versionObserver.isDisposed()) {
                            versionObserver.dispose();
                        }
                        StyledDialog.buildLoading().show();
                        checkVersion();
                    } else {
                        showUpdateDialog(sysParam);
                    }
                }
            }
        });

        signOutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StyledDialog.buildIosAlert("退出登录", "是否确认退出？", new com.hss01248.dialog.interfaces.MyDialogListener() {
                    @Override
                    public void onFirst() {

                    }

                    @Override
                    public void onSecond() {
                        // On confirm the user store is cleared, the push alias is removed using
                        // the stored account id, and only then are token, accountid and type
                        // removed, so the alias call still reads the id before it is deleted.
                        getPresenter().getUserStore().deleteAll();
                        PushManager.removeAlias(App.getSpUtils().getString("accountid"));
                        App.getSpUtils().remove("token");
                        App.getSpUtils().remove("accountid");
                        App.getSpUtils().remove("type");
                        //断开融云连接
                        RongIMClient.getInstance().disconnect();
                        getPresenter().getUserStore().deleteAll();
                        finish();
                    }

                    @Override
                    public void onThird() {

                    }
                }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "確定").show();

            }
        });
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {

    }

    /**
     * 检查版本更新
     */
    public void checkVersion() {
        // onNext hands the bean to handleSysParam, onFinish dismisses the loading dialog opened by
        // the version row, and error responses are ignored.
        versionObserver = new BaseObserver<SysParamBean>(activity) {

            @Override
            public void onNext(SysParamBean bean) {
                handleSysParam(bean);
            }

            @Override
            protected void onFinish() {
                StyledDialog.dismissLoading();
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
            }

            public void handleSysParam(SysParamBean bean) {
                // Caching the bean here lets later taps on the version row skip the request.
                sysParam = bean;
                String defaultWiretapPrice = bean.getDefaultWiretapPrice();
                String srt = App.getSpUtils().getString("defaultWiretapprice");
                // The price is written under "defaultWiretapprice" when the server value is
                // non-empty and either nothing is stored yet or the stored value differs; an empty
                // server value never overwrites the stored one.
                if (!TextUtils.isEmpty(srt)) {
                    if (!TextUtils.isEmpty(defaultWiretapPrice) && !defaultWiretapPrice.equals(srt)) {
                        App.getSpUtils().put("defaultWiretapprice",defaultWiretapPrice);
                    }
                } else {
                    if (!TextUtils.isEmpty(defaultWiretapPrice)) {
                        App.getSpUtils().put("defaultWiretapprice",defaultWiretapPrice);
                    }
                }
                if (bean != null) {
                    String androidVersion = bean.getAndroidVersion();
                    int androidVersionCode = bean.getAndroidVersionCode();

                    // A version code above 1 with a non-empty name means an update exists; for
                    // example code 3 and "2.1" updates the label and opens the dialog, while code
                    // 1 toasts that the app is current and shows "1.0".
                    if (androidVersionCode>1&&!TextUtils.isEmpty(androidVersion)) {
                        mySetVersion.setText("有新的版本:"+ androidVersion);
                        showUpdateDialog(bean);
                    } else {
                        ToastUtils.showShort("当前已是最新版本");
                        mySetVersion.setText("1.0");
                    }
                }
            }

            @Override
            protected void onRequestStart() {
            }
        };
        presenter.removeDisposable(versionObserver);
    }

    /**
     * Persists the bean's version name and code, then acts only when the download URL is
     * non-empty. For example, code 3 with the file already on disk offers "安裝"; code 1 with a file
     * on disk deletes that download and toasts; with no file, code 3 offers "下载" and code 1
     * toasts.
     */
    public void showUpdateDialog(SysParamBean bean) {
        String androidVersionDescription = bean.getAndroidVersionDescription();
        downloadUrl = bean.getAndroidDownloadUrl();
        String androidVersion = bean.getAndroidVersion();
        final int androidVersionCode = bean.getAndroidVersionCode();
        // Null or empty description and version become "" so the dialog texts and the stored name
        // never hold null.
        if (TextUtils.isEmpty(androidVersionDescription)) {
            androidVersionDescription = "";
        }

        if (TextUtils.isEmpty(androidVersion)) {
            androidVersion = "";
        }
        App.getSpUtils().put("versionname",androidVersion);
        App.getSpUtils().put("versioncode",androidVersionCode);

        if (!TextUtils.isEmpty(downloadUrl)) {
            // The first file returned for the URL is the one checked for existence and later
            // installed.
            File[] files = downloader.getRealFiles(downloadUrl);
            if (files != null) {
                final File file = files[0];
                boolean fileExists = FileUtils.isFileExists(file);
                if (androidVersionCode > 1 && fileExists) {
                    StyledDialog.buildIosAlert("最新版本已下载", androidVersionDescription, new com.hss01248.dialog.interfaces.MyDialogListener() {

                        @Override
                        public void onFirst() {
                        }

                        @Override
                        public void onSecond() {
                            AppUtils.installApp(activity, file);
                        }

                        @Override
                        public void onThird() {
                        }
                    }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "安裝").show();
                    // Returning here keeps the download dialog below from opening as well.
                    return;
                } else {
                    if (fileExists) {
                        ToastUtils.showShort("当前已是最新版本");
                        // A file on disk with version code 1 or less is outdated, so its download
                        // is deleted and no dialog is shown.
                        downloader.deleteServiceDownload(downloadUrl, true).subscribe();
                        return;
                    } else {
                        // No file on disk: any leftover download record is removed before falling
                        // through, so the download offered below starts fresh.
                        downloader.deleteServiceDownload(downloadUrl, true).subscribe();
                    }
                }
            }

            if (androidVersionCode > 1) {
                StyledDialog.buildIosAlert(androidVersion+"版本", androidVersionDescription, new com.hss01248.dialog.interfaces.MyDialogListener() {
                    @Override
                    public void onFirst() {
                    }

                    @Override
                    public void onSecond() {
                       downloadApk();
                    }

                    @Override
                    public void onThird() {
                    }
                }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "下载").show();
            } else {
                ToastUtils.showShort("当前已是最新版本");
            }
        }
    }

    public void downloadApk() {
        progressDialog = (ProgressDialog) StyledDialog.buildProgress("下载中...", true).show();
        // Dismissing the dialog cancels a still-running download and deletes it; on error or
        // completion the subscription is already disposed, so the guard keeps a finished file from
        // being deleted when those paths dismiss the dialog.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
                    downloadDisposable.dispose();
                    downloader.deleteServiceDownload(downloadUrl,true).subscribe();
                }
            }
        });
        // A download still running from an earlier tap is cancelled and its record deleted before
        // the new one starts.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
            downloader.deleteServiceDownload(downloadUrl,true).subscribe();
        }
        // The download runs on the io scheduler while the callbacks run on the main thread because
        // they update dialogs.
        downloadDisposable = downloader.download(downloadUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DownloadStatus>() {

                    @Override
                    public void accept(DownloadStatus downloadStatus) throws Exception {
                        updateProgress(downloadStatus);
                    }

                    private void updateProgress(DownloadStatus downloadStatus) throws Exception {
                        // The percent is truncated to an int, so 42.7 shows as 42 of 100.
                        StyledDialog.updateProgress(progressDialog, (int) downloadStatus.getPercentNumber(), 100, "progress", true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showDownloadError(throwable);
                    }

                    private void showDownloadError(Throwable throwable) throws Exception {
                        StyledDialog.dismiss(progressDialog);
                        ToastUtils.showShort("下载失败");
                    }

                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Installation waits one second after completion; if onDestroy ran in the
                        // meantime, downloader is null and the runnable returns without touching
                        // the dialog or installing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (downloader == null) {
                                    return;
                                }
                                StyledDialog.dismiss(progressDialog);
                                File[] files = downloader.getRealFiles(downloadUrl);
                                if (files != null) {
                                    final File file = files[0];
                                    AppUtils.installApp(activity, file);
                                }
                            }
                        }, 1000);
                    }
                });


    }
}

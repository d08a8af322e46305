/*
 * Hosts the four-tab main screen, which keeps all four fragments added at once and switches
 * between them by show and hide. It also wires up the IM receive and connection listeners,
 * requests runtime permissions and offers to download and install app updates. initData sets
 * things up in a fixed order: it registers on the event bus, requests permissions, installs the
 * shared static ChatMessageDispatcher, gives it the presenter's UserStore and connects IM. It then
 * creates the connection notifier before initFragments hands that notifier to NewsFragment, and
 * only then binds the tab clicks. Position in the tab bar, in fragments and in fragmentTags is the
 * same index throughout.
 */
package com.ralladex.wanda.mvp.ui.main;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.ActivityStack;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.CancleBean;
import com.ralladex.wanda.mvp.bean.SysParamBean;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.presenter.SessionPresenter;
import com.ralladex.wanda.mvp.ui.find.fragment.FindHomeFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.HomeFragment;
import com.ralladex.wanda.mvp.ui.main.listener.OnMessageListener;
import com.ralladex.wanda.mvp.ui.news.fragment.LoginNewsFragment;
import com.ralladex.wanda.mvp.ui.news.fragment.NewsFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.CenterFragment;
import com.ralladex.wanda.utils.AppUtils;
import com.ralladex.wanda.utils.FileUtils;
import com.ralladex.wanda.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.util.ArrayList;

import zlc.season.rxdownload2.entity.DownloadStatus;

public class MainActivity extends BaseActivity<SessionPresenter> implements LoginNewsFragment.UnreadCountListener {


    @BindView(R.id.tab_home_click)
    ImageView tabHomeClick;
    @BindView(R.id.tab_home_text)
    TextView tabHomeText;
    @BindView(R.id.frame_home)
    FrameLayout frameHome;
    @BindView(R.id.home_news_img)
    ImageView homeNewsImg;
    @BindView(R.id.tab_news_text)
    TextView tabNewsText;
    @BindView(R.id.frame_message)
    FrameLayout frameMessage;
    @BindView(R.id.home_find_img)
    ImageView homeFindImg;
    @BindView(R.id.home_find_txt)
    TextView homeFindTxt;
    @BindView(R.id.frame_discover)
    FrameLayout frameDiscover;
    @BindView(R.id.home_my_img)
    ImageView homeMyImg;
    @BindView(R.id.home_my_txt)
    TextView homeMyTxt;
    @BindView(R.id.frame_my_center)
    FrameLayout frameMyCenter;
    @BindView(R.id.home_tab_group)
    LinearLayout homeTabGroup;
    /**
     * -1 means no tab is shown yet, so the first showFragment call is never skipped as a repeat.
     */
    private int currentTabIndex;
    private ArrayList<Fragment> fragments;
    private zlc.season.rxdownload2.RxDownload rxDownloader;
    private String apkDownloadUrl;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    private UserStore userStore;
    private Disposable downloadDisposable;
    private ProgressDialog progressDialog;
    private ConnectionStatusNotifier connectionListener;
    /**
     * Starting at 0 makes the first back press always show the exit prompt.
     */
    private long lastBackPressTime = 0;
    /**
     * 未读消息角标
     */
    @BindView(R.id.tv_main_unread_message_count)
    TextView tvMainUnreadMessageCount;



    /**
     * Static, so a single dispatcher is given to the IM client and shared by every MainActivity
     * instance.
     */
    private static final ChatMessageDispatcher messageListener = new ChatMessageDispatcher();

    /**
     * Set in initData to the most recently set-up activity.
     */
    private static MainActivity instance;


    /**
     * Index-aligned with fragments and with the children of homeTabGroup, and used as the fragment
     * manager tags in showFragment.
     */
    private String[] fragmentTags = {"HomeFragment", "NewsFragment",
            "FindFragment", "CenterFragment"};

    private void initFragments() {
        fragments = new ArrayList<>();
        // Fragments restored under their tags are reused, so a recreated screen holds no copies.
        Fragment home = getSupportFragmentManager().findFragmentByTag(fragmentTags[0]);
        fragments.add(home != null ? home : new HomeFragment());
        NewsFragment newsFragment = (NewsFragment) getSupportFragmentManager().findFragmentByTag(fragmentTags[1]);
        if (newsFragment == null) {
            newsFragment = new NewsFragment();
        }
        // connectionListener must already exist here, which holds because initData creates it
        // before calling initFragments.
        newsFragment.setMainCallback(connectionListener);
        fragments.add(newsFragment);
        Fragment find = getSupportFragmentManager().findFragmentByTag(fragmentTags[2]);
        fragments.add(find != null ? find : new FindHomeFragment());
        Fragment center = getSupportFragmentManager().findFragmentByTag(fragmentTags[3]);
        fragments.add(center != null ? center : new CenterFragment());
        currentTabIndex = -1;
        showFragment(0);
        updateTabState(0);
    }

    /**
     * Handles a cancelled order event.
     **/
    @Subscribe
    public void cancle(CancleBean bean) {
        if (bean != null) {
            int orderType = bean.getOrderType();
            int id = bean.getId();
            String orderNo = bean.getOrderNo();
            if (orderType == 3) {
                if (!bean.isPay()) {//未支付
                    presenter.loadUnreadCount(id);
                }
            }
            if (orderType != 5) {
                if (!bean.isPay()) {//未支付
                    if (!TextUtils.isEmpty(orderNo)) {
                        presenter.searchUsers(orderNo);
                    }
                }
            }
        }
    }

    /**
     * In a single transaction, adds any fragment not yet attached under its tag, hides all of them
     * and shows the target. commitAllowingStateLoss avoids an exception after state is saved, but
     * such a switch may not survive a restore.
     */
    private void showFragment(int tabIndex) {
        boolean isSame = tabIndex == currentTabIndex;
        if (!isSame) {//减少fragment重新加载，用show和hide。
            FragmentTransaction ft = getSupportFragmentManager()
                    .beginTransaction();

            for (int i = 0; i < fragments.size(); i++) {
                Fragment mFragment = fragments.get(i);
                if (!mFragment.isAdded()) {
                    // The tag lets initFragments find this fragment again after the activity is
                    // recreated.
                    ft.add(R.id.main_fragment, mFragment, fragmentTags[i]);
                }
                ft.hide(mFragment);
            }
            Fragment targetFragment = fragments.get(tabIndex);
            ft.show(targetFragment);
            ft.commitAllowingStateLoss();
        }
        currentTabIndex = tabIndex;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

        instance = this;
        // Lets @Subscribe methods such as cancle receive bus events until onDestroy unregisters
        // the activity.
        com.hwangjr.rxbus.RxBus.get().register(activity);

        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        // requestEach emits one Permission for each name, and each one goes to handlePermission.
        // Errors and completion are ignored.
        rxPermissions.requestEach(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(new DisposableObserver<com.tbruyelle.rxpermissions2.Permission>() {
                    @Override
                    public void onNext(com.tbruyelle.rxpermissions2.Permission permission) {
                        handlePermission(permission);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        RongIMClient.setOnReceiveMessageListener(messageListener);
        userStore = presenter.getUserStore();
        // The store is set before connectIm so that messages arriving after the connection can be
        // saved.
        messageListener.setUserStore(userStore);
        presenter.connectIm();
        connectionListener = new ConnectionStatusNotifier(this);
        RongIMClient.setConnectionStatusListener(connectionListener);
        initFragments();
        View.OnClickListener tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked child's position is the fragment index, so each tab bar child needs
                // a fragment at the same position.
                int index = homeTabGroup.indexOfChild(view);
                showFragment(index);
                updateTabState(index);
            }
        };
        for (int i = 0; i < homeTabGroup.getChildCount(); i++) {
            homeTabGroup.getChildAt(i).setOnClickListener(tabClickListener);
        }
        rxDownloader = zlc.season.rxdownload2.RxDownload.getInstance(activity);
        // The observer's onNext receives a SysParamBean. Start, finish and error callbacks do
        // nothing.
        presenter.removeDisposable(new BaseObserver<SysParamBean>(activity) {

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {

            }

            @Override
            public void onNext(SysParamBean sysParamBean) {
                saveSysParam(sysParamBean);
            }

            private void saveSysParam(SysParamBean sysParamBean) {
                //默认售价
                String sysDefaultPrice = sysParamBean.getDefaultWiretapPrice();
                //问题限制
                String sysPostQuesionValue = sysParamBean.getPostQuesionValue();
                //默认售价放入到sp
                String oldPrice = App.getSpUtils().getString("defaultWiretapprice");
                // The stored default price changes only when the new value is non-empty and
                // different. With "10" stored and "" received, "10" stays.
                if (!TextUtils.isEmpty(oldPrice)) {
                    if (!TextUtils.isEmpty(sysDefaultPrice) && !sysDefaultPrice.equals(oldPrice)) {
                        App.getSpUtils().put("defaultWiretapprice", sysDefaultPrice);
                    }
                } else if (!TextUtils.isEmpty(sysDefaultPrice)) {
                    App.getSpUtils().put("defaultWiretapprice", sysDefaultPrice);
                }
                if (sysParamBean != null) {
                    handleSysParam(sysParamBean);
                }
            }
        });
    }

    /**
     * Saves the version name and code, then acts only when a download URL is present. If
     * versionCode is above 1 and a downloaded file exists, it offers install and returns.
     * Otherwise it clears any earlier download and, when versionCode is above 1, offers to
     * download. With versionCode 1, no dialog appears.
     */
    public void handleSysParam(SysParamBean sysParamBean) {

        String description = sysParamBean.getAndroidVersionDescription();
        apkDownloadUrl = sysParamBean.getAndroidDownloadUrl();
        String version = sysParamBean.getAndroidVersion();
        int versionCode = sysParamBean.getAndroidVersionCode();
        // Empty or null values become "" so the dialog text and the saved version name are never
        // null.
        if (TextUtils.isEmpty(description)) {
            description = "";
        }
        if (TextUtils.isEmpty(version)) {
            version = "";
        }
        App.getSpUtils().put("versionname", version);
        App.getSpUtils().put("versioncode", versionCode);
        if (!TextUtils.isEmpty(apkDownloadUrl)) {
            File[] files = rxDownloader.getRealFiles(apkDownloadUrl);
            if (files != null) {
                // Only the first file returned for the URL is checked.
                File file = files[0];
                boolean apkExist = FileUtils.isFileExists(file);
                if (versionCode > 1 && apkExist) {
                    final File finalFile = file;
                    StyledDialog.buildIosAlert("最新版本已下载", description, new com.hss01248.dialog.interfaces.MyDialogListener() {
                        @Override
                        public void onFirst() {

                        }

                        @Override
                        public void onSecond() {
                            // The second button, labelled "安裝", installs the already-downloaded
                            // file. The first, labelled "取消", only closes the dialog.
                            AppUtils.installApp(MainActivity.this.activity, finalFile);
                        }

                        @Override
                        public void onThird() {

                        }
                    }).setTitleSize(18).setMsgSize(16).setBtnSize(16).setBtnText("取消", "安裝").show();
                    // Returning here keeps the download prompt from appearing on top of the
                    // install prompt.
                    return;
                } else if (apkExist) {
                    // Both branches clear the earlier download for this URL, whether or not its
                    // file exists.
                    rxDownloader.deleteServiceDownload(apkDownloadUrl, true).subscribe();
                } else {
                    rxDownloader.deleteServiceDownload(apkDownloadUrl, true).subscribe();
                }
            }
            if (versionCode > 1) {
                //如果已经有最新版本的apk就提示安装，否则提示下载
                StyledDialog.buildIosAlert(version + "版本", description, new com.hss01248.dialog.interfaces.MyDialogListener() {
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
            }
        }
    }

    public void downloadApk() {
        // Dismissing this dialog while the download is still running cancels the download and
        // clears it.
        progressDialog = (ProgressDialog) StyledDialog.buildProgress("下载中...", true).show();
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
                    //取消下载时，取消订阅
                    downloadDisposable.dispose();
                    rxDownloader.deleteServiceDownload(apkDownloadUrl, true).subscribe();
                }
            }
        });
        // A download that is still running is stopped first, so only one subscription writes the
        // file.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
            rxDownloader.deleteServiceDownload(apkDownloadUrl, true).subscribe();
        }
        // The download runs on the io scheduler and its callbacks run on the main thread. The file
        // is saved as "wanda.apk".
        downloadDisposable = rxDownloader.download(apkDownloadUrl, "wanda.apk")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   updateProgress((DownloadStatus) o);
                               }

                               private void updateProgress(DownloadStatus status) throws Exception {
                                   // The percentage is truncated to an int out of 100, so 42.7
                                   // shows as 42.
                                   StyledDialog.updateProgress(progressDialog, (int) status.getPercentNumber(), 100, "progress", true);

                               }
                           }
                        , new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                showDownloadError((Throwable) o);
                            }

                            private void showDownloadError(Throwable throwable) throws Exception {
                                // On failure, the dialog is closed and a short toast is shown. No
                                // retry is made.
                                StyledDialog.dismiss(progressDialog);
                                ToastUtils.showShort("下载失败");
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // Installation waits one second after completion. onDestroy sets
                                // rxDownloader to null, so if the activity is destroyed during
                                // that second, the check below returns early.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rxDownloader == null) {
                                            return;
                                        }
                                        // The completed subscription already reports itself
                                        // disposed, so this dismiss does not trigger the delete in
                                        // the dismiss listener.
                                        StyledDialog.dismiss(progressDialog);
                                        File[] files = rxDownloader.getRealFiles(apkDownloadUrl);
                                        if (files != null) {
                                                File file = files[0];
                                                AppUtils.installApp(activity, file);
                                        }
                                    }
                                }, 1000);
                            }
                        });

    }

    /**
     * Shows a hint for each permission that was denied.
     */
    private void handlePermission(com.tbruyelle.rxpermissions2.Permission permission) {
        if (permission.name.equals(Manifest.permission.CAMERA)) {
            if (!permission.granted) {
                ToastUtils.showShort("您没有授权拍照权限,该权限用于拍照上传照片,"
                        + "请授予我们此权限以便更好的服务您,"
                        + "请在设置中打开授权");
            }
        } else if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
            if (!permission.granted) {
                ToastUtils.showShort("您没有授权录音权限,该权限用于上传录音和用户之间的语音聊天,"
                        + "请授予我们此权限以便更好的服务您,"
                        + "请在设置中打开授权");
            }
        } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (!permission.granted) {
                ToastUtils.showShort("您没有授权读写SD卡权限,请在设置中打开授权");
            }
        } else if (permission.name.equals(Manifest.permission.READ_PHONE_STATE)) {
            if (!permission.granted) {
                ToastUtils.showShort("您没有授权读取手机状态数据权限，请在设置中打开授权");
            }
        }
    }


    /**
     * Disables the icon and text of the selected tab and enables those of every other tab. For
     * index 2, only the third tab's children are disabled. Children that are not ViewGroups are
     * left untouched.
     */
    private void updateTabState(int index) {
        for (int i = 0; i < homeTabGroup.getChildCount(); i++) {
            View view = homeTabGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) view).getChildCount(); j++) {
                    ((ViewGroup) view).getChildAt(j).setEnabled(index != i);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result code for the login request shows the logged-in news view and reconnects IM.
        // Every result is still forwarded to UMShareAPI.
        if (NewsFragment.loginRequestCode == requestCode) {
            ((NewsFragment) fragments.get(1)).showLoggedInFragment();
            presenter.connectIm();
        }

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    @Override
    protected void onDestroy() {
        // Stopping the download and setting rxDownloader to null keeps the delayed install from
        // running after destroy.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        rxDownloader = null;
        progressDialog = null;
        // 解除友盟第三方的库占用的内存
        UMShareAPI.get(this).release();
        com.hwangjr.rxbus.RxBus.get().unregister(this);
        if (userStore != null) {
            userStore.close();
        }
        super.onDestroy();
    }

    @Override
    public void onUnreadCountChanged(int unreadCount) {
        //未登陆时未读消息数为0
        if (TextUtils.isEmpty(App.getInstance().getSpUtils().getString("token"))){
            unreadCount = 0;
        }
        // The badge is skipped when the view is not bound.
        if (tvMainUnreadMessageCount != null) {
            // INVISIBLE keeps the badge's space in the layout, so the tab bar does not shift.
            tvMainUnreadMessageCount.setVisibility(unreadCount == 0 ? View.INVISIBLE : View.VISIBLE);
            tvMainUnreadMessageCount.setText(String.valueOf(unreadCount));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // super is not called for the back key, so the default back handling does not run and
        // exitApp decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            result = false;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * 退出APP（按两次返回键退出）
     */
    public void exitApp() {
        // A second press within 2000 ms exits. With a first press at t, a press at t+1.5 s exits,
        // while a press at t+3 s shows the prompt again and resets the timer.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.getInstance().exitApp(activity);
        }
    }

    public static ChatMessageDispatcher getMessageListener() {
        return messageListener;
    }

    public static MainActivity getInstance() {
        return instance;
    }

    public void addMessageListener(OnMessageListener listener) {
        // OnMessageListener is passed where a ChatMessageDispatcher.MessageListener is expected,
        // and the dispatcher ignores duplicates.
        messageListener.addListener(listener);
    }

    public void removeMessageListener(OnMessageListener listener) {
        messageListener.removeListener(listener);
    }


}

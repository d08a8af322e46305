/*
 * Sets up process-wide services when the app starts and exposes them through static getters: the
 * preference store, a shared Gson, the Realm default configuration, crash handling, dialogs, push
 * and sharing. onCreate must set the static instance before getAppComponent runs, because each
 * getAppComponent call wraps that instance in a new AppModule. A lifecycle callback tracks whether
 * an activity is resumed and tells the dialog library which activity is current. The
 * instant-messaging client starts only in the app's main process or the io.rong.push process. The
 * static getters return null until onCreate has run.
 */
package com.ralladex.wanda.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hss01248.dialog.MyActyManager;
import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.component.push.PushManager;
import com.ralladex.wanda.di.AppComponent;
import com.ralladex.wanda.di.DaggerAppComponent2;
import com.ralladex.wanda.di.module.AppModule;
import com.ralladex.wanda.utils.CrashUtils;
import com.ralladex.wanda.utils.SPUtils;
import com.ralladex.wanda.utils.Utils;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.utils.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.rong.imlib.RongIMClient;

public class App extends Application {

    private static App instance;
    private static SPUtils spUtils;
    private static Gson gson;
    private boolean foreground;//是否在前台
    public App() {
        // Sharing platform keys are registered at construction, before attachBaseContext and
        // onCreate.
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }
    public static synchronized App getInstance() {
        return instance;
    }
    public static Gson getGson() {
        return gson;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);

        spUtils = new SPUtils("TokenSP");
        // Has to come before getAppComponent below, which passes this static field into AppModule.
        instance = this;
        // Realm.init must run before the default configuration is set; default Realm instances
        // then open the file WDRealm.realm.
        Realm.init(this);
        gson = new Gson();
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("WDRealm.realm")
                .build();
        Realm.setDefaultConfiguration(config);
        // Keeps the course places that CourseWatchActivity posts on closing (RecentBrowseActivity lists them).
        RxBus.get().register(getAppComponent().getDbHelper());
        CrashUtils.getInstance().init();
        StyledDialog.init(this);
        registerActivityCallbacks();
        PushManager.initPush(this);
        //umeng
        UMShareConfig config1 = new UMShareConfig();
        config1.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config1);
        Log.LOG = false;
        Config.isJumptoAppStore = true;

        // onCreate runs once in every process of the app; the client is set up only when the
        // process name equals the package name (the main process) or is io.rong.push. A null name
        // from getProcessName matches neither.
        if (getApplicationInfo().packageName.equals(getProcessName(getApplicationContext())) ||
                "io.rong.push".equals(getProcessName(getApplicationContext()))) {
            RongIMClient.init(this);
        }


    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load.
        MultiDex.install(this);
    }

    public static SPUtils getSpUtils() {
        return spUtils;
    }

    // The same "TokenSP" store: its callers read accountid and defaultWiretapprice written there.
    public static SPUtils getPreferences() {
        return spUtils;
    }

    /**
     * Replaces the store returned by both getSpUtils and getPreferences.
     */
    public static void setSpUtils(SPUtils spUtils) {
        App.spUtils = spUtils;
    }

    /**
     * The stack of the app's activities.
     */
    public ActivityStack getTaskManager() {
        // Returns the process-wide singleton, the same object on every call and independent of
        // this App instance.
        return ActivityStack.getInstance();
    }

    public static AppComponent getAppComponent() {
        // Builds a new component with a new AppModule around the static instance on every call;
        // before onCreate sets that instance, the module holds null.
        return DaggerAppComponent2.builder()
                .appModule(new AppModule(instance))
                .build();
    }


    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {


            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

                // Each resume records the activity as current for the dialog library and marks the
                // app as in front.
                MyActyManager.getInstance().setCurrentActivity(activity);
                foreground = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Cleared on every pause, so between one activity pausing and the next resuming,
                // isForeground reports false.
                foreground = false;


            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public boolean isForeground() {
        return foreground;
    }



    /**
     * Looks through the running processes for the one whose pid is this process's and returns its
     * name, or null if it is not listed.
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

}

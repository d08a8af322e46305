/*
 * Picks Xiaomi push on MIUI, as reported by RomUtils.isMiUi, and JPush everywhere else, then
 * routes initialization, alias binding and unbinding, pausing and resuming to the matching SDK.
 * Alias and tag values live in two public static fields. saveAlias writes them, and
 * XiaoMiMessageReceiver calls it after a registration result. All members are static and the
 * constructor is private.
 */
package com.ralladex.wanda.component.push;

import android.app.ActivityManager;
import android.content.Context;
import android.support.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ralladex.wanda.app.App;
import com.ralladex.wanda.utils.RomUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;

/**
 * Description:推送工具类（小米推送 / 极光推送）
 */
public class PushManager {
    private final static String TAG = "PushManager";

    /**
     * Set together by saveAlias, and only when its third argument is non-null.
     */
    public static String tags;
    public static String alias;

    private PushManager() {
    }

    /**
     * Description:设置推送别名
     */
    public static void setAlias(String userId) {
        if (RomUtils.isMiUi()) {
            // Both branches use the application context from App rather than a caller-supplied
            // one. The JPush callback ignores its result.
            MiPushClient.setAlias( App.getInstance().getApplicationContext(), userId, null );
        } else {
            JPushInterface.setAlias( App.getInstance().getApplicationContext(), userId, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                }
            } );
        }
    }

    /**
     * Description:解除推送别名
     */
    public static void removeAlias(String userId) {
        if (RomUtils.isMiUi()) {
            MiPushClient.unsetAlias( App.getInstance().getApplicationContext(), userId, null );
        } else {
            // Only the MiPush branch uses userId. The JPush branch calls setAlias with a constant
            // alias and no callback.
            JPushInterface.setAlias( App.getInstance().getApplicationContext(),"", null );
        }
    }

    /**
     * Description:根据系统初始化对应的推送
     */
    public static void initPush(Context context) {
        if (RomUtils.isMiUi()) {
            initMiPush( context );
        } else {
            initJPush( context );
        }
    }

    private static void initMiPush(Context context) {
        // MiPush registration runs only in the main process, so any other process of the app skips
        // it.
        if (isMainProcess( context )) {
            MiPushClient.registerPush( context, "", "" );

        }
    }

    private static void initJPush(Context context) {
        JPushInterface.setDebugMode( false );    // 关闭调试日志
        JPushInterface.init( context );            // 初始化 JPush
    }

    public static void resumePush(Context context) {
        if (RomUtils.isMiUi()) {
            MiPushClient.resumePush( context, null );
        } else {
            JPushInterface.resumePush( context );
        }
    }

    public static void stopPush(Context context) {
        if (RomUtils.isMiUi()) {
            // MiPush is paused while JPush is fully stopped; resumePush undoes either one.
            MiPushClient.pausePush( context, null );
        } else {
            JPushInterface.stopPush( context );
        }
    }

    /**
     * Description:判断当前进程是否为应用主进程
     */
    private static boolean isMainProcess(Context context) {
        // Succeeds only when the running process with this pid is also named after the package,
        // the default name of an app's main process. No match returns false.
        ActivityManager am = ((ActivityManager) context.getSystemService( Context.ACTIVITY_SERVICE ));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals( info.processName )) {
                return true;
            }
        }
        return false;
    }

    /**
     * SOURCE retention keeps this annotation out of compiled classes. Its constants are implicitly
     * public static final, and XiaoMiMessageReceiver passes TAG to saveAlias and onRegisterResult.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushParams {
        String TAG = "";
        String ALIAS = "";
    }

    public static void restoreAlias(Context context) {
        // Feeds the current fields back through saveAlias, so the same null check on tags applies.
        saveAlias( context, alias, tags );
    }

    public static void saveAlias(Context context, String account, String psw) {
        // A null psw leaves both fields unchanged; otherwise account becomes alias and psw becomes
        // tags.
        if (psw != null) {
            alias = account;
            tags = psw;
        }
    }
    public static void onRegisterResult(Context context,String key,boolean result,@Nullable String type){

    }
}

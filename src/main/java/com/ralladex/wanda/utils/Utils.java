package com.ralladex.wanda.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;

import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils {

    /**
     * A second tap within this many milliseconds of the last accepted one counts as a double click.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 500;
    private static long lastClickTime = -DOUBLE_CLICK_INTERVAL;
    private static final Gson gson = new Gson();
    private static App app;

    public static void init(App app) {
        Utils.app = app;
    }

    public static App getApp() {
        return app;
    }

    /**
     * Uses SystemClock, so under Robolectric the clock has to be advanced between two taps.
     */
    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 实体转为 json 请求体
     */
    public static RequestBody getBody(Object bean) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    }

    /**
     * True when a login token is stored. Otherwise the login screen is opened and false returned.
     */
    public static boolean isLogin(Context context) {
        if (!TextUtils.isEmpty(App.getSpUtils().getString("token"))) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * Type 3 is an expert; the type is stored at login by infoType.
     */
    public static boolean isExpert() {
        return App.getSpUtils().getInt("type", 0) == 3;
    }

    /**
     * Upload key "<time>&<random>.<ext>": the part before '&' carries the voice length in seconds
     * (0 for pictures), which the readers take back with FileUtils.getFileNameNoExtension.
     */
    public static String getQiNiuKey(String path, int time) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        String extension = dot == -1 ? "" : name.substring(dot);
        return time + "&" + UUID.randomUUID().toString().replace("-", "") + extension;
    }

    public static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 保存登录用户的信息：本地只留这一份个人信息，类型和 accountid 存入 sp
     */
    public static void infoType(PersonalCenterHeadBean bean, UserStore userStore) {
        userStore.deleteAll();
        userStore.insertHead(bean);
        App.getSpUtils().put("accountid", bean.getAccountId());
        App.getSpUtils().put("type", bean.getType());
    }

    public static void setBg(View view, boolean mine) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), mine ? R.color.app_item_bg : R.color.app_bg));
    }
}

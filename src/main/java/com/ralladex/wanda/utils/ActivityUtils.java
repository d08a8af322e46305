package com.ralladex.wanda.utils;

import android.app.Activity;
import android.content.Intent;

import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;

public class ActivityUtils {

    /**
     * Server code for a request whose token is missing or no longer accepted.
     */
    public static final int CODE_TOKEN_INVALID = 401;

    /**
     * Opens the screen an error calls for: login when the server does not accept the token.
     */
    public static void launchActivity(Activity activity, ExceptionHandle.ResponeThrowable throwable) {
        if (activity == null || activity.isFinishing() || activity instanceof LoginActivity) {
            return;
        }
        if (throwable.code == CODE_TOKEN_INVALID) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}

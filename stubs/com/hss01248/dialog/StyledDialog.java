// Stand-in for the unserved hss01248 DialogUtil: builds loading, progress, alert and bottom item dialogs on Android's own dialogs.
package com.hss01248.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.List;

public class StyledDialog {
    private static Context appContext;
    /** The loading dialog last shown; dismissLoading closes it. */
    private static Dialog loadingDialog;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static ConfigBean buildLoading() {
        return buildLoading(null);
    }

    /** Only one loading dialog is open at a time: showing a new one closes the old one. */
    public static ConfigBean buildLoading(CharSequence msg) {
        ConfigBean bean = new ConfigBean(ConfigBean.TYPE_LOADING) {
            @Override
            public Dialog show() {
                dismissLoading();
                loadingDialog = super.show();
                return loadingDialog;
            }
        };
        bean.appContext = appContext;
        bean.msg = msg;
        return bean;
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    public static void dismiss(DialogInterface... dialogs) {
        if (dialogs == null) {
            return;
        }
        for (DialogInterface dialog : dialogs) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /** show() returns a ProgressDialog; horizontal draws a 0..100 bar, otherwise a spinner. */
    public static ConfigBean buildProgress(CharSequence msg, boolean isHorizontal) {
        ConfigBean bean = new ConfigBean(ConfigBean.TYPE_PROGRESS);
        bean.appContext = appContext;
        bean.msg = msg;
        bean.isHorizontal = isHorizontal;
        return bean;
    }

    /** Sets the bar of a horizontal progress dialog; a spinner shows msg instead. */
    public static void updateProgress(Dialog dialog, int progress, int max, CharSequence msg, boolean isHorizontal) {
        if (!(dialog instanceof ProgressDialog)) {
            return;
        }
        ProgressDialog progressDialog = (ProgressDialog) dialog;
        if (isHorizontal) {
            progressDialog.setMax(max);
            progressDialog.setProgress(progress);
        } else {
            progressDialog.setMessage(msg);
        }
    }

    /** Two buttons: the first calls onFirst, the second onSecond (texts from setBtnText). */
    public static ConfigBean buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        ConfigBean bean = new ConfigBean(ConfigBean.TYPE_ALERT);
        bean.appContext = appContext;
        bean.title = title;
        bean.msg = msg;
        bean.listener = listener;
        return bean;
    }

    /** A list at the bottom of the screen; a tap calls onItemClick, the bottom button onBottomBtnClick. */
    public static ConfigBean buildBottomItemDialog(List<? extends CharSequence> words, CharSequence bottomTxt, MyItemDialogListener listener) {
        ConfigBean bean = new ConfigBean(ConfigBean.TYPE_BOTTOM_ITEMS);
        bean.appContext = appContext;
        bean.words = words;
        bean.bottomTxt = bottomTxt;
        bean.itemListener = listener;
        return bean;
    }
}

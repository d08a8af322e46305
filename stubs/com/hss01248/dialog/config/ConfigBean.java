// Stand-in for the unserved hss01248 DialogUtil: one dialog's settings; show() builds it on Android's ProgressDialog / AlertDialog.
package com.hss01248.dialog.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

import com.hss01248.dialog.MyActyManager;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.List;

/**
 * show() builds a new dialog from these fields by type, and any type other than the first three is
 * taken as the bottom item list: an AlertDialog list whose window is moved to the bottom of the
 * screen. Of the size setters, only the alert type reads any. The message and the three buttons
 * take msgTxtSize and btnTxtSize when these are above zero. titleTxtSize is stored but never
 * applied, unlike the library, where setTitleSize changes the title text.
 */
public class ConfigBean {
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_PROGRESS = 2;
    public static final int TYPE_ALERT = 3;
    public static final int TYPE_BOTTOM_ITEMS = 4;

    public final int type;
    public Context context;
    /** StyledDialog.init's context, used when neither setActivity nor MyActyManager gives an activity. */
    public Context appContext;
    public CharSequence title;
    public CharSequence msg;
    public boolean isHorizontal;
    public CharSequence text1 = "确定";
    public CharSequence text2 = "取消";
    public CharSequence text3;
    public int titleTxtSize;
    public int msgTxtSize;
    public int btnTxtSize;
    public MyDialogListener listener;
    public List<? extends CharSequence> words;
    public CharSequence bottomTxt;
    public MyItemDialogListener itemListener;

    public ConfigBean(int type) {
        this.type = type;
    }

    /** The activity to show on; otherwise MyActyManager's current activity (or the init context). */
    public ConfigBean setActivity(Context activity) {
        this.context = activity;
        return this;
    }

    public ConfigBean setTitleSize(int sp) {
        this.titleTxtSize = sp;
        return this;
    }

    public ConfigBean setMsgSize(int sp) {
        this.msgTxtSize = sp;
        return this;
    }

    public ConfigBean setBtnSize(int sp) {
        this.btnTxtSize = sp;
        return this;
    }

    /** Texts of the first and the second button. */
    public ConfigBean setBtnText(CharSequence firstTxt, CharSequence secondTxt) {
        this.text1 = firstTxt;
        this.text2 = secondTxt;
        return this;
    }

    /** Texts of three buttons; the third calls onThird. */
    public ConfigBean setBtnText(CharSequence firstTxt, CharSequence secondTxt, CharSequence thirdTxt) {
        this.text3 = thirdTxt;
        return setBtnText(firstTxt, secondTxt);
    }

    /** Builds and shows a new dialog each call. */
    public Dialog show() {
        Context ctx = context;
        if (ctx == null) {
            Activity current = MyActyManager.getInstance().getCurrentActivity();
            ctx = current != null ? current : appContext;
        }
        switch (type) {
            case TYPE_LOADING:
            case TYPE_PROGRESS: {
                ProgressDialog dialog = new ProgressDialog(ctx);
                dialog.setMessage(msg);
                if (type == TYPE_PROGRESS && isHorizontal) {
                    dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    dialog.setMax(100);
                }
                dialog.show();
                return dialog;
            }
            case TYPE_ALERT: {
                AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
                if (text3 != null) {
                    alert.setNeutralButton(text3, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (listener != null) {
                                listener.onThird();
                            }
                        }
                    });
                }
                AlertDialog dialog = alert
                        .setTitle(title)
                        .setMessage(msg)
                        .setNegativeButton(text1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                if (listener != null) {
                                    listener.onFirst();
                                }
                            }
                        })
                        .setPositiveButton(text2, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                if (listener != null) {
                                    listener.onSecond();
                                }
                            }
                        })
                        .show();
                setTextSize((TextView) dialog.findViewById(android.R.id.message), msgTxtSize);
                setTextSize(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), btnTxtSize);
                setTextSize(dialog.getButton(DialogInterface.BUTTON_POSITIVE), btnTxtSize);
                setTextSize(dialog.getButton(DialogInterface.BUTTON_NEUTRAL), btnTxtSize);
                return dialog;
            }
            default: {
                CharSequence[] items = words.toArray(new CharSequence[0]);
                AlertDialog dialog = new AlertDialog.Builder(ctx)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                if (itemListener != null) {
                                    itemListener.onItemClick(words.get(which), which);
                                }
                            }
                        })
                        .setNegativeButton(bottomTxt, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                if (itemListener != null) {
                                    itemListener.onBottomBtnClick();
                                }
                            }
                        })
                        .create();
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                dialog.show();
                return dialog;
            }
        }
    }

    private static void setTextSize(TextView view, int sp) {
        if (view != null && sp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }
}

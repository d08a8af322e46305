package com.ralladex.wanda.widget.button;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralladex.wanda.R;

/**
 * The dialog shown while AudioRecorderButton records: a microphone image whose drawable level is
 * the voice level, and a hint line. Each update is dropped while the dialog is not showing.
 */
public class DialogManager {

    private final Context context;
    private Dialog dialog;
    private ImageView icon;
    private TextView label;

    public DialogManager(Context context) {
        this.context = context;
    }

    public void showRecordingDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_recorder);
        icon = (ImageView) dialog.findViewById(R.id.dialog_recorder_icon);
        label = (TextView) dialog.findViewById(R.id.dialog_recorder_label);
        dialog.show();
        recording();
    }

    public void recording() {
        show("手指上滑，取消发送");
    }

    public void wantToCancel() {
        show("松开手指，取消发送");
    }

    public void toShort() {
        show("录音时间过短");
    }

    /**
     * Counts down to the 60 s limit, e.g. 52 shows 还可以说8秒.
     */
    public void toTime(int seconds) {
        show("还可以说" + (60 - seconds) + "秒");
    }

    /**
     * level runs from 1 to 7.
     */
    public void updateVoiceLevel(int level) {
        if (dialog != null && dialog.isShowing()) {
            icon.setImageLevel(level);
        }
    }

    public void dimissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private void show(String text) {
        if (dialog != null && dialog.isShowing()) {
            label.setText(text);
        }
    }
}

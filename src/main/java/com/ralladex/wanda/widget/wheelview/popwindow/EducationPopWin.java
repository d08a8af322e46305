/*
 * Shows a bottom popup with one NumberPicker whose positions index a fixed array of education
 * labels. It uses DatePickerPopWin.withBar for the cancel/confirm bar, the close-on-outside
 * behaviour and the call on confirm.
 */
package com.ralladex.wanda.widget.wheelview.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

/**
 * A popup at the bottom of the screen with one picker of education levels under a cancel /
 * confirm bar. Confirm closes it and reports the level's text.
 */
public class EducationPopWin extends PopupWindow {

    /**
     * Picker values are indices into this array, so the order here is the order shown.
     */
    private static final String[] EDUCATIONS = {"高中", "大专", "本科", "硕士", "博士"};

    public EducationPopWin(Activity activity, final OnEducationPickedListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(0);
        picker.setMaxValue(EDUCATIONS.length - 1);
        picker.setDisplayedValues(EDUCATIONS);
        // Starts at index 2, the third label.
        picker.setValue(2);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setContentView(DatePickerPopWin.withBar(this, activity, "取消", 0xff999999, "确认", 0xff333333, picker,
                new Runnable() {
                    @Override
                    public void run() {
                        // Maps the picked index back to its label. The picker's range is exactly
                        // the array's indices.
                        listener.onEducationPickCompleted(EDUCATIONS[picker.getValue()]);
                    }
                }));
    }

    public void showPopWin(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface OnEducationPickedListener {
        void onEducationPickCompleted(String education);
    }
}

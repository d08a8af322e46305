/*
 * Extends the date popup with hour and minute pickers appended to the same row after the parent
 * constructor has built the date pickers and content. Confirm is rerouted through an overridden
 * onConfirm to a separate time listener, since the parent's listener is null here.
 */
package com.ralladex.wanda.widget.wheelview.popwindow;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * A DatePickerPopWin with hour and minute pickers added, starting at the current time. Confirm
 * reports the moment, month counted from 1, with the text "yyyy-MM-dd HH:mm".
 */
public class TimePickerPopWin extends DatePickerPopWin {

    private final OnTimePickedListener timeListener;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    /**
     * super builds the year, month and day pickers and the content first. The hour and minute
     * pickers then land to the right of the day, making five equal columns.
     */
    private TimePickerPopWin(Builder builder) {
        super(builder);
        timeListener = builder.timeListener;
        Calendar now = Calendar.getInstance();
        hourPicker = addPicker(0, 23, now.get(Calendar.HOUR_OF_DAY));
        minutePicker = addPicker(0, 59, now.get(Calendar.MINUTE));
    }

    @Override
    protected void onConfirm() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        int day = dayPicker.getValue();
        int hour = hourPicker.getValue();
        int minute = minutePicker.getValue();
        // Two-digit padding on every field after the year: 2024, 3, 7, 9, 5 gives "2024-03-07
        // 09:05".
        timeListener.OnTimePickedListener(year, month, day, hour, minute,
                String.format(Locale.US, "%d-%02d-%02d %02d:%02d", year, month, day, hour, minute));
    }

    public static class Builder extends DatePickerPopWin.Builder {
        private final OnTimePickedListener timeListener;

        public Builder(Context context, OnTimePickedListener timeListener) {
            // The date listener is null. This is safe only because onConfirm is overridden and
            // never reads it.
            super(context, null);
            this.timeListener = timeListener;
        }

        @Override
        public TimePickerPopWin build() {
            return new TimePickerPopWin(this);
        }
    }

    public interface OnTimePickedListener {
        void OnTimePickedListener(int year, int month, int day, int hour, int minute, String dateDesc);
    }
}

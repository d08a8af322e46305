/*
 * Builds bottom-anchored popups from NumberPickers laid side by side in one row, under a
 * cancel/confirm bar made by withBar. The Builder holds labels, colours, the year range and the
 * start date, and the constructor reads them once to create the year, month and day pickers.
 * Changing the year or month resets the day picker's maximum to that month's length. Confirm
 * dismisses the popup and then calls onConfirm, which subclasses override to report more fields.
 * EducationPopWin reuses withBar, and TimePickerPopWin adds pickers through addPicker after this
 * constructor has run.
 */
package com.ralladex.wanda.widget.wheelview.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * A popup at the bottom of the screen with year, month and day pickers under a cancel / confirm
 * bar. Confirm closes it and reports the date, month counted from 1, with the text "yyyy-MM-dd";
 * cancel or a touch outside just closes it.
 */
public class DatePickerPopWin extends PopupWindow {

    /**
     * Shared row that addPicker appends to, both here and in subclasses. Each picker gets equal
     * weight, so every added picker narrows the others.
     */
    private final LinearLayout pickerRow;
    protected final NumberPicker yearPicker;
    protected final NumberPicker monthPicker;
    protected final NumberPicker dayPicker;
    private final OnDatePickedListener listener;

    protected DatePickerPopWin(Builder builder) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listener = builder.listener;
        Context context = builder.context;
        pickerRow = new LinearLayout(context);
        // dateChose is "yyyy-M-d" (zero padding allowed); a missing part keeps today's value.
        Calendar today = Calendar.getInstance();
        // Holds year, month (counted from 1, unlike Calendar.MONTH) and day, in the order of the
        // parts of dateChose.
        int[] date = {today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
        if (builder.dateChose != null) {
            String[] parts = builder.dateChose.trim().split("-");
            // Parts beyond the third are ignored. A non-numeric part makes parseInt throw
            // NumberFormatException, so build() fails.
            for (int i = 0; i < parts.length && i < 3; i++) {
                if (!parts[i].trim().isEmpty()) {
                    date[i] = Integer.parseInt(parts[i].trim());
                }
            }
        }
        yearPicker = addPicker(builder.minYear, builder.maxYear, date[0]);
        monthPicker = addPicker(1, 12, date[1]);
        // The day range comes from the start year and month, and addPicker clamps the day:
        // "2023-2-30" shows 28.
        dayPicker = addPicker(1, daysInMonth(date[0], date[1]), date[2]);
        // Only the maximum is updated, and NumberPicker moves a current value above the new
        // maximum down to it: from 31 January, turning to February 2023 leaves day 28. The day
        // picker itself has no listener.
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
            }
        };
        yearPicker.setOnValueChangedListener(dayRange);
        monthPicker.setOnValueChangedListener(dayRange);
        // The content wraps the same pickerRow instance, so pickers added later by subclasses
        // still appear in the popup.
        setContentView(withBar(this, context, builder.textCancel, builder.colorCancel, builder.textConfirm,
                builder.colorConfirm, pickerRow, new Runnable() {
                    @Override
                    public void run() {
                        onConfirm();
                    }
                }));
    }

    /**
     * Runs after the popup is dismissed. TimePickerPopWin passes a null listener and overrides
     * this method, so the listener is only read in this class.
     */
    protected void onConfirm() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        int day = dayPicker.getValue();
        // Locale.US keeps the digits ASCII. %02d pads the month and day, so 2024, 3, 7 gives
        // "2024-03-07".
        listener.onDatePickCompleted(year, month, day, String.format(Locale.US, "%d-%02d-%02d", year, month, day));
    }

    public void showPopWin(Activity activity) {
        // Anchored to the activity's decor view at the bottom edge, with no offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Adds a picker of equal width to the picker row; the start value is kept within range.
     */
    protected NumberPicker addPicker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(pickerRow.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Clamps the start value into [min, max], so maxYear 2025 with a start year of 2030 shows
        // 2025.
        picker.setValue(Math.max(min, Math.min(max, value)));
        // Blocks focus on the picker's inner text field, so a tap does not open the soft keyboard
        // for typing.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 splits the row evenly: thirds for the date pickers, fifths once
        // TimePickerPopWin adds two more.
        pickerRow.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() removes the current time fields, so only the values set next count.
        calendar.clear();
        // Calendar months start at 0, hence month - 1. With day 1, getActualMaximum for 2024 and 2
        // returns 29.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Puts a cancel / confirm bar above the pickers and makes the popup close on a touch outside.
     * Both buttons close the popup; confirm then runs onConfirm.
     */
    static View withBar(final PopupWindow popup, Context context, String cancelText, int cancelColor,
                        String confirmText, int confirmColor, View pickers, final Runnable onConfirm) {
        // Turns 16dp into pixels: density 2.0 gives 32 px of padding on every side of both
        // buttons.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText(cancelText);
        cancel.setTextColor(cancelColor);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        TextView confirm = new TextView(context);
        confirm.setText(confirmText);
        confirm.setTextColor(confirmColor);
        // Right-aligns the confirm text inside its half of the bar. Cancel keeps the default start
        // alignment.
        confirm.setGravity(Gravity.END);
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                onConfirm.run();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Opaque white, so the pickers do not show through the popup's transparent window
        // background.
        content.setBackgroundColor(0xffffffff);
        content.addView(bar);
        content.addView(pickers);
        // Focusable lets the popup take touches and the back key. Together with outside-touchable
        // and a background drawable set, a touch outside dismisses it.
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        return content;
    }

    /**
     * Holds the settings the DatePickerPopWin constructor reads. The defaults are the confirm and
     * cancel labels, dark and light grey, and years 1900 to next year. Nothing checks that minYear
     * is at most maxYear.
     */
    public static class Builder {
        final Context context;
        private final OnDatePickedListener listener;
        String textConfirm = "确认";
        String textCancel = "取消";
        int colorConfirm = 0xff333333;
        int colorCancel = 0xff999999;
        int minYear = 1900;
        /**
         * Computed when the Builder is created, from the year at that moment.
         */
        int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        /**
         * The date first shown, as "yyyy-M-d"; today when not given.
         */
        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        /**
         * Each call makes a new popup with new pickers. The builder's values are read only here.
         */
        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }

    /**
     * month is counted from 1, and dateDesc is the zero-padded "yyyy-MM-dd" text built in
     * onConfirm.
     */
    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }
}

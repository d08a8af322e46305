// Stand-in for the unserved Android-PickerView 3.x: a 1-3 level options picker on Android's AlertDialog with NumberPickers; confirm reports the chosen indexes.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private String titleText;
        private int dividerColor;
        private int textColorCenter;
        private int contentTextSize;
        private int submitColor;
        private int cancelColor;
        private boolean isDialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /** Kept; NumberPicker draws its own dividers. */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /** Kept; NumberPicker colours its own text. */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** Kept; NumberPicker sizes its own text. */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /** Kept; the picker is always shown as a dialog here. */
        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder builder;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private AlertDialog dialog;
    private NumberPicker picker1;
    private NumberPicker picker2;
    private NumberPicker picker3;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    /** The second and third levels may be null; level 2 is indexed by option 1, level 3 by options 1 and 2. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        dialog = null;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        colorButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.submitColor);
        colorButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.cancelColor);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private AlertDialog createDialog() {
        Context context = builder.context;
        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        picker1 = addPicker(layout);
        picker2 = options2Items != null ? addPicker(layout) : null;
        picker3 = options3Items != null ? addPicker(layout) : null;
        fill(picker1, options1Items);
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLevel2();
            }
        });
        if (picker2 != null) {
            picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillLevel3();
                }
            });
        }
        fillLevel2();
        return new AlertDialog.Builder(context)
                .setTitle(builder.titleText)
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (builder.optionsSelectListener != null) {
                            // The view handed to the listener here is the row of pickers, whereas
                            // the library passes the view given to its show(View) call, which is
                            // null after a plain show().
                            builder.optionsSelectListener.onOptionsSelect(picker1.getValue(),
                                    picker2 != null ? picker2.getValue() : 0,
                                    picker3 != null ? picker3.getValue() : 0, layout);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    private static NumberPicker addPicker(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(layout.getContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fillLevel2() {
        if (picker2 != null) {
            fill(picker2, item(options2Items, picker1.getValue()));
        }
        fillLevel3();
    }

    private void fillLevel3() {
        if (picker3 != null) {
            fill(picker3, item(item(options3Items, picker1.getValue()), picker2.getValue()));
        }
    }

    private static <E> E item(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    /** Shows the items (IPickerViewData by its picker text, others by toString) from the first. */
    private static void fill(NumberPicker picker, List<?> items) {
        int size = items == null || items.isEmpty() ? 1 : items.size();
        String[] texts = new String[size];
        for (int i = 0; i < size; i++) {
            Object item = items == null || items.isEmpty() ? "" : items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(size - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
    }

    private static void colorButton(Button button, int color) {
        if (button != null && color != 0) {
            button.setTextColor(color);
        }
    }
}

/*
 * Input filters for EditText: a shared filter drops emoji-like characters from each edit, and the
 * second setter also caps the text length.
 */
package com.ralladex.wanda.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * 输入框过滤：不接受表情等符号字符，可再限制长度。
 */
public class FilterUtils {

    /**
     * One stateless instance is shared by every EditText that gets these filters.
     */
    private static final InputFilter EMOJI_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                // Surrogate halves (every character outside the Basic Multilingual Plane, where
                // most emoji sit) and OTHER_SYMBOL characters such as '☺' are skipped.
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    changed = true;
                } else {
                    kept.append(c);
                }
            }
            // Null tells the framework to accept the inserted text as is; returning kept replaces
            // it, so typing "a☺b" inserts "ab".
            return changed ? kept : null;
        }
    };

    public static void setEtFilter(EditText editText) {
        editText.setFilters(new InputFilter[]{EMOJI_FILTER});
    }

    public static void setEtFilter(EditText editText, int maxLength) {
        // Filters run in array order, so the length limit applies to the text left after the emoji
        // filter.
        editText.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(maxLength)});
    }
}

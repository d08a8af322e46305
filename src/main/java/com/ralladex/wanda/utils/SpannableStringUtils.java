/*
 * Chained builder for colored text: a foreground color covers the text from the latest append to
 * the end.
 */
package com.ralladex.wanda.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtils {

    /**
     * A style setter applies to the text appended just before it.
     */
    public static class Builder {

        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Start of the latest append, so a color set after it covers only that piece.
         */
        private int start;

        public Builder append(CharSequence text) {
            start = builder.length();
            builder.append(text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            // Needs non-empty text since the latest append; SpannableStringBuilder rejects a
            // zero-length exclusive span.
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create() {
            // The live builder is returned, not a copy.
            return builder;
        }
    }
}

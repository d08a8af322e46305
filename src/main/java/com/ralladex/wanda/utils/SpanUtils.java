/*
 * Builds styled text in a chain. Each append records where its text starts, and a style setter
 * that follows covers the text from that start to the end. create() hands back the builder itself.
 */
package com.ralladex.wanda.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;

/**
 * Builds styled text: a style setter applies to the text appended just before it.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start of the most recent append; 0 before any append.
     */
    private int start;

    public SpanUtils append(CharSequence text) {
        // Must be read before appending, so a later style covers only the new text.
        start = builder.length();
        builder.append(text);
        return this;
    }

    /**
     * A blank of the given width in pixels.
     */
    public SpanUtils appendSpace(int size) {
        start = builder.length();
        builder.append(" ");
        // The space is only a placeholder: SpaceSpan sets its width and draws nothing.
        builder.setSpan(new SpaceSpan(size), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        // The span runs from start to the current end. With no text since start it has zero
        // length, and SpannableStringBuilder rejects a zero-length exclusive span, so append
        // non-empty text first.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        // Returns the live builder, so later appends also change the returned text.
        return builder;
    }

    private static class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The width ignores the paint and leaves fm alone, so the line height comes from the
            // text around it.
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }
    }
}

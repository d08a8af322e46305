/*
 * Swaps one side's compound drawable, loaded by resource id, while the other three sides are
 * passed back in from getCompoundDrawables, so they are left as they were.
 */
package com.ralladex.wanda.widget.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose left, top or right drawable can be swapped by resource id; the other sides are
 * kept.
 */
public class TextDrawable extends TextView {

    public TextDrawable(Context context) {
        super(context);
    }

    public TextDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableLeft(int resId) {
        // getCompoundDrawables returns left, top, right, bottom in that order, so index 0 is
        // replaced here and 1 to 3 are passed through. The intrinsic-bounds setter sizes each
        // drawable to its own intrinsic width and height.
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), resId), d[1], d[2], d[3]);
    }

    public void setDrawableTop(int resId) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(d[0], ContextCompat.getDrawable(getContext(), resId), d[2], d[3]);
    }

    public void setDrawableRight(int resId) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], ContextCompat.getDrawable(getContext(), resId), d[3]);
    }
}

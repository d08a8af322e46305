/*
 * Stores the count and current index set by Banner and draws them as a centred row of dots.
 * setCount and setIndicatorSource request a new layout because they change the size, while
 * setCurrent only redraws. Nothing is drawn until setIndicatorSource supplies the drawables.
 */
package com.ralladex.wanda.widget.simplebanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per Banner page, the current one drawn with the selected drawable. Dots are
 * size pixels square with a size gap between them.
 */
public class BannerIndicator extends View {

    private Drawable selected;
    private Drawable unselected;
    private int size;
    private int count;
    private int current;

    public BannerIndicator(Context context) {
        super(context);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorSource(Drawable selected, Drawable unselected, int size) {
        this.selected = selected;
        this.unselected = unselected;
        this.size = size;
        requestLayout();
    }

    void setCount(int count) {
        this.count = count;
        requestLayout();
    }

    void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is count dots with a gap after each one but the last; for example, 5 dots of
        // 10 px give (2*5-1)*10 = 90 px.
        int width = count > 0 ? (2 * count - 1) * size : 0;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selected == null) {
            return;
        }
        // Centres the row within the actual width, so the dots stay centred when the view is wider
        // than measured. Dot i starts at left + 2*i*size.
        int left = (getWidth() - (2 * count - 1) * size) / 2;
        int top = (getHeight() - size) / 2;
        for (int i = 0; i < count; i++) {
            Drawable dot = i == current ? selected : unselected;
            dot.setBounds(left + 2 * i * size, top, left + 2 * i * size + size, top + size);
            dot.draw(canvas);
        }
    }
}

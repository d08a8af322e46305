/*
 * Reserves space under each row through getItemOffsets and paints that space in onDraw, which runs
 * before the rows themselves are drawn.
 */
package com.ralladex.wanda.widget.recyclerview.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given height in pixels below every row and fills it with the light grey
 * page background.
 */
public class BGOneBotItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final Paint paint = new Paint();

    public BGOneBotItemDecoration(int height) {
        this.height = height;
        paint.setColor(0xfff4f4f4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Each strip starts at a visible child's bottom edge, which is where the reserved
            // offset begins. Its left and right edges follow the parent's padding.
            int top = parent.getChildAt(i).getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}

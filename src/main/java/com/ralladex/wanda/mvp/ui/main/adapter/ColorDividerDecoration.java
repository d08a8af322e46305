/*
 * Reserves room for dividers in getItemOffsets and paints them in onDraw. Both use the same
 * position rules, so each painted strip lands in a gap that was reserved. Color and pixel size are
 * resolved once in the constructor, while the two flags are read on every call, so a change shows
 * from the next layout or draw pass. Only position 0 gets a divider before it; every row gets one
 * after it, except the last row when showLastDivider is false.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider of the given color resource and size resource between the rows of a list laid
 * out in the given orientation (LinearLayoutManager.VERTICAL or HORIZONTAL). Dividers before the
 * first and after the last row are shown unless switched off.
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint = new Paint();
    private int dividerSize;
    private int orientation;
    private boolean showFirstDivider = true;
    private boolean showLastDivider = true;

    public ColorDividerDecoration(Context context, int colorRes, int sizeRes, int orientation) {
        dividerPaint.setColor(ContextCompat.getColor(context, colorRes));
        // getDimensionPixelSize rounds to whole pixels, so 1dp on a 3x density screen gives 3.
        dividerSize = context.getResources().getDimensionPixelSize(sizeRes);
        this.orientation = orientation;
    }

    public void setShowFirstDivider(boolean showFirstDivider) {
        this.showFirstDivider = showFirstDivider;
    }

    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed can report NO_POSITION; it then gets no offsets set here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean last = position == state.getItemCount() - 1;
        int before = position == 0 && showFirstDivider ? dividerSize : 0;
        // With 3 rows and size 4, position 0 gets 4 before and 4 after, and positions 1 and 2 get
        // 0 and 4. Position 2 gets 0 and 0 once showLastDivider is false.
        int after = !last || showLastDivider ? dividerSize : 0;
        // Any other orientation value is treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so only on-screen dividers are painted.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean last = position == state.getItemCount() - 1;
            if (orientation == LinearLayoutManager.VERTICAL) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                if (position == 0 && showFirstDivider) {
                    c.drawRect(left, child.getTop() - dividerSize, right, child.getTop(), dividerPaint);
                }
                if (!last || showLastDivider) {
                    // Fills the after gap from the row's bottom edge, spanning the list's width
                    // inside its padding.
                    c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerSize, dividerPaint);
                }
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                if (position == 0 && showFirstDivider) {
                    c.drawRect(child.getLeft() - dividerSize, top, child.getLeft(), bottom, dividerPaint);
                }
                if (!last || showLastDivider) {
                    c.drawRect(child.getRight(), top, child.getRight() + dividerSize, bottom, dividerPaint);
                }
            }
        }
    }
}

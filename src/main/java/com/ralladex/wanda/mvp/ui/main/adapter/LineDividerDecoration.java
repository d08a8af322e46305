/*
 * Leaves a gap of dividerHeight under each item but paints only a one-pixel line in the
 * app_interlocution_v_line color. getItemOffsets makes the gap. onDraw places the line in the last
 * pixel row above each visible child's top, so the line sits at the bottom edge of the gap under
 * the previous item.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralladex.wanda.R;

public class LineDividerDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight;
    private Paint dividerPaint = new Paint();

    public LineDividerDecoration(Context context) {
        dividerPaint.setColor(ContextCompat.getColor(context,R.color.app_interlocution_v_line));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.x34);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for(int i=0; i<childCount; i++){
            View child = parent.getChildAt(i);

            float top = child.getTop() - dividerHeight;
            float bottom = child.getTop();
            // The rest of the gap stays unpainted. With a child top at 300, the line covers rows
            // 299 to 300.
            c.drawRect(left, bottom-1,right,bottom,dividerPaint);
        }
    }
}

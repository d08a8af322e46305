/*
 * Puts a colored band above every item. getItemOffsets reserves dividerHeight at each item's top,
 * including the first. onDraw fills that same strip in app_corners_bg across the parent's width
 * inside its padding.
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

public class TopDividerDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight;
    private Paint dividerPaint = new Paint();

    public TopDividerDecoration(Context context) {
        dividerPaint.setColor(ContextCompat.getColor(context,R.color.app_corners_bg));
        // Read once in whole pixels, so the reserved offset and the painted strip always have the
        // same height.
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.x19);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for(int i=0; i<childCount; i++){
            View child = parent.getChildAt(i);
            // With a 12 px height and a child top at 100, the band spans 88 to 100.
            c.drawRect(left,child.getTop()-dividerHeight,right,child.getTop(),dividerPaint);
        }
    }
}

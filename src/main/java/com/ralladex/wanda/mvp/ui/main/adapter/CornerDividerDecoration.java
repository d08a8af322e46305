/*
 * Reserves a fixed-height band under every RecyclerView item and fills it with a solid
 * app_corners_bg color, which gives a colored gap between rows. The constructor reads the color
 * and height once. getItemOffsets makes the room and onDraw paints into exactly that room, so both
 * rely on the same dividerHeight.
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

public class CornerDividerDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight;
    private Paint dividerPaint = new Paint();

    public CornerDividerDecoration(Context context) {
        dividerPaint.setColor(ContextCompat.getColor(context,R.color.app_corners_bg));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.y19);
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
            // The band spans the parent's width inside its padding. With a 10 px height, a child
            // whose bottom is at 200 gets a band from 200 to 210.
            c.drawRect(left,child.getBottom(),right,child.getBottom()+dividerHeight,dividerPaint);
        }
    }
}

/*
 * Adds a fixed empty gap above every item, including the first, read once in pixels from
 * R.dimen.x20. Nothing is drawn, so whatever lies behind the list shows through.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralladex.wanda.R;

public class TopSpaceDecoration extends RecyclerView.ItemDecoration {

    private int topSpace;

    public TopSpaceDecoration(Context context) {
        topSpace = context.getResources().getDimensionPixelSize(R.dimen.x20);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
       outRect.top = topSpace;
    }
}

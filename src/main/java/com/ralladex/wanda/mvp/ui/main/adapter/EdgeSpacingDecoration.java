/*
 * Adds horizontal spacing without drawing anything. Every item gets a left inset, and the last
 * item also gets a right inset, so the trailing edge matches the gaps.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public EdgeSpacingDecoration(int spacingInPixels) {
        spacing = spacingInPixels;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 3 items and 8 px, positions 0 and 1 get left 8, and position 2 gets both left and
        // right 8.
        if (parent.getChildLayoutPosition(view) == state.getItemCount() - 1) {
            outRect.left = spacing;
            outRect.right = spacing;
        } else {
            outRect.left = spacing;
        }
    }
}

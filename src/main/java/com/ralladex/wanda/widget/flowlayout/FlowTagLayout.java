/*
 * Builds child views from a ListAdapter and places them in wrapped rows. setAdapter registers an
 * observer, so each adapter change calls reloadData, which rebuilds every child through addTag.
 * onMeasure and onLayout run the same wrapping walk over the children and must stay in step: a
 * child moves to a new row only when the row already holds something and the child would pass the
 * right edge. Subclasses override reloadData and reuse addTag and the protected adapter.
 */
package com.ralladex.wanda.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Lays the views of a ListAdapter out left to right, starting a new row when the next one does
 * not fit, with a SPACING_DP gap between tags and rows. The tags are rebuilt whenever the adapter
 * reports a change.
 */
public class FlowTagLayout extends ViewGroup {

    private static final int SPACING_DP = 8;

    protected ListAdapter adapter;
    private OnTagClickListener tagClickListener;
    private final int spacing;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap in pixels is fixed at construction from the screen density; for example, density
        // 2.0 gives 16 px.
        spacing = (int) (SPACING_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unhooks the previous adapter so its changes no longer rebuild this layout.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The new adapter must not be null. It is registered before the first rebuild so that
        // later changes also refresh the tags.
        adapter.registerDataSetObserver(observer);
        reloadData();
    }

    public void setOnTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    /**
     * Replaces the children with one tag for each adapter position.
     */
    protected void reloadData() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTag(i);
        }
    }

    protected void addTag(final int position) {
        // No convertView is passed, so each rebuild asks the adapter for fresh views.
        View tag = adapter.getView(position, null, this);
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tagClickListener != null) {
                    // The position is captured for each tag and is the adapter position at the
                    // time of the rebuild.
                    tagClickListener.onItemClick(FlowTagLayout.this, v, position);
                }
            }
        });
        addView(tag);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified width the limit is never reached, so all tags sit on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps a tag wider than the row on a row of its own instead of leaving
            // an empty row before it.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w;
            // usedWidth is taken before the trailing gap is added, so the widest row counts no
            // spacing after its last tag; for example, tags of 50 and 60 px with 16 px spacing
            // give 126.
            usedWidth = Math.max(usedWidth, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the last row's top offset plus that row's tallest child.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Uses the same wrap test as onMeasure, counted from the left padding instead of 0.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}

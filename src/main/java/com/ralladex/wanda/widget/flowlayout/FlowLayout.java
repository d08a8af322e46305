package com.ralladex.wanda.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowTagLayout that, when the adapter has more than maxCount tags and a more view is set, shows
 * only the first maxCount followed by the more view. Tapping the more view shows all tags (or the
 * first maxCount again) and tells the listener whether all are now shown.
 */
public class FlowLayout extends FlowTagLayout {

    private int maxCount = Integer.MAX_VALUE;
    private View moreView;
    private boolean allShown;
    private OnMoreViewClickListener moreViewClickListener;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * A new more view starts with only the first maxCount tags shown.
     */
    public void setMoreView(final View moreView) {
        this.moreView = moreView;
        allShown = false;
        if (adapter != null) {
            reloadData();
        }
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                allShown = !allShown;
                reloadData();
                if (moreViewClickListener != null) {
                    moreViewClickListener.OnMoreViewClickListener(moreView, allShown);
                }
            }
        });
    }

    public void setOnMoreViewClickListener(OnMoreViewClickListener moreViewClickListener) {
        this.moreViewClickListener = moreViewClickListener;
    }

    @Override
    protected void reloadData() {
        int count = adapter.getCount();
        if (moreView == null || count <= maxCount) {
            super.reloadData();
            return;
        }
        removeAllViews();
        for (int i = 0; i < (allShown ? count : maxCount); i++) {
            addTag(i);
        }
        addView(moreView);
    }

    public interface OnMoreViewClickListener {
        void OnMoreViewClickListener(View moreView, boolean isMoreViewTagViewVisible);
    }
}

package com.ralladex.wanda.widget.flowlayout;

/**
 * Implemented by a tag adapter that can tell whether a position starts out selected.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}

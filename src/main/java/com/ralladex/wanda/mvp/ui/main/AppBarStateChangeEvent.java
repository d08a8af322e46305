/*
 * Converts AppBarLayout scroll offsets into three states and calls onStateChanged only when the
 * state differs from the last one; currentState remembers that state and starts as IDLE, so a
 * first in-between offset fires nothing.
 */
package com.ralladex.wanda.mvp.ui.main;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeEvent implements AppBarLayout
    .OnOffsetChangedListener {

    private State currentState = State.IDLE;

    protected enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offset 0 is fully expanded; an absolute offset at or above the total scroll range is
        // collapsed (range 300, offset -300); anything between is IDLE.
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, i);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, i);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, i);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}

package com.ralladex.wanda.widget.flowlayout;

import android.view.View;

/**
 * Told which tag of a FlowTagLayout was tapped; position is the adapter position.
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}

package com.ralladex.wanda.widget.recyclerview.divider;

import android.content.Context;

/**
 * A 10 dp grey gap below every row.
 */
public class RemainItemDecoration extends BGOneBotItemDecoration {

    public RemainItemDecoration(Context context) {
        super((int) (10 * context.getResources().getDisplayMetrics().density));
    }
}

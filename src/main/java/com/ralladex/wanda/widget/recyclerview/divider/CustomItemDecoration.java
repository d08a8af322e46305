package com.ralladex.wanda.widget.recyclerview.divider;

import android.content.Context;

/**
 * A 1 dp grey line below every row.
 */
public class CustomItemDecoration extends BGOneBotItemDecoration {

    public CustomItemDecoration(Context context) {
        super(Math.max(1, (int) context.getResources().getDisplayMetrics().density));
    }
}

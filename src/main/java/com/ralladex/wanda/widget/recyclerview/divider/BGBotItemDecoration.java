package com.ralladex.wanda.widget.recyclerview.divider;

import android.content.Context;

/**
 * A 10 dp grey gap below every row.
 */
public class BGBotItemDecoration extends BGOneBotItemDecoration {

    public BGBotItemDecoration(Context context) {
        super((int) (10 * context.getResources().getDisplayMetrics().density));
    }
}

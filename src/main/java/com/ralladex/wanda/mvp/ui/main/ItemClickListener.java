package com.ralladex.wanda.mvp.ui.main;

import android.view.View;

/**
 * Told of a click on a list row; the row view carries what was clicked (its tag).
 */
public interface ItemClickListener {

    void onItemOnClickListener(View view);
}

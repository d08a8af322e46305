/*
 * Callback that reports a move from one index to another.
 */
package com.ralladex.wanda.mvp.ui.main;

public interface IndexChangeListener {


    void onIndexChanged(int oldIndex, int newIndex);

}

package com.ralladex.wanda.mvp.ui.main;

/**
 * Told when a row asks to delete its item.
 */
public interface CommunityActionListener {

    void onItemDelete(int position, int type);
}

package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The tab pager of DetailsPagerAdapter under the name the course and live screens use.
 */
public class FragmentTitleAdapter extends DetailsPagerAdapter {

    public FragmentTitleAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}

/*
 * Serves a caller-supplied list of fragments to a pager by index, through FragmentPagerAdapter.
 */
package com.ralladex.wanda.mvp.ui.find.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentPagerListAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentPagerListAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;

    }



    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return fragments == null?0: fragments.size();
    }
}

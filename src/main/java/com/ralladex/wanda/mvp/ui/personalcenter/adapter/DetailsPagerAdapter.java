/*
 * Backs a ViewPager with two parallel lists, one of fragments and one of page titles. The page
 * count comes from the titles list, so the fragments list must hold at least as many entries.
 * setFragments swaps in a new fragment list after removing the old fragments from the
 * FragmentManager. Because getItemPosition always returns POSITION_NONE, notifyDataSetChanged
 * makes the pager rebuild every page.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;

import java.util.List;

public class DetailsPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;
    FragmentManager fragmentManager;

    public DetailsPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * FragmentPagerAdapter looks up existing fragments by tag before calling getItem, so the old
     * ones are removed and the removal is executed synchronously; otherwise the pager would find
     * and reshow them instead of the new list.
     */
    public void setFragments(List<Fragment> fragments) {
        if (this.fragments != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            fragmentManager.executePendingTransactions();
        }

        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With 3 titles and 2 fragments, the count is 3 and getItem(2) throws
        // IndexOutOfBoundsException.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as gone, so every page is re-created after a data change, not just the
        // changed ones.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}

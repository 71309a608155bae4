package com.dalderel.m.pige.main.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list, in list order. The pager keeps each fragment by its
 * position, so a new adapter over the same list finds the fragments already added.
 */
public class PagerListAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> fragments;

    public PagerListAdapter(List<? extends Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

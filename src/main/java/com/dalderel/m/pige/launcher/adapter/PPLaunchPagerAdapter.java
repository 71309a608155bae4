/*
 * Feeds a view pager exactly one page: getCount returns 1, and getItem builds a new
 * PPLauncherFragment for whatever position it is asked for.
 */
package com.dalderel.m.pige.launcher.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalderel.m.pige.launcher.view.Fragment.PPLauncherFragment;

public class PPLaunchPagerAdapter extends FragmentPagerAdapter {

    public PPLaunchPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        PPLauncherFragment pplf = new PPLauncherFragment();
        return pplf;
    }

    @Override
    public int getCount() {
        return 1;
    }
}

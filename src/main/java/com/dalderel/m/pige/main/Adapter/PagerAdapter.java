package com.dalderel.m.pige.main.Adapter;

import androidx.fragment.app.FragmentManager;

import com.dalderel.m.pige.base.view.PPBaseFragment;

import java.util.Arrays;

/**
 * The home screen's tab pages: the given fragments in array order.
 */
public class PagerAdapter extends PagerListAdapter {

    public PagerAdapter(PPBaseFragment[] fragments, FragmentManager fm) {
        super(Arrays.asList(fragments), fm);
    }
}

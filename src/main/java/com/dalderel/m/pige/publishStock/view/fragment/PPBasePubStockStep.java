/*
 * Base for the steps of the stock-publishing activity. Each step caches its host activity, links
 * to its neighbouring steps through nextFragment and prevFragment, and can veto moving forward by
 * returning false from checkBeforeNext.
 */
package com.dalderel.m.pige.publishStock.view.fragment;

import android.os.Bundle;

import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.publishStock.view.activity.PPPubStockActivity;

/**
 * Base Fragment of Publish Stock Activity's steps
 */
public class PPBasePubStockStep extends PPBaseFragment {
    protected PPPubStockActivity activity;

    /**
     * Links that chain the steps in order; the activity walks them to move between steps, for
     * example through getPrevFragment on back.
     */
    PPBasePubStockStep nextFragment;
    PPBasePubStockStep prevFragment;


    public PPBasePubStockStep getNextFragment() {
        return nextFragment;
    }

    public void setNextFragment(PPBasePubStockStep nextFragment) {
        this.nextFragment = nextFragment;
    }

    public PPBasePubStockStep getPrevFragment() {
        return prevFragment;
    }

    public void setPrevFragment(PPBasePubStockStep prevFragment) {
        this.prevFragment = prevFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a PPPubStockActivity, or onCreate throws
        // ClassCastException. It runs before onCreateView, so subclasses can use activity while
        // building their views.
        this.activity = (PPPubStockActivity) getActivity();
    }

    public boolean checkBeforeNext() {
        return true;
    }
}

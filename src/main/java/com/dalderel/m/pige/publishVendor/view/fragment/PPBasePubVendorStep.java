/*
 * Base class for the form steps, which are linked as a chain; the activity walks the chain with
 * getNextFragment and getPrevFragment.
 */
package com.dalderel.m.pige.publishVendor.view.fragment;

import android.os.Bundle;

import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.publishVendor.view.activity.PPPubVendorActivity;

public class PPBasePubVendorStep extends PPBaseFragment {

    /**
     * Null on the last step and on the first step respectively; a null next stops forward
     * movement.
     */
    PPBasePubVendorStep nextFragment;//下一个fragment
    PPBasePubVendorStep prevFragment;//前一个fragment
    protected PPPubVendorActivity activity;

    public PPBasePubVendorStep getNextFragment() {
        return nextFragment;
    }

    public void setNextFragment(PPBasePubVendorStep nextFragment) {
        this.nextFragment = nextFragment;
    }

    public PPBasePubVendorStep getPrevFragment() {
        return prevFragment;
    }

    public void setPrevFragment(PPBasePubVendorStep prevFragment) {
        this.prevFragment = prevFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Valid only while hosted by PPPubVendorActivity; any other host makes this cast throw.
        activity = (PPPubVendorActivity)getActivity();

    }

    /**
     * By default a step always allows moving on; subclasses override this to validate and save
     * their input.
     */
    public boolean checkBeforeNext() {
        return true;
    }
}

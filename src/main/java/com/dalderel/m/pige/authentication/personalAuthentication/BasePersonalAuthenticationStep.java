/*
 * Base class for the steps of personal authentication, kept as a doubly linked chain through
 * nextFragment and prevFragment. The host activity sets these links.
 */
package com.dalderel.m.pige.authentication.personalAuthentication;

import android.os.Bundle;

import com.dalderel.m.pige.base.view.PPBaseFragment;

public class BasePersonalAuthenticationStep extends PPBaseFragment {


    protected PersonalAuthenticationActivity activity;

    public BasePersonalAuthenticationStep getNextFragment() {
        return nextFragment;
    }

    public void setNextFragment(BasePersonalAuthenticationStep nextFragment) {
        this.nextFragment = nextFragment;
    }

    BasePersonalAuthenticationStep nextFragment;

    public BasePersonalAuthenticationStep getPrevFragment() {
        return prevFragment;
    }

    public void setPrevFragment(BasePersonalAuthenticationStep prevFragment) {
        this.prevFragment = prevFragment;
    }

    BasePersonalAuthenticationStep prevFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires that the hosting activity be a PersonalAuthenticationActivity. Any
        // other host throws ClassCastException here.
        activity = (PersonalAuthenticationActivity) getActivity();
    }

    /**
     * The default lets the flow always advance. Subclasses override it to block the move to
     * nextFragment.
     */
    public boolean checkBeforeNext() {
        return true;
    }
}

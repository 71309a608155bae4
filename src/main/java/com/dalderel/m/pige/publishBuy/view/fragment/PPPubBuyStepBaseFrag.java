/*
 * Base class for the buy-flow step fragments. Steps form a doubly linked chain through
 * nextFragment and prevFragment, and each step reaches the shared PPPubBuyActivity through
 * activity. checkBeforeNext is the gate a step overrides to block moving on; by default it allows
 * it.
 */
package com.dalderel.m.pige.publishBuy.view.fragment;

import android.os.Bundle;

import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;

public class PPPubBuyStepBaseFrag extends PPBaseFragment {

	PPPubBuyStepBaseFrag nextFragment;
	PPPubBuyStepBaseFrag prevFragment;
	protected PPPubBuyActivity activity;


	public PPPubBuyStepBaseFrag getNextFragment() {
		return nextFragment;
	}

	public void setNextFragment(PPPubBuyStepBaseFrag nextFragment) {
		this.nextFragment = nextFragment;
	}

	public PPPubBuyStepBaseFrag getPrevFragment() {
		return prevFragment;
	}

	public void setPrevFragment(PPPubBuyStepBaseFrag prevFragment) {
		this.prevFragment = prevFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast fails if the fragment sits in a different activity. Until onCreate runs,
		// activity is null.
		activity = (PPPubBuyActivity)getActivity();
	}

	/**
	 * Returns true, so a step that does not override this never blocks moving on.
	 */
	public boolean checkBeforeNext(){
		return true;
	}
}

/*
 * Displays a rule panel in a fragment: onCreateView inflates its layout and binds the click
 * methods through ButterKnife. Both the close button and the surrounding layout call the host
 * activity's back press, so either one dismisses the panel.
 */
package com.dalderel.m.pige.vendorInfo.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;

public class GetSampleRuleFrag extends PPBaseFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.get_sample_rule_layout,container,false);
        // The Unbinder is kept in the inherited unbinder field; without this bind call none of the
        // @OnClick methods below would fire.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.close})
    public void colse() {
        getActivity().onBackPressed();
    }

    @OnClick({R.id.get_sample_layout})
    public void clickOtherColse() {
        getActivity().onBackPressed();
    }

    // Consumes clicks on the notice so they don't reach the closing background
    @OnClick({R.id.get_a4_colorc_attention})
    public void nothing() {

    }
}

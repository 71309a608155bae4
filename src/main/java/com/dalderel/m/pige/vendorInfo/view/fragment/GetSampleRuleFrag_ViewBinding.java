/*
 * Attaches click listeners to three views inside the source view, each forwarding to one
 * GetSampleRuleFrag method. The views are kept in fields so that unbind can detach them again.
 * Each view is found with findRequiredView, which throws if its id is missing from the layout.
 * Each listener is a DebouncingOnClickListener, which drops rapid repeat clicks. unbind works once
 * per binding; a second call finds target null and throws.
 */
package com.dalderel.m.pige.vendorInfo.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class GetSampleRuleFrag_ViewBinding implements Unbinder {
    private GetSampleRuleFrag target;

    private View view2131231082;
    private View view2131231322;
    private View view2131231326;

    public GetSampleRuleFrag_ViewBinding(final GetSampleRuleFrag target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close, "method 'colse'");
        view2131231082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colse();
            }
        });
        view = Utils.findRequiredView(source, R.id.get_a4_colorc_attention, "method 'nothing'");
        view2131231322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nothing();
            }
        });
        view = Utils.findRequiredView(source, R.id.get_sample_layout, "method 'clickOtherColse'");
        view2131231326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOtherColse();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target is the only marker that unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The anonymous listeners capture target, so removing them stops these views from holding
        // a reference to the fragment.
        view2131231082.setOnClickListener(null);
        view2131231082 = null;
        view2131231322.setOnClickListener(null);
        view2131231322 = null;
        view2131231326.setOnClickListener(null);
        view2131231326 = null;
    }
}

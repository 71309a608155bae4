/*
 * Wires the confirmation screen's three buttons to its single click handler and clears that wiring
 * on unbind. Every listener forwards the clicked view to onEachViewClick.
 */
package com.dalderel.m.pige.authentication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class LimitApplySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private LimitApplySuccessActivity target;

    /**
     * Each button is kept so that unbind can detach its listener.
     */
    private View viewBack;

    private View viewGotoBuyMarket;

    private View viewPublishGoOn;

    public LimitApplySuccessActivity_ViewBinding(LimitApplySuccessActivity target) {
        // Uses the window's decor view as the root for looking up the views.
        this(target, target.getWindow().getDecorView());
    }

    public LimitApplySuccessActivity_ViewBinding(final LimitApplySuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the text names the method in the error message.
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onEachViewClick'");
        viewBack = view;
        // The debouncing listener drops a click that arrives too soon after another bound click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goto_buy_market, "method 'onEachViewClick'");
        viewGotoBuyMarket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_publish_go_on, "method 'onEachViewClick'");
        viewPublishGoOn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Makes a second unbind call fail loudly instead of dereferencing views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listeners drops their references to the activity through the anonymous
        // classes.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewGotoBuyMarket.setOnClickListener(null);
        viewGotoBuyMarket = null;
        viewPublishGoOn.setOnClickListener(null);
        viewPublishGoOn = null;
    }
}

/*
 * Attaches the title, delivery list and loading indicator views of DCOrderSendInfoActivity to its
 * fields. Back-button clicks are routed to onViewClicked, which finishes the activity. unbind
 * clears those three fields and the listener, and it throws if called again.
 */
package com.dalderel.m.pige.cgSample.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DCOrderSendInfoActivity_ViewBinding implements Unbinder {
    private DCOrderSendInfoActivity target;

    private View backView;

    public DCOrderSendInfoActivity_ViewBinding(DCOrderSendInfoActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DCOrderSendInfoActivity_ViewBinding(final DCOrderSendInfoActivity target, View source) {
        this.target = target;

        // Throws an exception naming the field if the id is missing or the view has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
        target.rvDeliverList = Utils.findRequiredViewAsType(source, R.id.rv_dc_order_deliver_list,
                "field 'rvDeliverList'", RecyclerView.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView,
                "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DCOrderSendInfoActivity target = this.target;
        // Guards against a second unbind on an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rvDeliverList = null;
        target.aVLoadingIndicatorView = null;

        // Detaching the listener drops its hold on the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}

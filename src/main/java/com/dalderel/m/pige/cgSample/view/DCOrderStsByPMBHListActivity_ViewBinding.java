/*
 * Assigns the list view and empty-state view of DCOrderStsByPMBHListActivity to its fields and
 * sends back-button clicks to its onViewClicked. unbind may run only once; it nulls both fields
 * and removes the listener.
 */
package com.dalderel.m.pige.cgSample.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class DCOrderStsByPMBHListActivity_ViewBinding implements Unbinder {
    private DCOrderStsByPMBHListActivity target;

    private View backView;

    public DCOrderStsByPMBHListActivity_ViewBinding(DCOrderStsByPMBHListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DCOrderStsByPMBHListActivity_ViewBinding(final DCOrderStsByPMBHListActivity target,
                                              View source) {

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Found as a plain View, so only its presence is checked, not its type.
        target.emptyView = Utils.findRequiredView(source, R.id.list_empty_layout,"field 'emptyView'");
        View view;
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
        backView = view;
        // Debounced so that a quick double tap is delivered only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DCOrderStsByPMBHListActivity target = this.target;
        // Throws on a second unbind call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;

        // Removing the listener releases the captured activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}

/*
 * Wires PPMessageActivityFragment's recycler view and loading indicator fields to the views with
 * matching IDs in the inflated layout, and clears them on unbind. The constructor, run by
 * ButterKnife.bind, requires each view to exist with the expected type. unbind drops the target
 * reference, so a second call throws.
 */
package com.dalderel.m.pige.message.view.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPMessageActivityFragment_ViewBinding implements Unbinder {
    private PPMessageActivityFragment target;

    public PPMessageActivityFragment_ViewBinding(PPMessageActivityFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        PPMessageActivityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.aVLoadingIndicatorView = null;
    }
}

/*
 * Attaches the three views of a ZhanTingVistListAdapter row holder (the container, the visit-time
 * text and the nested RecyclerView) to their ids, and detaches them on unbind.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class ZhanTingVistListAdapter$InnerViewHolder_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind to mark that bindings are cleared.
     */
    private ZhanTingVistListAdapter.InnerViewHolder target;

    public ZhanTingVistListAdapter$InnerViewHolder_ViewBinding(ZhanTingVistListAdapter.InnerViewHolder target,
            View source) {
        this.target = target;

        // Throws if source lacks the id or the view has the wrong class.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.at_relative_layout, "field 'relativeLayout'", RelativeLayout.class);
        target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZhanTingVistListAdapter.InnerViewHolder target = this.target;
        // A repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeLayout = null;
        target.tvVisitTime = null;
        target.recyclerView = null;
    }
}

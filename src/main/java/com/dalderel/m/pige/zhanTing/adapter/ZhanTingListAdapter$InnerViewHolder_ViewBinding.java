/*
 * Wires the views of a ZhanTingListAdapter row holder to their layout ids and releases them again.
 * The constructor looks up six views under the row's root view and stores them in the holder's
 * fields. unbind clears those same fields, and it can be called only once.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class ZhanTingListAdapter$InnerViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which sets it to null as the mark that
     * bindings are cleared.
     */
    private ZhanTingListAdapter.InnerViewHolder target;

    public ZhanTingListAdapter$InnerViewHolder_ViewBinding(ZhanTingListAdapter.InnerViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if source has no view with that id or the view is not of the given
        // class. The quoted text names the field in that error.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.at_relative_layout, "field 'relativeLayout'", RelativeLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvZhantingName = Utils.findRequiredViewAsType(source, R.id.tv_zhanting_name, "field 'tvZhantingName'", TextView.class);
        target.tvZhantingAddress = Utils.findRequiredViewAsType(source, R.id.tv_zhanting_address, "field 'tvZhantingAddress'", TextView.class);
        target.tvZhaoshang = Utils.findRequiredViewAsType(source, R.id.tv_zhaoshang, "field 'tvZhaoshang'", TextView.class);
        target.imgHelp = Utils.findRequiredViewAsType(source, R.id.img_help, "field 'imgHelp'", ImageView.class);
    }

    @Override
    public void unbind() {
        ZhanTingListAdapter.InnerViewHolder target = this.target;
        // A second unbind throws instead of passing silently, because the first one already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the holder's view references so they are no longer reachable through it after
        // unbinding.
        target.relativeLayout = null;
        target.tvStatus = null;
        target.tvZhantingName = null;
        target.tvZhantingAddress = null;
        target.tvZhaoshang = null;
        target.imgHelp = null;
    }
}

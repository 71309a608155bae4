/*
 * Binds an InnerHolder's vendorImage to R.id.vendorImage as a Volley NetworkImageView and its
 * tittle to R.id.tittle as a TextView. It fails with the field name if either view is absent or of
 * another type. unbind clears both fields once and throws IllegalStateException if called again.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.R;

public class BaojiaProductInfoAdapter$InnerHolder_ViewBinding implements Unbinder {
    private BaojiaProductInfoAdapter.InnerHolder target;

    public BaojiaProductInfoAdapter$InnerHolder_ViewBinding(BaojiaProductInfoAdapter.InnerHolder target, View source) {
        this.target = target;

        target.vendorImage = Utils.findRequiredViewAsType(source, R.id.vendorImage, "field 'vendorImage'", NetworkImageView.class);
        target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    }

    @Override
    public void unbind() {
        BaojiaProductInfoAdapter.InnerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vendorImage = null;
        target.tittle = null;
    }
}

/*
 * Binds the single image field of a BaojiaDetailAdapter.TextureListHolder to the R.id.image view,
 * which must be a CircleRadiusImageView, and clears it on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class BaojiaDetailAdapter$TextureListHolder_ViewBinding implements Unbinder {
    private BaojiaDetailAdapter.TextureListHolder target;

    public BaojiaDetailAdapter$TextureListHolder_ViewBinding(BaojiaDetailAdapter.TextureListHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleRadiusImageView.class);
    }

    @Override
    public void unbind() {
        BaojiaDetailAdapter.TextureListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
    }
}

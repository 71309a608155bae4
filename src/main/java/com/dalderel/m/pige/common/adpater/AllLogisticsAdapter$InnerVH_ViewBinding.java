/*
 * Binds the two views of an AllLogisticsAdapter.InnerVH holder: the constructor looks up the text
 * view and check box in the row view by id and stores them in the holder's fields, and unbind sets
 * those fields back to null.
 */
package com.dalderel.m.pige.common.adpater;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class AllLogisticsAdapter$InnerVH_ViewBinding implements Unbinder {
    private AllLogisticsAdapter.InnerVH target;

    public AllLogisticsAdapter$InnerVH_ViewBinding(AllLogisticsAdapter.InnerVH target, View source) {
        this.target = target;
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv'", TextView.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AllLogisticsAdapter.InnerVH target = this.target;
        // The target is nulled on the first unbind, so a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv = null;
        target.cb = null;
    }
}

/*
 * Binds the single text view of a SuoYangLogisticsAdapter.InnerVH holder by id, and unbind clears
 * it. A second unbind throws because the target is nulled first.
 */
package com.dalderel.m.pige.common.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class SuoYangLogisticsAdapter$InnerVH_ViewBinding implements Unbinder {
    private SuoYangLogisticsAdapter.InnerVH target;

    public SuoYangLogisticsAdapter$InnerVH_ViewBinding(SuoYangLogisticsAdapter.InnerVH target, View source) {
        this.target = target;
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        SuoYangLogisticsAdapter.InnerVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv = null;
    }
}

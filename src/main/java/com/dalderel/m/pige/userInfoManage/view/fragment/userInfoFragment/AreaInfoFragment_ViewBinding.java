/*
 * Assigns the RecyclerView with id recycler_view, found under the given root view, to
 * AreaInfoFragment's recyclerView field; unbind sets that field back to null. There is no click
 * wiring, and the only constructor needs the caller to supply the root.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

/**
 * Binds the views of AreaInfoFragment;
 * unbind() clears them and may run only once.
 */
public class AreaInfoFragment_ViewBinding implements Unbinder {
    private AreaInfoFragment target;

    public AreaInfoFragment_ViewBinding(final AreaInfoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AreaInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}

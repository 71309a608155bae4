/*
 * Connects the launcher fragment's progressView field to the required view with id progressView in
 * the given root. On unbind it nulls that field and drops the target reference.
 */
package com.dalderel.m.pige.launcher.view.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.ProgressView;

public class PPLauncherFragment_ViewBinding implements Unbinder {
    private PPLauncherFragment target;

    public PPLauncherFragment_ViewBinding(PPLauncherFragment target, View source) {
        this.target = target;

        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressView.class);
    }

    @Override
    public void unbind() {
        PPLauncherFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressView = null;
    }
}

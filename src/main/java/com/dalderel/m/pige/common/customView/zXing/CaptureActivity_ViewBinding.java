/*
 * Fills CaptureActivity's title and surface view fields and routes taps on the back and action
 * buttons to onViewClicked, keeping those two views so unbind can detach their listeners.
 */
package com.dalderel.m.pige.common.customView.zXing;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

/**
 * Binds the views and clicks of CaptureActivity;
 * unbind() clears them and may run only once.
 */
public class CaptureActivity_ViewBinding implements Unbinder {
    private CaptureActivity target;

    private View ppAbBackView;
    private View ppAbActionView;

    public CaptureActivity_ViewBinding(CaptureActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
        ppAbBackView = view;
        // DebouncingOnClickListener drops taps that arrive before the first one has been handled,
        // so a quick double tap gives one onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pp_ab_action, "method 'onViewClicked'");
        ppAbActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CaptureActivity target = this.target;
        // target also serves as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.surfaceView = null;

        ppAbBackView.setOnClickListener(null);
        ppAbBackView = null;
        ppAbActionView.setOnClickListener(null);
        ppAbActionView = null;
    }
}

/*
 * Looks up the title, commit button and grid by id in the source view and stores them in the
 * activity's fields. The commit and back clicks are routed to onViewClicked through debouncing
 * listeners. Each required lookup throws if its id is absent, so binding must happen after the
 * layout is set.
 */
package com.dalderel.m.pige.multiImageSelect.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

/**
 * Binds the views and clicks of MultiImageSelectorActivity;
 * unbind() clears them and may run only once.
 */
public class MultiImageSelectorActivity_ViewBinding implements Unbinder {
    private MultiImageSelectorActivity target;

    private View btnCommitView;
    /**
     * The back view has no field in the activity. It is kept here only so unbind can detach its
     * listener.
     */
    private View ppAbBackView;

    public MultiImageSelectorActivity_ViewBinding(MultiImageSelectorActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public MultiImageSelectorActivity_ViewBinding(final MultiImageSelectorActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
        // One lookup serves both the typed field and the click binding.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        // The debouncing listener drops a rapid repeat click, so a quick double tap on commit
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gridImage = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'gridImage'", GridView.class);
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
        ppAbBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MultiImageSelectorActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.btnCommit = null;
        target.gridImage = null;

        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        ppAbBackView.setOnClickListener(null);
        ppAbBackView = null;
    }
}

/*
 * Connects UserReleasePaperActivity to its layout. The constructor looks up the title and loading
 * views by id, assigns them to the activity's fields, and attaches listeners that forward taps on
 * the back and action buttons to onOtherClick. The clicked views are kept so that unbind can
 * detach those listeners and drop every reference.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the views and clicks of UserReleasePaperActivity;
 * unbind() clears them and may run only once.
 */
public class UserReleasePaperActivity_ViewBinding implements Unbinder {
    private UserReleasePaperActivity target;

    private View ppAbBackView;
    private View ppAbActionView;

    public UserReleasePaperActivity_ViewBinding(UserReleasePaperActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set, as
        // onCreate does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public UserReleasePaperActivity_ViewBinding(final UserReleasePaperActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at bind time when the id is missing or the view has another
        // type, instead of leaving a null field.
        target.ppAbTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'ppAbTitle'", TextView.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onOtherClick'");
        ppAbBackView = view;
        // The debouncing listener ignores further clicks that arrive before the current one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtherClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pp_ab_action, "method 'onOtherClick'");
        ppAbActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtherClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserReleasePaperActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ppAbTitle = null;
        target.aVLoadingIndicatorView = null;

        ppAbBackView.setOnClickListener(null);
        ppAbBackView = null;
        ppAbActionView.setOnClickListener(null);
        ppAbActionView = null;
    }
}

/*
 * Binds the title text and loading indicator of UserAddReleasePaperMainListActivity, and routes
 * clicks on the back view and the missing-item tip to onOtherClick. Only the two clickable views
 * are kept here, so unbind can detach their listeners. unbind clears the activity fields and
 * throws if called twice.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UserAddReleasePaperMainListActivity_ViewBinding implements Unbinder {
    private UserAddReleasePaperMainListActivity target;

    private View view2131232300;
    private View view2131231941;

    /**
     * Given only the activity, lookups start from the window's decor view.
     */
    public UserAddReleasePaperMainListActivity_ViewBinding(UserAddReleasePaperMainListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserAddReleasePaperMainListActivity_ViewBinding(final UserAddReleasePaperMainListActivity target, View source) {
        this.target = target;

        View view;
        target.ppAbTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'ppAbTitle'", TextView.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        // The back and tip views are looked up only to attach listeners; the activity keeps no
        // field for either.
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onOtherClick'");
        view2131231941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtherClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_miss_release_paper_tips, "method 'onOtherClick'");
        view2131232300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtherClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserAddReleasePaperMainListActivity target = this.target;
        // The target is cleared right after this check, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ppAbTitle = null;
        target.aVLoadingIndicatorView = null;

        view2131231941.setOnClickListener(null);
        view2131231941 = null;
        view2131232300.setOnClickListener(null);
        view2131232300 = null;

    }
}

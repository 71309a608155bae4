/*
 * Connects PersonalAuthenticationActivity's annotated fields and click handlers to the views with
 * those IDs under a source view, and undoes that on unbind. The one-argument constructor uses the
 * window's decor view as the source. pp_ab_action fills tvAction and also triggers
 * onAbNextButtonClick, while pp_ab_back only triggers onAbBackButtonClick. target1 and target2
 * keep those two views so unbind can remove their listeners.
 */
package com.dalderel.m.pige.authentication.personalAuthentication;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PersonalAuthenticationActivity_ViewBinding implements Unbinder {
    private PersonalAuthenticationActivity target;

    private View target1;

    private View target2;

    public PersonalAuthenticationActivity_ViewBinding(PersonalAuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalAuthenticationActivity_ViewBinding(final PersonalAuthenticationActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
        View view;
        // findRequiredView throws if the ID is absent. The description names both the field and
        // the method, so the error points to what depends on it.
        view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'tvAction' and method 'onAbNextButtonClick'");
        target.tvAction = Utils.castView(view, R.id.pp_ab_action, "field 'tvAction'", TextView.class);
        target1 = view;
        // A debouncing listener drops a second click that arrives while the first is still being
        // handled, so one tap cannot advance twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAbNextButtonClick(p0);
            }
        });
        target.rlWarningHint = Utils.findRequiredView(source, R.id.rl_warning_hint, "field 'rlWarningHint'");
        target.tvWarningHint = Utils.findRequiredViewAsType(source, R.id.tv_warning_hint, "field 'tvWarningHint'", TextView.class);
        target.iconCloseWarningHint = Utils.findRequiredView(source, R.id.icon_close_warning_hint, "field 'iconCloseWarningHint'");
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onAbBackButtonClick'");
        target2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAbBackButtonClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalAuthenticationActivity target = this.target;
        // Unbinding can happen only once; a second call throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvAction = null;
        target.rlWarningHint = null;
        target.tvWarningHint = null;
        target.iconCloseWarningHint = null;
        target.aVLoadingIndicatorView = null;

        // Listeners are removed before the views are dropped, so the views no longer call into the
        // activity.
        target1.setOnClickListener(null);
        target1 = null;
        target2.setOnClickListener(null);
        target2 = null;
    }
}

/*
 * Connects the detail activity's five TextView fields and its back click to the views with those
 * IDs under a source view. The one-argument constructor uses the window's decor view as the
 * source. unbind clears the fields and removes the click listener.
 */
package com.dalderel.m.pige.authentication.personalAuthentication;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PersonalAuthenticationDetailInfoActivity_ViewBinding implements Unbinder {
    private PersonalAuthenticationDetailInfoActivity target;

    private View target1;

    public PersonalAuthenticationDetailInfoActivity_ViewBinding(PersonalAuthenticationDetailInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalAuthenticationDetailInfoActivity_ViewBinding(final PersonalAuthenticationDetailInfoActivity target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_idCode = Utils.findRequiredViewAsType(source, R.id.tv_idCode, "field 'tv_idCode'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
        View view;
        // pp_ab_back is bound only to a method, not to a field, so target1 is what keeps it for
        // unbind.
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackClick'");
        target1 = view;
        // Debounced so repeated taps are dropped while one is handled. The view argument is not
        // passed, because onBackClick takes none.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalAuthenticationDetailInfoActivity target = this.target;
        // A second unbind throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_idCode = null;
        target.tv_company = null;
        target.tv_address = null;
        target.title = null;

        // Removing the listener stops a later tap from calling into a finished activity.
        target1.setOnClickListener(null);
        target1 = null;
    }
}

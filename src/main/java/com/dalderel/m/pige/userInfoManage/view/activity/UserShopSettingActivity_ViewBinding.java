/*
 * Connects UserShopSettingActivity's title field and its two click handlers to the layout, and
 * removes them again in unbind.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserShopSettingActivity_ViewBinding implements Unbinder {
    private UserShopSettingActivity target;

    private View viewDeliveryLayout;
    private View viewPpAbBack;

    public UserShopSettingActivity_ViewBinding(UserShopSettingActivity target) {
        // Views are looked up from the decor view, so this is valid only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public UserShopSettingActivity_ViewBinding(final UserShopSettingActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
        // findRequiredView throws if the layout has no view with this id; the quoted text names
        // the handler in that error.
        view = Utils.findRequiredView(source, R.id.delivery_layout, "method 'onDeliveryClick'");
        viewDeliveryLayout = view;
        // The debouncing listener ignores clicks that come while an earlier one is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeliveryClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickBack'");
        viewPpAbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        UserShopSettingActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        // Listeners are removed so the views no longer reference the activity after unbind.
        viewDeliveryLayout.setOnClickListener(null);
        viewDeliveryLayout = null;
        viewPpAbBack.setOnClickListener(null);
        viewPpAbBack = null;
    }
}

/*
 * Finds each view the activity uses inside a root view, assigns it to the matching activity field,
 * and attaches debouncing click listeners that all forward to the activity's onClick, which
 * switches on the view id. The one-argument constructor uses the activity window's decor view as
 * the root. unbind reverses this by nulling the activity's fields and detaching the six listeners.
 * It may run only once. The clickable views are also kept in this object's own fields so unbind
 * can still reach them after the activity's references are cleared.
 */
package com.dalderel.m.pige.userManage.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

// Generated code from Butter Knife. Do not modify!
public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which makes a second unbind call throw.
     */
    private ChangePasswordActivity target;

    /**
     * Each of these six fields keeps one clicked view so that unbind can detach its listener; this
     * one holds bt_idtf.
     */
    private View view2131230865;

    /**
     * Holds img_but_x.
     */
    private View view2131231497;

    /**
     * Holds img_but_eye_psd.
     */
    private View view2131231494;

    /**
     * Holds img_but_eye_confirm.
     */
    private View view2131231493;

    /**
     * Holds next_btn, which has no activity field and only a click listener.
     */
    private View view2131231886;

    /**
     * Holds pp_ab_back, which is likewise listener-only.
     */
    private View view2131231941;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Uses the whole window as the search root, so every bound id must exist somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field if the id is missing from the tree or the view has
        // a different type.
        target.login_edit_account = Utils.findRequiredViewAsType(source, R.id.login_edit_account, "field 'login_edit_account'", EditText.class);
        target.login_edit_idtf = Utils.findRequiredViewAsType(source, R.id.login_edit_idtf, "field 'login_edit_idtf'", EditText.class);
        target.edit_psd = Utils.findRequiredViewAsType(source, R.id.edit_psd, "field 'edit_psd'", EditText.class);
        target.edit_confirm_psd = Utils.findRequiredViewAsType(source, R.id.edit_confirm_psd, "field 'edit_confirm_psd'", EditText.class);
        // Views that both fill a field and get a listener are fetched once and then cast, so the
        // same view object serves both purposes.
        view = Utils.findRequiredView(source, R.id.bt_idtf, "field 'bt_idtf' and method 'onClick'");
        target.bt_idtf = Utils.castView(view, R.id.bt_idtf, "field 'bt_idtf'", Button.class);
        view2131230865 = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_but_x, "field 'img_but_x' and method 'onClick'");
        target.img_but_x = Utils.castView(view, R.id.img_but_x, "field 'img_but_x'", ImageButton.class);
        view2131231497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_but_eye_psd, "field 'img_but_eye_psd' and method 'onClick'");
        target.img_but_eye_psd = Utils.castView(view, R.id.img_but_eye_psd, "field 'img_but_eye_psd'", ImageButton.class);
        view2131231494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_but_eye_confirm, "field 'img_but_eye_confirm' and method 'onClick'");
        target.img_but_eye_confirm = Utils.castView(view, R.id.img_but_eye_confirm, "field 'img_but_eye_confirm'", ImageButton.class);
        view2131231493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
        // The description passed here names only the method, because no activity field receives
        // this view.
        view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClick'");
        view2131231886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClick'");
        view2131231941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Guards against a second call; the bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields makes any later access to them in the activity fail with a
        // NullPointerException.
        target.login_edit_account = null;
        target.login_edit_idtf = null;
        target.edit_psd = null;
        target.edit_confirm_psd = null;
        target.bt_idtf = null;
        target.img_but_x = null;
        target.img_but_eye_psd = null;
        target.img_but_eye_confirm = null;
        target.aVLoadingIndicatorView = null;
        target.pp_ab_title = null;

        // Detaching the listeners drops the anonymous classes that capture target, so they no
        // longer keep the activity reachable.
        view2131230865.setOnClickListener(null);
        view2131230865 = null;
        view2131231497.setOnClickListener(null);
        view2131231497 = null;
        view2131231494.setOnClickListener(null);
        view2131231494 = null;
        view2131231493.setOnClickListener(null);
        view2131231493 = null;
        view2131231886.setOnClickListener(null);
        view2131231886 = null;
        view2131231941.setOnClickListener(null);
        view2131231941 = null;
    }
}

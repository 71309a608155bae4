/*
 * Connects LoginActivity to its layout. The constructor finds each required view under the root
 * and assigns the activity's view fields. It then attaches debouncing click listeners to six views
 * that all forward to onViewClicked, which tells them apart by id. The clear icon, eye icon and
 * login button are both fields and click targets, so each is looked up once and then cast. The
 * other three clickable views are kept only in this binding. unbind, allowed once, nulls the
 * fields and removes each of the six listeners.
 */
package com.dalderel.m.pige.userManage.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view2131231078;
    private View view2131231082;
    private View view2131230958;
    private View view2131230932;
    private View view2131230978;
    private View view2131230950;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so the content view must be set first, as
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.edtUserId = Utils.findRequiredViewAsType(source, R.id.edt_user_id, "field 'edtUserId'", EditText.class);
        // One lookup serves both the field and the click handler; castView checks the type and
        // names the field in its error if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.icon_clear, "field 'iconClear' and method 'onViewClicked'");
        target.iconClear = Utils.castView(view, R.id.icon_clear, "field 'iconClear'", ImageView.class);
        view2131231078 = view;
        // Forwarding the clicked view lets onViewClicked's switch see the clear icon's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.icon_eye, "field 'iconEye' and method 'onViewClicked'");
        target.iconEye = Utils.castView(view, R.id.icon_eye, "field 'iconEye'", ImageView.class);
        view2131231082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity's text watcher later switches this button's clickable state on and off; the
        // listener set here stays attached throughout.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view2131230958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // Views bound only for clicks need no cast; the reference is kept solely so unbind can
        // reach it.
        view = Utils.findRequiredView(source, R.id.btn_forgot_password, "method 'onViewClicked'");
        view2131230932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_regiter, "method 'onViewClicked'");
        view2131230978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_guest, "method 'onViewClicked'");
        view2131230950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest so the binding stops holding the activity even if a later step
        // fails.
        this.target = null;

        target.edtUserId = null;
        target.iconClear = null;
        target.edtPassword = null;
        target.iconEye = null;
        target.btnLogin = null;
        target.progressBar = null;

        // Each saved view loses its listener, which drops that listener's hold on the activity.
        view2131231078.setOnClickListener(null);
        view2131231078 = null;
        view2131231082.setOnClickListener(null);
        view2131231082 = null;
        view2131230958.setOnClickListener(null);
        view2131230958 = null;
        view2131230932.setOnClickListener(null);
        view2131230932 = null;
        view2131230978.setOnClickListener(null);
        view2131230978 = null;
        view2131230950.setOnClickListener(null);
        view2131230950 = null;
    }
}

/*
 * Binds RegisterActivity1's layout: it assigns the title, both input fields, the code button, the
 * clear button and the loading indicator to the activity's fields, and forwards taps on the code,
 * clear, next and back views to onClick. The code and clear buttons are both fields and click
 * sources, so one lookup serves both purposes; next and back are looked up only for their
 * listeners. Each clicked view is kept in its own field so unbind can remove its listener, and
 * unbind clears target first, so a second call throws.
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

/**
 * Binds the views and clicks of RegisterActivity1;
 * unbind() clears them and may run only once.
 */
public class RegisterActivity1_ViewBinding implements Unbinder {
    private RegisterActivity1 target;

    private View btIdtfView;
    private View imgButXView;
    private View nextBtnView;
    private View ppAbBackView;

    public RegisterActivity1_ViewBinding(RegisterActivity1 target) {
        // Takes the decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity1_ViewBinding(final RegisterActivity1 target, View source) {
        this.target = target;

        View view;
        target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
        target.login_edit_account = Utils.findRequiredViewAsType(source, R.id.login_edit_account, "field 'login_edit_account'", EditText.class);
        target.login_edit_idtf = Utils.findRequiredViewAsType(source, R.id.login_edit_idtf, "field 'login_edit_idtf'", EditText.class);
        // One findRequiredView result serves both the field and the listener; castView fails at
        // bind time if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.bt_idtf, "field 'bt_idtf' and method 'onClick'");
        target.bt_idtf = Utils.castView(view, R.id.bt_idtf, "field 'bt_idtf'", Button.class);
        btIdtfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_but_x, "field 'img_but_x' and method 'onClick'");
        target.img_but_x = Utils.castView(view, R.id.img_but_x, "field 'img_but_x'", ImageButton.class);
        imgButXView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        // next_btn has no matching field in the activity, so only its listener is attached, and
        // the view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClick'");
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClick'");
        ppAbBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes a repeated unbind throw instead of
        // running twice.
        this.target = null;

        target.pp_ab_title = null;
        target.login_edit_account = null;
        target.login_edit_idtf = null;
        target.bt_idtf = null;
        target.img_but_x = null;
        target.aVLoadingIndicatorView = null;

        // Detaching the listeners means taps on these views no longer reach the activity's onClick
        // after unbind.
        btIdtfView.setOnClickListener(null);
        btIdtfView = null;
        imgButXView.setOnClickListener(null);
        imgButXView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        ppAbBackView.setOnClickListener(null);
        ppAbBackView = null;
    }
}

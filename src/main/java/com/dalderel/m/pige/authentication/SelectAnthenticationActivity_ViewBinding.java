/*
 * Binds the authentication-choice screen's title, tips and two option images into the activity's
 * fields. It wires both images to onImageClick and the back button to onClose. unbind nulls those
 * fields and detaches every listener, and a second call throws.
 */
package com.dalderel.m.pige.authentication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class SelectAnthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private SelectAnthenticationActivity target;

    /**
     * Each clickable view is kept separately so that unbind can remove its listener even after the
     * activity field has been nulled.
     */
    private View viewCompanyImg;

    private View viewPersonalImg;

    private View viewBack;

    public SelectAnthenticationActivity_ViewBinding(SelectAnthenticationActivity target) {
        // Looks up the views under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SelectAnthenticationActivity_ViewBinding(final SelectAnthenticationActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the id is missing or the view is not a
        // TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
        target.imgAuthTips = Utils.findRequiredViewAsType(source, R.id.img_auth_tips, "field 'imgAuthTips'", ImageView.class);
        // One lookup serves both the field and the click method, and the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.company_img, "field 'companyImg' and method 'onImageClick'");
        // The cast checks that the view is an ImageView and throws otherwise.
        target.companyImg = Utils.castView(view, R.id.company_img, "field 'companyImg'", ImageView.class);
        viewCompanyImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImageClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_img, "field 'personalImg' and method 'onImageClick'");
        target.personalImg = Utils.castView(view, R.id.personal_img, "field 'personalImg'", ImageView.class);
        viewPersonalImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImageClick(v);
            }
        });
        // The back button has no field; it is only wired to onClose.
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClose'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is set
        // to null.
        SelectAnthenticationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the injected fields stops the activity from holding views after unbind.
        target.title = null;
        target.imgAuthTips = null;
        target.companyImg = null;
        target.personalImg = null;

        // Listeners are removed from the saved views, not from the activity fields, which are
        // already null by this point.
        viewCompanyImg.setOnClickListener(null);
        viewCompanyImg = null;
        viewPersonalImg.setOnClickListener(null);
        viewPersonalImg = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}

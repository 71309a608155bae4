/*
 * Looks up the views of UserAddMissReleasePaperActivity from a source view and stores them in the
 * activity's fields. Clicks on the action, image and back views are routed to onClickEachView,
 * which switches on the view id. The three clickable views are also kept in this object, so unbind
 * can detach their listeners. unbind clears the target and every field it set, and a second call
 * throws.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class UserAddMissReleasePaperActivity_ViewBinding implements Unbinder {
    private UserAddMissReleasePaperActivity target;

    private View view2131231940;
    private View view2131231549;
    private View view2131231941;

    /**
     * Given only the activity, the window's decor view becomes the root for all lookups.
     */
    public UserAddMissReleasePaperActivity_ViewBinding(UserAddMissReleasePaperActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserAddMissReleasePaperActivity_ViewBinding(final UserAddMissReleasePaperActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is absent or has the wrong type, and the quoted text
        // names the field or method in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'tvAction' and method 'onClickEachView'");
        target.tvAction = Utils.castView(view, R.id.pp_ab_action, "field 'tvAction'", TextView.class);
        view2131231940 = view;
        // The debouncing listener suppresses a click that arrives right after another, then
        // forwards it to onClickEachView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEachView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_texture, "field 'imgTexture' and method 'onClickEachView'");
        target.imgTexture = Utils.castView(view, R.id.img_texture, "field 'imgTexture'", CircleRadiusImageView.class);
        view2131231549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEachView(p0);
            }
        });
        target.edtTextureCode = Utils.findRequiredViewAsType(source, R.id.edt_texture_code, "field 'edtTextureCode'", EditText.class);
        target.edtProductCompany = Utils.findRequiredViewAsType(source, R.id.edt_product_company, "field 'edtProductCompany'", TextView.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        // The back view is looked up only to attach its listener; the activity has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickEachView'");
        view2131231941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEachView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserAddMissReleasePaperActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail at this check instead
        // of dereferencing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvAction = null;
        target.imgTexture = null;
        target.edtTextureCode = null;
        target.edtProductCompany = null;
        target.aVLoadingIndicatorView = null;

        // Removing the listeners means the views no longer hold callbacks that reference the
        // activity.
        view2131231940.setOnClickListener(null);
        view2131231940 = null;
        view2131231549.setOnClickListener(null);
        view2131231549 = null;
        view2131231941.setOnClickListener(null);
        view2131231941 = null;

    }
}

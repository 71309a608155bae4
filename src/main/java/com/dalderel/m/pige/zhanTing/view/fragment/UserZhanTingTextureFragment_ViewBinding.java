/*
 * Binds UserZhanTingTextureFragment's title, filter, search field, spinner and hint image to its
 * fields. It routes clicks on the filter action, back button and camera icon to onClickEachView,
 * each through a DebouncingOnClickListener. The constructor fails when a required view is missing;
 * unbind nulls the fields and removes the click listeners.
 */
package com.dalderel.m.pige.zhanTing.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UserZhanTingTextureFragment_ViewBinding implements Unbinder {
    private UserZhanTingTextureFragment target;

    /**
     * These three views are kept so unbind can remove the click listeners set on them.
     */
    private View view7f0804c4;
    private View view7f0804c5;
    private View view7f0802ad;

    public UserZhanTingTextureFragment_ViewBinding(final UserZhanTingTextureFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
        // pp_ab_action is both the tvFilter field and a click target, so it is found once, cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'tvFilter' and method 'onClickEachView'");
        target.tvFilter = Utils.castView(view, R.id.pp_ab_action, "field 'tvFilter'", TextView.class);
        view7f0804c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEachView(p0);
            }
        });
        target.edtTextureSearch = Utils.findRequiredViewAsType(source, R.id.edt_texture_search, "field 'edtTextureSearch'", EditText.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.imgHintTexture = Utils.findRequiredViewAsType(source, R.id.img_hint_search_wen_lu, "field 'imgHintTexture'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickEachView'");
        view7f0804c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEachView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_camera_texture, "method 'onClickEachView'");
        view7f0802ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEachView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserZhanTingTextureFragment target = this.target;
        // A second call throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvFilter = null;
        target.edtTextureSearch = null;
        target.aVLoadingIndicatorView = null;
        target.imgHintTexture = null;

        // Listeners are removed before the views are dropped, so the views no longer hold a
        // reference to the fragment.
        view7f0804c4.setOnClickListener(null);
        view7f0804c4 = null;
        view7f0804c5.setOnClickListener(null);
        view7f0804c5 = null;
        view7f0802ad.setOnClickListener(null);
        view7f0802ad = null;
    }
}

/*
 * Looks up the title and five clickable views of PPBaojiaSelectImageActivity in a source view,
 * sets the title on the activity, and attaches debounced click listeners. The four layout rows all
 * call onViewClick with the clicked view, and pp_ab_back calls onBackClick. The clickable views
 * are kept only in this object's private fields, so unbind() can remove their listeners later. The
 * activity's content view must exist before construction, because each lookup is required.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

/**
 * Binds the views and clicks of PPBaojiaSelectImageActivity;
 * unbind() clears them and may run only once.
 */
public class PPBaojiaSelectImageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); unbind() uses this null to detect a second
     * call.
     */
    private PPBaojiaSelectImageActivity target;

    /**
     * The activity has no field for these five views, so these references are the only way
     * unbind() can reach them to remove their listeners.
     */
    private View noTetureLayoutView;
    private View selectProductLayoutView;
    private View selectTetureLayoutView;
    private View takePhotoLayoutView;
    private View ppAbBackView;

    public PPBaojiaSelectImageActivity_ViewBinding(PPBaojiaSelectImageActivity target) {
        // Searches from the window's decor view, so it must run after the activity has set its
        // content view, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PPBaojiaSelectImageActivity_ViewBinding(final PPBaojiaSelectImageActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if pp_ab_title is missing or is not a TextView; the quoted text
        // only names the binding in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
        // All four layout rows share onViewClick and pass the clicked view, so the activity can
        // tell them apart only by that view, for example by its id.
        view = Utils.findRequiredView(source, R.id.no_teture_layout, "method 'onViewClick'");
        noTetureLayoutView = view;
        // The debouncing listener drops quick repeat taps, so one fast double tap leads to one
        // onViewClick call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_product_layout, "method 'onViewClick'");
        selectProductLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_teture_layout, "method 'onViewClick'");
        selectTetureLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.take_photo_layout, "method 'onViewClick'");
        takePhotoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackClick'");
        ppAbBackView = view;
        // onBackClick takes no argument, so the clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        PPBaojiaSelectImageActivity target = this.target;
        // On a second call the target is already null, so this throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        // The anonymous listeners capture the activity, so each one is removed before its view
        // reference is dropped, and the views no longer refer to the activity.
        noTetureLayoutView.setOnClickListener(null);
        noTetureLayoutView = null;
        selectProductLayoutView.setOnClickListener(null);
        selectProductLayoutView = null;
        selectTetureLayoutView.setOnClickListener(null);
        selectTetureLayoutView = null;
        takePhotoLayoutView.setOnClickListener(null);
        takePhotoLayoutView = null;
        ppAbBackView.setOnClickListener(null);
        ppAbBackView = null;
    }
}

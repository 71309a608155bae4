/*
 * Binds views of the activity's layout to its fields and routes their clicks to its handler
 * methods, then undoes both on request. The constructor looks up each id in the source view, casts
 * it where the field needs a type, and attaches a debouncing listener that forwards to the
 * activity. Every clicked view is also kept in a private field of this class. unbind() may run
 * once: it nulls the activity's fields, then detaches each stored listener.
 */
package com.dalderel.m.pige.main.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class PPBuyUseSuplementActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null here marks the binding as already
     * released.
     */
    private PPBuyUseSuplementActivity target;

    /**
     * Views with a listener are kept here, apart from the activity's fields, so unbind() can still
     * detach them after it has nulled the activity's references; the last three have no activity
     * field at all.
     */
    private View leatherUse1Click;
    private View leatherUse2Click;
    private View leatherUse3Click;
    private View leatherUse4Click;
    private View leatherUselImgClick;

    private View btnDoneView;
    private View ppAbBackView;
    private View btnResetView;

    /**
     * Binds against the window's decor view, so the content view must already be set; a missing id
     * throws here rather than leaving a field null.
     */
    public PPBuyUseSuplementActivity_ViewBinding(PPBuyUseSuplementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PPBuyUseSuplementActivity_ViewBinding(final PPBuyUseSuplementActivity target, View source) {
        this.target = target;
        // Each findRequiredViewAsType call looks up and casts in one step; a view of the wrong
        // class fails with a message naming the field.
        target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
        target.done = Utils.findRequiredViewAsType(source, R.id.pp_ab_action, "field 'done'", TextView.class);
        target.recycler_view_head = Utils.findRequiredViewAsType(source, R.id.recycler_view_head, "field 'recycler_view_head'", RecyclerView.class);
        target.recyclerview_spe = Utils.findRequiredView(source, R.id.recyclerview_spe, "field 'recyclerview_spe'");
        View view;
        // The four leatherUse views share titlePropertyClick and pass the clicked view, so the
        // handler must tell them apart by v.
        view = Utils.findRequiredView(source, R.id.leatherUse1, "field 'leatherUse1' and method 'titlePropertyClick'");
        target.leatherUse1 = Utils.castView(view, R.id.leatherUse1, "field 'leatherUse1'", TextView.class);
        leatherUse1Click = view;
        // The debouncing listener drops repeat clicks that arrive before the previous click has
        // been handled, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titlePropertyClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leatherUse2, "field 'leatherUse2' and method 'titlePropertyClick'");
        target.leatherUse2 = Utils.castView(view, R.id.leatherUse2, "field 'leatherUse2'", TextView.class);
        leatherUse2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titlePropertyClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leatherUse3, "field 'leatherUse3' and method 'titlePropertyClick'");
        target.leatherUse3 = Utils.castView(view, R.id.leatherUse3, "field 'leatherUse3'", TextView.class);
        leatherUse3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titlePropertyClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leatherUse4, "field 'leatherUse4' and method 'titlePropertyClick'");
        target.leatherUse4 = Utils.castView(view, R.id.leatherUse4, "field 'leatherUse4'", TextView.class);
        leatherUse4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titlePropertyClick(v);
            }
        });
        target.recycler_view_use = Utils.findRequiredViewAsType(source, R.id.recycler_view_use, "field 'recycler_view_use'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.leatherUselImg, "field 'leatherUselImg' and method 'showMorePropert'");
        target.leatherUselImg = Utils.castView(view, R.id.leatherUselImg, "field 'leatherUselImg'", ImageView.class);
        leatherUselImgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showMorePropert(v);
            }
        });
        // pp_ab_next, pp_ab_back and resetCagoryPropertyTv get only a click handler, with no
        // activity field and no view argument.
        view = Utils.findRequiredView(source, R.id.pp_ab_next, "method 'updateBuyUseToNet'");
        btnDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateBuyUseToNet();
            }
        });
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackClick'");
        ppAbBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.resetCagoryPropertyTv, "method 'resetFragment'");
        btnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resetFragment();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is cleared before anything else, so a second call hits the null check and
        // throws IllegalStateException.
        PPBuyUseSuplementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.done = null;
        target.recycler_view_head = null;
        target.recyclerview_spe = null;
        target.leatherUse1 = null;
        target.leatherUse2 = null;
        target.leatherUse3 = null;
        target.leatherUse4 = null;
        target.recycler_view_use = null;
        target.leatherUselImg = null;

        // Listeners are removed through this class's own fields, since the activity's fields were
        // nulled above; otherwise the views would keep listeners that reach the activity.
        leatherUse1Click.setOnClickListener(null);
        leatherUse1Click = null;
        leatherUse2Click.setOnClickListener(null);
        leatherUse2Click = null;
        leatherUse3Click.setOnClickListener(null);
        leatherUse3Click = null;
        leatherUse4Click.setOnClickListener(null);
        leatherUse4Click = null;
        leatherUselImgClick.setOnClickListener(null);
        leatherUselImgClick = null;

        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
        ppAbBackView.setOnClickListener(null);
        ppAbBackView = null;
        btnResetView.setOnClickListener(null);
        btnResetView = null;
    }
}

/*
 * Looks up the views of the order detail screen from a source view and stores them in
 * DCOrderDetailActivity's fields: trace text and date, an image, order attribute texts with their
 * row containers, a color card RecyclerView, totals, company and clerk info, five action buttons
 * and a loading indicator. All eight clickable views route to the single onClick method with the
 * clicked view. They are also kept in private fields so unbind() can remove the listeners. The
 * activity's content view must exist before construction, and unbind() works once.
 */
package com.dalderel.m.pige.cgSample.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the views and clicks of DCOrderDetailActivity;
 * unbind() clears them and may run only once.
 */
public class DCOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind() first runs; unbind() treats null as already unbound.
     */
    private DCOrderDetailActivity target;

    /**
     * layoutTraceView and ppAbBackView exist only here, while the other six views also sit in
     * activity fields; all eight are kept so unbind() can reach every listener.
     */
    private View imgImageView;
    private View btnCallClerkView;
    private View btnConfirmOrderView;
    private View btnSendInfoView;
    private View btnConfirmReceiveView;
    private View btnBackInfoView;
    private View layoutTraceView;
    private View ppAbBackView;

    public DCOrderDetailActivity_ViewBinding(DCOrderDetailActivity target) {
        // Searches the window's decor view, so the content view must already be set, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public DCOrderDetailActivity_ViewBinding(final DCOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each typed lookup throws if the id is absent or the view has another class, so layout
        // changes to these views fail at bind time.
        target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
        target.tvTrace = Utils.findRequiredViewAsType(source, R.id.tv_trace, "field 'tvTrace'", TextView.class);
        target.tvTraceDate = Utils.findRequiredViewAsType(source, R.id.tv_trace_date, "field 'tvTraceDate'", TextView.class);
        // img_image is found once as a plain View for the listener, then castView checks that it
        // is a CircleRadiusImageView before storing it in the field; a wrong type throws here.
        view = Utils.findRequiredView(source, R.id.img_image, "field 'imgImage' and method 'onClick'");
        target.imgImage = Utils.castView(view, R.id.img_image, "field 'imgImage'", CircleRadiusImageView.class);
        imgImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here calls the same onClick with the clicked view, so onClick can
                // tell the image, buttons, trace row and back control apart only by that view. A
                // new clickable view needs its own case there.
                target.onClick(p0);
            }
        });
        target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
        target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvRollLength = Utils.findRequiredViewAsType(source, R.id.tv_roll_length, "field 'tvRollLength'", TextView.class);
        target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvContactUser = Utils.findRequiredViewAsType(source, R.id.tv_contact_user, "field 'tvContactUser'", TextView.class);
        target.rvCgSampleColorCard = Utils.findRequiredViewAsType(source, R.id.rv_cg_sample_color_card, "field 'rvCgSampleColorCard'", RecyclerView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvClerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tvClerk'", TextView.class);
        // The five buttons use the same find, cast and listen steps as img_image, so each is both
        // a typed Button field and a click source.
        view = Utils.findRequiredView(source, R.id.btn_call_clerk, "field 'btnCallClerk' and method 'onClick'");
        target.btnCallClerk = Utils.castView(view, R.id.btn_call_clerk, "field 'btnCallClerk'", Button.class);
        btnCallClerkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirmOrder' and method 'onClick'");
        target.btnConfirmOrder = Utils.castView(view, R.id.btn_confirm_order, "field 'btnConfirmOrder'", Button.class);
        btnConfirmOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_info, "field 'btnSendInfo' and method 'onClick'");
        target.btnSendInfo = Utils.castView(view, R.id.btn_send_info, "field 'btnSendInfo'", Button.class);
        btnSendInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_receive, "field 'btnConfirmReceive' and method 'onClick'");
        target.btnConfirmReceive = Utils.castView(view, R.id.btn_confirm_receive, "field 'btnConfirmReceive'", Button.class);
        btnConfirmReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back_info, "field 'btnBackInfo' and method 'onClick'");
        target.btnBackInfo = Utils.castView(view, R.id.btn_back_info, "field 'btnBackInfo'", Button.class);
        btnBackInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These rows, and the others bound with findRequiredView alone, get no type check; they
        // are stored but have no listener.
        target.rlHeight = Utils.findRequiredView(source, R.id.rl_height, "field 'rlHeight'");
        target.rlBottom = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
        target.rlRemark = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark'");
        target.rlClerk = Utils.findRequiredView(source, R.id.rl_clerk, "field 'rlClerk'");
        target.rlAddress = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress'");
        target.rlContactUser = Utils.findRequiredView(source, R.id.rl_contact_user, "field 'rlContactUser'");
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.llButton = Utils.findRequiredView(source, R.id.ll_button, "field 'llButton'");
        target.rlMaterial = Utils.findRequiredView(source, R.id.rl_material, "field 'rlMaterial'");
        target.rlUse = Utils.findRequiredView(source, R.id.rl_use, "field 'rlUse'");
        target.rlRollLength = Utils.findRequiredView(source, R.id.rl_roll_length, "field 'rlRollLength'");
        target.rlDeliveryDate = Utils.findRequiredView(source, R.id.rl_delivery_date, "field 'rlDeliveryDate'");
        // layout_trace and pp_ab_back get listeners but no activity field, so only the private
        // fields keep them for unbind().
        view = Utils.findRequiredView(source, R.id.layout_trace, "method 'onClick'");
        layoutTraceView = view;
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
        DCOrderDetailActivity target = this.target;
        // The second call throws here, before any activity field is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fields set by the constructor are nulled, in binding order. A field added to the
        // constructor but not here would keep its view after unbind().
        target.title = null;
        target.tvTrace = null;
        target.tvTraceDate = null;
        target.imgImage = null;
        target.tvUse = null;
        target.tvMaterial = null;
        target.tvBottom = null;
        target.tvHeight = null;
        target.tvRollLength = null;
        target.tvDeliveryDate = null;
        target.tvRemark = null;
        target.tvAddress = null;
        target.tvContactUser = null;
        target.rvCgSampleColorCard = null;
        target.tvTotalCount = null;
        target.tvTotalMoney = null;
        target.tvCompany = null;
        target.tvClerk = null;
        target.btnCallClerk = null;
        target.btnConfirmOrder = null;
        target.btnSendInfo = null;
        target.btnConfirmReceive = null;
        target.btnBackInfo = null;
        target.rlHeight = null;
        target.rlBottom = null;
        target.rlRemark = null;
        target.rlClerk = null;
        target.rlAddress = null;
        target.rlContactUser = null;
        target.aVLoadingIndicatorView = null;
        target.llButton = null;
        target.rlMaterial = null;
        target.rlUse = null;
        target.rlRollLength = null;
        target.rlDeliveryDate = null;

        // Each anonymous listener captures the activity, so it is removed before its view
        // reference is dropped, and the views stop referring to the activity.
        imgImageView.setOnClickListener(null);
        imgImageView = null;
        btnCallClerkView.setOnClickListener(null);
        btnCallClerkView = null;
        btnConfirmOrderView.setOnClickListener(null);
        btnConfirmOrderView = null;
        btnSendInfoView.setOnClickListener(null);
        btnSendInfoView = null;
        btnConfirmReceiveView.setOnClickListener(null);
        btnConfirmReceiveView = null;
        btnBackInfoView.setOnClickListener(null);
        btnBackInfoView = null;
        layoutTraceView.setOnClickListener(null);
        layoutTraceView = null;
        ppAbBackView.setOnClickListener(null);
        ppAbBackView = null;
    }
}

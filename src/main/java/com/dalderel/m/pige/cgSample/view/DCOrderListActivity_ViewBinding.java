/*
 * Looks up each widget DCOrderListActivity uses inside a given root view and stores it in the
 * activity's fields. Clicks on five views (start date, end date, back, search, show list) all go
 * to the activity's one onViewClicked handler. The one-argument constructor uses the window's
 * decor view as that root, so setContentView must have run first. Views that only carry a click
 * handler are kept in this object's own fields so that unbind() can detach their listeners.
 * unbind() then nulls the activity's fields and fails if called a second time.
 */
package com.dalderel.m.pige.cgSample.view;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.github.mikephil.charting.charts.PieChart;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the views and clicks of DCOrderListActivity;
 * unbind() clears them and may run only once.
 */
public class DCOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null value is how a second unbind() is detected.
     */
    private DCOrderListActivity target;

    /**
     * Held so unbind() can remove each listener. txtStartDate and txtEndDate are also stored in
     * the activity; the other three views are not.
     */
    private View txtStartDateView;
    private View txtEndDateView;
    private View ppAbBackView;
    private View btnSearchView;
    private View viewShowListView;

    public DCOrderListActivity_ViewBinding(DCOrderListActivity target) {
        // The decor view contains the content layout, so the lookups below find ids from whatever
        // layout the activity has already set.
        this(target, target.getWindow().getDecorView());
    }

    public DCOrderListActivity_ViewBinding(final DCOrderListActivity target, View source) {
        this.target = target;

        // Reused for each view that gets a click listener: the view is found once, cast if a field
        // needs it, kept, then wired.
        View view;
        // Each required lookup throws an exception naming the field if the id is missing or the
        // widget has another type. A layout change that drops or retypes one of these ids
        // therefore breaks binding of the whole activity.
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.rbWebOrderSts = Utils.findRequiredViewAsType(source, R.id.rb_web_order_sts, "field 'rbWebOrderSts'", RadioButton.class);
        target.rbWfSend = Utils.findRequiredViewAsType(source, R.id.rb_wf_send, "field 'rbWfSend'", RadioButton.class);
        target.rbWfReceive = Utils.findRequiredViewAsType(source, R.id.rb_wf_receive, "field 'rbWfReceive'", RadioButton.class);
        target.rbWfConfirm = Utils.findRequiredViewAsType(source, R.id.rb_wf_confirm, "field 'rbWfConfirm'", RadioButton.class);
        target.rbAlreadyReceived = Utils.findRequiredViewAsType(source, R.id.rb_already_received, "field 'rbAlreadyReceived'", RadioButton.class);
        target.rbAlreadyBack = Utils.findRequiredViewAsType(source, R.id.rb_already_back, "field 'rbAlreadyBack'", RadioButton.class);
        target.rbAlreadyCancel = Utils.findRequiredViewAsType(source, R.id.rb_already_cancel, "field 'rbAlreadyCancel'", RadioButton.class);
        // The three badge ids must be Button widgets in the layout, or the type check in this
        // lookup fails.
        target.rbWfConfirmBadge = Utils.findRequiredViewAsType(source, R.id.rb_wf_confirm_badge, "field 'rbWfConfirmBadge'", Button.class);
        target.rbWfSendBadge = Utils.findRequiredViewAsType(source, R.id.rb_wf_send_badge, "field 'rbWfSendBadge'", Button.class);
        target.rbWfReceiveBadge = Utils.findRequiredViewAsType(source, R.id.rb_wf_receive_badge, "field 'rbWfReceiveBadge'", Button.class);
        target.viewStsContainer = Utils.findRequiredView(source, R.id.viewStsContainer, "field 'viewStsContainer'");
        target.txtOrderSts = Utils.findRequiredViewAsType(source, R.id.txtOrderSts, "field 'txtOrderSts'", TextView.class);
        // The field is named chart but the layout id is chart1, so renaming either side needs this
        // line changed too.
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", PieChart.class);
        // The description names both the field and the method, so a missing view is reported
        // against both.
        view = Utils.findRequiredView(source, R.id.txtStartDate, "field 'txtStartDate' and method 'onViewClicked'");
        target.txtStartDate = Utils.castView(view, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
        txtStartDateView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one is
        // handled. Each listener forwards the clicked view so that onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtEndDate, "field 'txtEndDate' and method 'onViewClicked'");
        target.txtEndDate = Utils.castView(view, R.id.txtEndDate, "field 'txtEndDate'", TextView.class);
        txtEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtOrderSummary = Utils.findRequiredViewAsType(source, R.id.txtOrderSummary, "field 'txtOrderSummary'", TextView.class);
        // The back, search and show-list views are not stored in the activity; only their
        // listeners matter, so they are found without a cast.
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
        ppAbBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onViewClicked'");
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewShowList, "method 'onViewClicked'");
        viewShowListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared so the rest of the method can still reach
        // the activity.
        DCOrderListActivity target = this.target;
        // A second call fails here instead of reaching the already nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views while the activity
        // object itself lives on.
        target.aVLoadingIndicatorView = null;
        target.listEmptyLayout = null;
        target.radioGroup = null;
        target.rbWebOrderSts = null;
        target.rbWfSend = null;
        target.rbWfReceive = null;
        target.rbWfConfirm = null;
        target.rbAlreadyReceived = null;
        target.rbAlreadyBack = null;
        target.rbAlreadyCancel = null;
        target.rbWfConfirmBadge = null;
        target.rbWfSendBadge = null;
        target.rbWfReceiveBadge = null;
        target.viewStsContainer = null;
        target.txtOrderSts = null;
        target.chart = null;
        target.txtStartDate = null;
        target.txtEndDate = null;
        target.txtOrderSummary = null;

        // Removing the listeners breaks the path from each view back to the activity through the
        // anonymous listeners, which capture target.
        txtStartDateView.setOnClickListener(null);
        txtStartDateView = null;
        txtEndDateView.setOnClickListener(null);
        txtEndDateView = null;
        ppAbBackView.setOnClickListener(null);
        ppAbBackView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        viewShowListView.setOnClickListener(null);
        viewShowListView = null;
    }
}

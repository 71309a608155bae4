/*
 * Connects FillInfomationActivity to its layout. The constructor finds each required view under
 * the given root and assigns it to the activity's matching field. It then attaches click listeners
 * to the back button, the address row and the register button, and all three forward to
 * onViewClicked. Those three views are also kept in fields so unbind can detach their listeners
 * and, together with nulling the activity's view fields, release the layout. unbind may run only
 * once.
 */
package com.dalderel.m.pige.userManage.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class FillInfomationActivity_ViewBinding implements Unbinder {
    private FillInfomationActivity target;

    private View view2131231941;
    private View view2131232214;
    private View view2131230977;

    /**
     * Uses the window's decor view as the search root, so it must run after setContentView, as
     * onCreate does before ButterKnife.bind.
     */
    public FillInfomationActivity_ViewBinding(FillInfomationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FillInfomationActivity_ViewBinding(final FillInfomationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the quoted field when the id is absent or of the
        // wrong type, so a layout change shows up at bind time rather than as a later null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
        target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edtUserName'", EditText.class);
        target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'edtCompanyName'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rbBuyer = Utils.findRequiredViewAsType(source, R.id.rbBuyer, "field 'rbBuyer'", RadioButton.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_v_m, "field 'linearLayout'", LinearLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.cbVendor = Utils.findRequiredViewAsType(source, R.id.cbVendor, "field 'cbVendor'", CheckBox.class);
        target.cbManufacturer = Utils.findRequiredViewAsType(source, R.id.cbManufacturer, "field 'cbManufacturer'", CheckBox.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches
        // onViewClicked once.
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
        // Kept so unbind can remove this listener.
        view2131231941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
        view2131232214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
        view2131230977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FillInfomationActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding no longer holds the activity.
        this.target = null;

        target.tvTitle = null;
        target.edtUserName = null;
        target.edtCompanyName = null;
        target.tvAddress = null;
        target.rbBuyer = null;
        target.linearLayout = null;
        target.radioGroup = null;
        target.cbVendor = null;
        target.cbManufacturer = null;
        target.aVLoadingIndicatorView = null;

        // Removing each listener drops that anonymous listener's reference to the activity.
        view2131231941.setOnClickListener(null);
        view2131231941 = null;
        view2131232214.setOnClickListener(null);
        view2131232214 = null;
        view2131230977.setOnClickListener(null);
        view2131230977 = null;
    }
}

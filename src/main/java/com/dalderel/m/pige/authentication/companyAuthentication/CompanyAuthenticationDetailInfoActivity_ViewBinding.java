/*
 * Binds the detail screen's twelve data text views, its title and its eight separator and row
 * views into the activity's fields. It wires the back button to onBackClick. unbind nulls every
 * one of those fields and removes the back listener, and a second unbind throws.
 */
package com.dalderel.m.pige.authentication.companyAuthentication;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class CompanyAuthenticationDetailInfoActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, so a later unbind call can detect that it already ran.
     */
    private CompanyAuthenticationDetailInfoActivity target;

    /**
     * The only view kept here, because it is the only one given a listener that unbind must
     * remove.
     */
    private View viewBack;

    public CompanyAuthenticationDetailInfoActivity_ViewBinding(
            CompanyAuthenticationDetailInfoActivity target) {
        // Uses the activity window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyAuthenticationDetailInfoActivity_ViewBinding(
            final CompanyAuthenticationDetailInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is absent or the view is not a TextView.
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_businessCode = Utils.findRequiredViewAsType(source, R.id.tv_businessCode, "field 'tv_businessCode'", TextView.class);
        target.tv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_corporation = Utils.findRequiredViewAsType(source, R.id.tv_corporation, "field 'tv_corporation'", TextView.class);
        target.tv_corporation_title = Utils.findRequiredViewAsType(source, R.id.tv_corporation_title, "field 'tv_corporation_title'", TextView.class);
        target.tv_organization_type = Utils.findRequiredViewAsType(source, R.id.tv_organization_type, "field 'tv_organization_type'", TextView.class);
        target.tv_register_money = Utils.findRequiredViewAsType(source, R.id.tv_register_money, "field 'tv_register_money'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_valid_time = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tv_valid_time'", TextView.class);
        target.tv_sell_area = Utils.findRequiredViewAsType(source, R.id.tv_sell_area, "field 'tv_sell_area'", TextView.class);
        target.tv_register_partment = Utils.findRequiredViewAsType(source, R.id.tv_register_partment, "field 'tv_register_partment'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
        // The separators and row layouts are found as plain Views with no type cast, because
        // setView only changes their visibility.
        target.spe_start_time = Utils.findRequiredView(source, R.id.spe_start_time, "field 'spe_start_time'");
        target.rl_valid_time_layout = Utils.findRequiredView(source, R.id.rl_valid_time_layout, "field 'rl_valid_time_layout'");
        target.rl_sell_area_layout = Utils.findRequiredView(source, R.id.rl_sell_area_layout, "field 'rl_sell_area_layout'");
        target.spe_valid_time = Utils.findRequiredView(source, R.id.spe_valid_time, "field 'spe_valid_time'");
        target.spe_corporation = Utils.findRequiredView(source, R.id.spe_corporation, "field 'spe_corporation'");
        target.rl_register_money_layout = Utils.findRequiredView(source, R.id.rl_register_money_layout, "field 'rl_register_money_layout'");
        target.spe_organization = Utils.findRequiredView(source, R.id.spe_organization, "field 'spe_organization'");
        target.rl_organization_type_layout = Utils.findRequiredView(source, R.id.rl_organization_type_layout, "field 'rl_organization_type_layout'");
        // The back button gets no field; it is only wired to the click method.
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackClick'");
        viewBack = view;
        // Debouncing drops a click that follows another bound click too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Held in a local so the fields can be nulled after the instance reference is cleared.
        CompanyAuthenticationDetailInfoActivity target = this.target;
        // A repeated unbind throws here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every injected field is cleared, so after unbind any access to a view field inside the
        // activity will find null.
        target.tv_company = null;
        target.tv_businessCode = null;
        target.tv_company_type = null;
        target.tv_address = null;
        target.tv_corporation = null;
        target.tv_corporation_title = null;
        target.tv_organization_type = null;
        target.tv_register_money = null;
        target.tv_start_time = null;
        target.tv_valid_time = null;
        target.tv_sell_area = null;
        target.tv_register_partment = null;
        target.title = null;
        target.spe_start_time = null;
        target.rl_valid_time_layout = null;
        target.rl_sell_area_layout = null;
        target.spe_valid_time = null;
        target.spe_corporation = null;
        target.rl_register_money_layout = null;
        target.spe_organization = null;
        target.rl_organization_type_layout = null;

        // The back listener is removed from the saved view, which drops its reference to the
        // activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}

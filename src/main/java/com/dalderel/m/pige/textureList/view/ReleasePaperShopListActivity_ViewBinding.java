/*
 * Connects ReleasePaperShopListActivity's annotated fields to views by id and routes the back
 * button to onClickBack; unbind undoes both.
 */
package com.dalderel.m.pige.textureList.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ReleasePaperShopListActivity_ViewBinding implements Unbinder {
    private ReleasePaperShopListActivity target;

    private View ppAbBackView;

    public ReleasePaperShopListActivity_ViewBinding(ReleasePaperShopListActivity target) {
        // Uses the window's decor view as the root searched for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public ReleasePaperShopListActivity_ViewBinding(final ReleasePaperShopListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent or the view has
        // another type, so the layout and the field types must stay in step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_sample_order, "field 'radioGroup'", RadioGroup.class);
        target.rbtnManufacture = Utils.findRequiredViewAsType(source, R.id.indicator_manufacture, "field 'rbtnManufacture'", RadioButton.class);
        target.rbtnVendor = Utils.findRequiredViewAsType(source, R.id.indicator_vendor, "field 'rbtnVendor'", RadioButton.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.viewNoDataPic = Utils.findRequiredViewAsType(source, R.id.view_no_data_pic, "field 'viewNoDataPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickBack'");
        // The back view is kept so that unbind can remove its listener.
        ppAbBackView = view;
        // The debouncing listener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread, so a fast double tap calls onClickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        ReleasePaperShopListActivity target = this.target;
        // A second unbind finds target null and throws. Otherwise every bound field is cleared and
        // the activity reference is released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.radioGroup = null;
        target.rbtnManufacture = null;
        target.rbtnVendor = null;
        target.aVLoadingIndicatorView = null;
        target.viewNoDataPic = null;

        ppAbBackView.setOnClickListener(null);
        ppAbBackView = null;
    }
}

/*
 * Connects the icon and label fields of the content grid's row holder to their views in the
 * inflated row, and nulls them on unbind. Both lookups are required, so a layout missing either id
 * throws when the holder is built. A second unbind throws IllegalStateException.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class UserZhanTingContentAdapter$InnerVH_ViewBinding implements Unbinder {
    private UserZhanTingContentAdapter.InnerVH target;

    public UserZhanTingContentAdapter$InnerVH_ViewBinding(UserZhanTingContentAdapter.InnerVH target, View source) {
        this.target = target;

        target.iconButton = Utils.findRequiredViewAsType(source, R.id.img_user_center_button, "field 'iconButton'", ImageView.class);
        target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'tvButton'", TextView.class);
    }

    @Override
    public void unbind() {
        UserZhanTingContentAdapter.InnerVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconButton = null;
        target.tvButton = null;
    }
}

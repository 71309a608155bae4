/*
 * Assigns each view field of a BaoJiaHolder from the row view by id and clears them again on
 * unbind. The constructor looks up fourteen ids with Utils.findRequiredViewAsType, which fails
 * when a view is absent or of another type and names the field in its message. unbind may run
 * once: it drops the target reference first and then nulls each field, and a second call throws
 * IllegalStateException.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class BaoJiaHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, so it also serves as the already-unbound
     * marker.
     */
    private BaoJiaHolder target;

    public BaoJiaHolder_ViewBinding(BaoJiaHolder target, View source) {
        this.target = target;

        // The string argument names the field in the error raised for a missing view or a wrong
        // type; for example, textureImage must be a CircleRadiusImageView.
        target.textureImage = Utils.findRequiredViewAsType(source, R.id.textureImage, "field 'textureImage'", CircleRadiusImageView.class);
        target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action_list, "field 'btnAction'", Button.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtPriceUnit = Utils.findRequiredViewAsType(source, R.id.txtPriceUnit, "field 'txtPriceUnit'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'txtAddress'", TextView.class);
        target.iconPosition = Utils.findRequiredViewAsType(source, R.id.icon_position, "field 'iconPosition'", ImageView.class);
        target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone_list, "field 'imgPhone'", ImageView.class);
        target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.img_company_logo_list_item, "field 'imgCompanyLogo'", CircleImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name_list_item, "field 'tvCompanyName'", TextView.class);
        target.iconUserType = Utils.findRequiredViewAsType(source, R.id.img_user_id, "field 'iconUserType'", ImageView.class);
        target.iconAuth = Utils.findRequiredViewAsType(source, R.id.img_auth, "field 'iconAuth'", ImageView.class);
        target.tvTextureNumber = Utils.findRequiredViewAsType(source, R.id.tv_texture_number, "field 'tvTextureNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        BaoJiaHolder target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textureImage = null;
        target.btnAction = null;
        target.txtTitle = null;
        target.txtPrice = null;
        target.txtPriceUnit = null;
        target.txtDate = null;
        target.txtAddress = null;
        target.iconPosition = null;
        target.imgPhone = null;
        target.imgCompanyLogo = null;
        target.tvCompanyName = null;
        target.iconUserType = null;
        target.iconAuth = null;
        target.tvTextureNumber = null;
    }
}

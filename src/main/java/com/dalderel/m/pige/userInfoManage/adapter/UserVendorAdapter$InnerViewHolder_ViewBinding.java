/*
 * Connects each view field of the vendor row holder to its view in the inflated row, and later
 * releases them. The constructor resolves every id against source and stores the match in the
 * holder's field of the same name, while unbind nulls those same fields. The pair is meant to be
 * used once: bind when the holder is built, then unbind at most one time.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class UserVendorAdapter$InnerViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. Unbind sets this to null, which is how a second unbind
     * detects that it already ran.
     */
    private UserVendorAdapter.InnerViewHolder target;

    public UserVendorAdapter$InnerViewHolder_ViewBinding(UserVendorAdapter.InnerViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class throws at once, and the
        // quoted field name goes into that exception's message. A layout without one of these ids
        // therefore fails as soon as the row is created.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout_vendor, "field 'relativeLayout'", RelativeLayout.class);
        target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_my_vendor, "field 'imageProduct'", CircleRadiusImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_my_vendor, "field 'tvTitle'", TextView.class);
        target.tvPinMing = Utils.findRequiredViewAsType(source, R.id.tv_PinMing, "field 'tvPinMing'", TextView.class);
        target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_date_my_vendor, "field 'tvPublishDate'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_my_vendor, "field 'tvPrice'", TextView.class);
        target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason_my_vendor, "field 'tvReason'", TextView.class);
        target.btnShangjia = Utils.findRequiredViewAsType(source, R.id.btn_shangjia_my_vendor, "field 'btnShangjia'", Button.class);
        target.btnXiajia = Utils.findRequiredViewAsType(source, R.id.btn_xiajia_my_vendor, "field 'btnXiajia'", Button.class);
        target.btnCommitVerify = Utils.findRequiredViewAsType(source, R.id.btn_commit_verify_my_vendor, "field 'btnCommitVerify'", Button.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        target.rlVerify = Utils.findRequiredViewAsType(source, R.id.rl_verify, "field 'rlVerify'", RelativeLayout.class);
        target.rlShangjia = Utils.findRequiredViewAsType(source, R.id.rl_shangjia, "field 'rlShangjia'", RelativeLayout.class);
        target.rlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
        target.rlXiajia = Utils.findRequiredViewAsType(source, R.id.rl_xiajia, "field 'rlXiajia'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and clears the field before touching any view, so a
        // repeated call hits the null check below and throws instead of quietly nulling the fields
        // twice.
        UserVendorAdapter.InnerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the row's views be released even if the holder object
        // itself is kept.
        target.relativeLayout = null;
        target.imageProduct = null;
        target.tvTitle = null;
        target.tvPinMing = null;
        target.tvPublishDate = null;
        target.tvPrice = null;
        target.llReason = null;
        target.tvReason = null;
        target.btnShangjia = null;
        target.btnXiajia = null;
        target.btnCommitVerify = null;
        target.btnEdit = null;
        target.btnDelete = null;
        target.rlVerify = null;
        target.rlShangjia = null;
        target.rlSave = null;
        target.rlXiajia = null;
    }
}

/*
 * Attaches the nine views of a ZhanTingSubVistListAdapter visit-row holder to their ids under the
 * row's root view, and detaches them on unbind. Two of the images are checked against the custom
 * classes CircleImageView and CircleRadiusImageView rather than plain ImageView. Any mismatch
 * fails at construction.
 */
package com.dalderel.m.pige.zhanTing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class ZhanTingSubVistListAdapter$InnerViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private ZhanTingSubVistListAdapter.InnerViewHolder target;

    public ZhanTingSubVistListAdapter$InnerViewHolder_ViewBinding(ZhanTingSubVistListAdapter.InnerViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view is not of the stated class. The
        // quoted string labels the field in that message.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.at_relative_layout, "field 'relativeLayout'", RelativeLayout.class);
        target.imgVisitLogo = Utils.findRequiredViewAsType(source, R.id.img_visit_logo, "field 'imgVisitLogo'", CircleImageView.class);
        target.tvVisitCompany = Utils.findRequiredViewAsType(source, R.id.tv_visit_company, "field 'tvVisitCompany'", TextView.class);
        target.iconUserId = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserId'", ImageView.class);
        target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTexture = Utils.findRequiredViewAsType(source, R.id.tv_texture, "field 'tvTexture'", TextView.class);
        target.imgTexture = Utils.findRequiredViewAsType(source, R.id.img_texture, "field 'imgTexture'", CircleRadiusImageView.class);
        target.tvTexturePre = Utils.findRequiredViewAsType(source, R.id.tv_texture_pre, "field 'tvTexturePre'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhanTingSubVistListAdapter.InnerViewHolder target = this.target;
        // Calling unbind a second time throws here, since target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine fields are cleared so the holder stops referencing the row's views after
        // unbinding.
        target.relativeLayout = null;
        target.imgVisitLogo = null;
        target.tvVisitCompany = null;
        target.iconUserId = null;
        target.iconAuth = null;
        target.tvTime = null;
        target.tvTexture = null;
        target.imgTexture = null;
        target.tvTexturePre = null;
    }
}

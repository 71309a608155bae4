/*
 * Connects SearchTextureListFrag to its layout. The constructor assigns the four required views to
 * the fragment's fields and routes banner clicks through a debounced listener to publish. unbind
 * clears those fields and that listener.
 */
package com.dalderel.m.pige.main.view.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SearchTextureListFrag_ViewBinding implements Unbinder {
    private SearchTextureListFrag target;

    /**
     * Only the banner has a click handler, so this is the one view whose listener unbind has to
     * detach.
     */
    private View llUploadCountInfoView;

    public SearchTextureListFrag_ViewBinding(final SearchTextureListFrag target, View source) {
        this.target = target;

        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.imageNotFindTexture = Utils.findRequiredViewAsType(source, R.id.image_not_find_texture, "field 'imageNotFindTexture'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.ll_layout_upload_count_info, "field 'llUploadCountInfo' and method 'publish'");
        target.llUploadCountInfo = view;
        llUploadCountInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.publish(p0);
            }
        });
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchTextureListFrag target = this.target;
        // Unbinding twice throws an IllegalStateException, since target is null after the first
        // call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aVLoadingIndicatorView = null;
        target.imageNotFindTexture = null;
        target.llUploadCountInfo = null;
        target.tvInfo = null;

        llUploadCountInfoView.setOnClickListener(null);
        llUploadCountInfoView = null;
    }
}

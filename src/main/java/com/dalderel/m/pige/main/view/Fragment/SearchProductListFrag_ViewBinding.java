/*
 * Connects SearchProductListFrag to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields and sends clicks on the banner and on the publish
 * button to publish through debounced listeners. unbind reverses this by nulling the fields and
 * detaching both listeners, and it may be called only once.
 */
package com.dalderel.m.pige.main.view.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SearchProductListFrag_ViewBinding implements Unbinder {
    private SearchProductListFrag target;

    /**
     * Kept here so unbind can still remove the click listeners after the fragment's own fields
     * have been cleared.
     */
    private View llUploadCountInfoView;
    private View imgBtnPublishView;

    public SearchProductListFrag_ViewBinding(final SearchProductListFrag target, View source) {
        this.target = target;

        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.imageNotFindLeather = Utils.findRequiredViewAsType(source, R.id.image_not_find_leather, "field 'imageNotFindLeather'", ImageView.class);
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
        View view2 = Utils.findRequiredView(source, R.id.img_btn_publish, "field 'imgBtnPublish' and method 'publish'");
        // The publish button is fetched as a plain View for the listener and cast separately for
        // the typed field.
        target.imgBtnPublish = Utils.castView(view2, R.id.img_btn_publish, "field 'imgBtnPublish'", ImageButton.class);
        imgBtnPublishView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.publish(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchProductListFrag target = this.target;
        // A second unbind call finds target already null and throws an IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aVLoadingIndicatorView = null;
        target.imageNotFindLeather = null;
        target.llUploadCountInfo = null;
        target.tvInfo = null;
        target.imgBtnPublish = null;

        llUploadCountInfoView.setOnClickListener(null);
        llUploadCountInfoView = null;
        imgBtnPublishView.setOnClickListener(null);
        imgBtnPublishView = null;
    }
}
